// Stand-in for a play-services-measurement component that holds its scion.
package app.parcel;

public class ScionComponent {
    public Object scion;
}
