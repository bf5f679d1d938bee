// Stand-in for the GMS measurement service implementation: hands calls to the engine's store.
package v3;

import android.os.Bundle;

import app.tasks.TaskRunner;

import java.util.UUID;

public final class MeasurementServiceImpl implements MeasurementService {
    public final MeasurementEngine engine;

    public MeasurementServiceImpl(MeasurementEngine engine) {
        this.engine = engine;
    }

    @Override
    public String getAppInstanceId(AppMetadata metadata) {
        return engine.store.appInstanceIds.computeIfAbsent(metadata.appId, k -> UUID.randomUUID().toString().replace("-", ""));
    }

    @Override
    public void setDefaultEventParameters(Bundle params, AppMetadata metadata) {
        new TaskRunner(params, this, metadata.appId, 13).run();
    }
}
