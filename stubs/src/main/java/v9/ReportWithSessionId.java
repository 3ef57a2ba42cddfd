// Stand-in for Firebase Crashlytics' report with its session id (R8 name v9.ReportWithSessionId): b = the report id.
package v9;

public class ReportWithSessionId {
    public final Object report;
    public final String b;

    public ReportWithSessionId(Object report, String reportId) {
        this.report = report;
        this.b = reportId;
    }
}
