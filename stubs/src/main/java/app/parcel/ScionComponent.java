// Stand-in for a play-services-measurement component (R8 name ScionComponent) that holds its scion in D.
package app.parcel;

public class ScionComponent {
    public Object D;
}
