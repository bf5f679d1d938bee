// Stand-in for GMS LocationRequestInternal.
package n3;

public class LocationRequestInternal {
}
