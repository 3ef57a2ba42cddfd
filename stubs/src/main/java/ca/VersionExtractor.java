// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (R8 name ca.VersionExtractor): a(context) = extract.
package ca;

import android.content.Context;

public interface VersionExtractor {
    String a(Context context);
}
