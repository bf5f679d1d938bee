// Stand-in for GMS Api.AnyClient: marker of a connected API client.
package a3;

public interface AnyClient {
}
