// Stand-in for GMS measurement consent types.
package v3;

public enum ConsentType {
    ANALYTICS_STORAGE
}
