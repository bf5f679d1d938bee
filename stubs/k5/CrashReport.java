// Stand-in for Crashlytics CrashlyticsReportWithSessionId: a report of one session.
package k5;

public class CrashReport {
    public final String sessionId;

    public CrashReport(String sessionId) {
        this.sessionId = sessionId;
    }
}
