// Stand-in for datatransport's TransportScheduleCallback: onSchedule(null) on success, else the failure.
package app.transportapi;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
