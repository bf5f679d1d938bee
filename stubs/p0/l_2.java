// Stand-in for DataStore SimpleActor's job-completion handler (R8 kind 0): closes the channel and
// hands every message still queued to onUndelivered.
package p0;

import app.messaging.MessagingHelper;
import java.util.function.Consumer;

public class l_2 implements Consumer<Throwable> {
    final MessagingHelper actor;
    final s_2 onComplete;
    final r_2 onUndelivered;

    public l_2(int kind, MessagingHelper actor, s_2 onComplete, r_2 onUndelivered) {
        this.actor = actor;
        this.onComplete = onComplete;
        this.onUndelivered = onUndelivered;
    }

    public void accept(Throwable cause) {
        onComplete.accept(cause);
        f8.g_2 channel = (f8.g_2) actor.pool;
        channel.close(cause);
        for (Object m; (m = channel.queue.poll()) != null; ) {
            onUndelivered.a((p_2) m, cause);
        }
    }
}
