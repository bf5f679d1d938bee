// Stand-in for a GMS measurement EES evaluator: applies one app's event rules.
package com.google.android.gms.internal.measurement;

import i7.ExecutionContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class g0_2 {
    public final ExecutionContext c = new ExecutionContext();
    // each rule: {event name, "rename" new name | "param" key value | "create" event name}
    public final List<String[]> rules = new ArrayList<>();

    public boolean b(b_2 event) throws w0_2 {
        c.original = event;
        c.current = event.copy();
        c.added.clear();
        boolean applied = false;
        for (String[] rule : rules) {
            if (!rule[0].equals(event.a)) continue;
            switch (rule[1]) {
                case "rename": c.current.a = rule[2]; break;
                case "param": c.current.c.put(rule[2], rule[3]); break;
                case "create": c.added.add(new b_2(rule[2], event.b, new HashMap<>())); break;
                default: throw new w0_2("Unknown EES rule " + rule[1]);
            }
            applied = true;
        }
        return applied;
    }
}
