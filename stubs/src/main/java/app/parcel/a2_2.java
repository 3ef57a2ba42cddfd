// Stand-in for a play-services-measurement component (R8 name a2_2) that holds its scion in D.
package app.parcel;

public class a2_2 {
    public Object D;
}
