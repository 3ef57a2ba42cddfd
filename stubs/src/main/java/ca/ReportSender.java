// Stand-in for Crashlytics' DataTransportCrashlyticsReportSender as its force-upload step reads it: its transport.
package ca;

import g5.Transport;

public final class ReportSender {
    public final Transport transport;

    public ReportSender(Transport transport) {
        this.transport = transport;
    }
}
