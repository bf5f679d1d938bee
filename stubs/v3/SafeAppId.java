// Stand-in for GMS measurement loggable app id.
package v3;

public final class SafeAppId {
    final String appId;

    SafeAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId;
    }
}
