// Stand-in for the GMS measurement Install Referrer request: reporter and package asked about.
package v3;

public final class ReferrerRequest {
    public final InstallReferrerReporter reporter;
    public final String packageName;

    public ReferrerRequest(InstallReferrerReporter reporter, String packageName) {
        this.reporter = reporter;
        this.packageName = packageName;
    }
}
