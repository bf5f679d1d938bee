// Stand-in for the measurement engine's require(name): loads a module from the registry once.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class wa implements o_2 {
    final y1.h_2 registry;
    final Map<String, o_2> loaded = new HashMap<>();

    public wa(y1.h_2 registry) {
        this.registry = registry;
    }

    public o_2 a(List<o_2> args) {
        String name = ((n_2) args.get(0)).a;
        o_2 module = loaded.get(name);
        if (module == null) {
            Callable<?> factory = (Callable<?>) ((Map<?, ?>) registry.n).get(name);
            if (factory == null) {
                throw new IllegalArgumentException("Module not found: " + name);
            }
            try {
                module = (o_2) factory.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            loaded.put(name, module);
        }
        return module;
    }
}
