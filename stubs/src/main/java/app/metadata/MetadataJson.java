// Stand-in for the anonymous JSONObject subclass Crashlytics' MetaDataStore writes user data with.
package app.metadata;

import org.json.JSONObject;

public final class MetadataJson extends JSONObject {
}
