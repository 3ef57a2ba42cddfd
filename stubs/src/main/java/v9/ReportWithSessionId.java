// Stand-in for Crashlytics' CrashlyticsReportWithSessionId: the report and its session id.
package v9;

public class ReportWithSessionId {
    public final Object report;
    public final String sessionId;

    public ReportWithSessionId(Object report, String reportId) {
        this.report = report;
        this.sessionId = reportId;
    }
}
