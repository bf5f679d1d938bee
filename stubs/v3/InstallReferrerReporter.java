// Stand-in for GMS measurement Install Referrer client: owns the runtime it logs through.
package v3;

public final class InstallReferrerReporter {
    public MeasurementRuntime runtime;

    public InstallReferrerReporter(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
