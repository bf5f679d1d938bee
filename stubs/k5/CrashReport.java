// Stand-in for Crashlytics CrashlyticsReportWithSessionId: a report payload and its session id.
package k5;

public class CrashReport {
    public final String payload;
    public final String sessionId;

    public CrashReport(String payload, String sessionId) {
        this.payload = payload;
        this.sessionId = sessionId;
    }
}
