// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor: extract(context) = the library's version.
package ca;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
