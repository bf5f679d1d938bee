// Stand-in for the GMS measurement engine: processes events and keeps user properties per app.
package v3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MeasurementEngine {
    public final MeasurementStore store;
    public final ConfigStore configStore;
    public final ProtoHelper protoHelper;
    // events processed, per app id
    public final Map<String, List<EventRecord>> events = new HashMap<>();

    public MeasurementEngine(MeasurementStore store, ConfigStore configStore, ProtoHelper protoHelper) {
        this.store = store;
        this.configStore = configStore;
        this.protoHelper = protoHelper;
        store.engine = this;
    }

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
    }

    public void checkReady() {
        checkInitialized(store);
        store.verifyInitialized();
    }

    public MeasurementLog logger() {
        return store.runtime.logger;
    }

    public void processEvent(EventRecord event, AppMetadata metadata) {
        processEventForApp(event, metadata.appId);
    }

    public void processEventForApp(EventRecord event, String appId) {
        events.computeIfAbsent(appId, k -> new ArrayList<>()).add(event);
    }

    public void setUserProperty(UserAttribute attribute, AppMetadata metadata) {
        store.userProperties.computeIfAbsent(metadata.appId, k -> new HashMap<>()).put(attribute.name, attribute.getValue());
    }

    public void removeUserProperty(String name, AppMetadata metadata) {
        store.userProperties.computeIfAbsent(metadata.appId, k -> new HashMap<>()).remove(name);
    }

    public void setConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
        store.conditionalProperties.computeIfAbsent(metadata.appId, k -> new HashMap<>()).put(property.attribute.name, property);
    }

    public void removeConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
        store.conditionalProperties.computeIfAbsent(metadata.appId, k -> new HashMap<>()).remove(property.attribute.name);
    }
}
