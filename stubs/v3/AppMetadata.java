// Stand-in for GMS measurement AppMetadata: the app an event or property belongs to.
package v3;

public final class AppMetadata {
    public String appId;
    public String appKey;

    public AppMetadata(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
