// Stand-in for a GMS measurement EES evaluator: applies one app's event rules.
package com.google.android.gms.internal.measurement;

import i7.ExecutionContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EesEvaluator {
    public final ExecutionContext context = new ExecutionContext();
    // each rule: {event name, "rename" new name | "param" key value | "create" event name}
    public final List<String[]> rules = new ArrayList<>();

    public boolean evaluate(EesEvent event) throws EesEvaluationException {
        context.original = event;
        context.current = event.copy();
        context.added.clear();
        boolean applied = false;
        for (String[] rule : rules) {
            if (!rule[0].equals(event.name)) continue;
            switch (rule[1]) {
                case "rename": context.current.name = rule[2]; break;
                case "param": context.current.params.put(rule[2], rule[3]); break;
                case "create": context.added.add(new EesEvent(rule[2], event.timestamp, new HashMap<>())); break;
                default: throw new EesEvaluationException("Unknown EES rule " + rule[1]);
            }
            applied = true;
        }
        return applied;
    }
}
