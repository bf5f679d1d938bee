// Stand-in for DataStore's onComplete lambda: keeps the cause the actor's scope ended with.
package p0;

import java.util.function.Consumer;

public final class s_2 implements Consumer<Throwable> {
    public static final s_2 p = new s_2();
    public volatile Throwable cause;

    public void accept(Throwable cause) {
        this.cause = cause;
    }
}
