// Stand-in for the GMS measurement EES evaluation exception.
package com.google.android.gms.internal.measurement;

public final class EesEvaluationException extends Exception {
    public EesEvaluationException(String message) {
        super(message);
    }
}
