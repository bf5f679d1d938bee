// Stand-in for the GMS location service interface: takes location update requests.
package n3;

public interface IGoogleLocationManagerService {
    void updateLocationRequest(LocationRequestUpdateData data);
}
