// Stand-in for the measurement engine's require(name): loads a module from the registry once.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction implements ScriptValue {
    final y1.ModuleRegistry registry;
    final Map<String, ScriptValue> loaded = new HashMap<>();

    public RequireFunction(y1.ModuleRegistry registry) {
        this.registry = registry;
    }

    public ScriptValue call(List<ScriptValue> args) {
        String name = ((StringValue) args.get(0)).value;
        ScriptValue module = loaded.get(name);
        if (module == null) {
            Callable<?> factory = (Callable<?>) ((Map<?, ?>) registry.modules).get(name);
            if (factory == null) {
                throw new IllegalArgumentException("Module not found: " + name);
            }
            try {
                module = (ScriptValue) factory.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            loaded.put(name, module);
        }
        return module;
    }
}
