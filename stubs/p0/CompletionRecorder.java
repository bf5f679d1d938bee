// Stand-in for DataStore's onComplete lambda: keeps the cause the actor's scope ended with.
package p0;

import java.util.function.Consumer;

public final class CompletionRecorder implements Consumer<Throwable> {
    public static final CompletionRecorder INSTANCE = new CompletionRecorder();
    public volatile Throwable cause;

    public void accept(Throwable cause) {
        this.cause = cause;
    }
}
