// Stand-in for the GMS location listener wrapper.
package q3;

public class LocationCallbackWrapper {
}
