// Stand-in for GMS measurement remote-config store: which apps have an EES config, and their evaluators.
package v3;

import com.google.android.gms.internal.measurement.EesEvaluator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ConfigStore {
    public final Set<String> configs = new HashSet<>();
    public final Map<String, EesEvaluator> evaluators = new HashMap<>();

    public boolean hasConfig(String appKey) {
        return configs.contains(appKey);
    }
}
