// Stand-in for Firebase Crashlytics' report with its session id (R8 name v9.a_2): b = the report id.
package v9;

public class a_2 {
    public final Object report;
    public final String b;

    public a_2(Object report, String reportId) {
        this.report = report;
        this.b = reportId;
    }
}
