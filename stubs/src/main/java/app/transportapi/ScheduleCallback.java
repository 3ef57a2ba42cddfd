// Stand-in for datatransport's TransportScheduleCallback: onSchedule(null) on success, else the failure.
package app.transportapi;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
