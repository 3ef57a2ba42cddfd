// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (R8 name ca.a_2): a(context) = extract.
package ca;

import android.content.Context;

public interface a_2 {
    String a(Context context);
}
