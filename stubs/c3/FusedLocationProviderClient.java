// Stand-in for the GMS location client facade that owns a listener registration.
package c3;

public class FusedLocationProviderClient {
}
