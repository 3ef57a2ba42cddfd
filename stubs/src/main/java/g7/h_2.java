// Stand-in for play-services-measurement's database under its other R8 name (g7.h_2): the same app.parcel.h_2.
package g7;

import app.parcel.k1_2;

public class h_2 extends app.parcel.h_2 {
    public h_2(k1_2 scion) {
        super(scion);
    }
}
