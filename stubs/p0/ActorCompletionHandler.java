// Stand-in for DataStore SimpleActor's job-completion handler (R8 kind 0): closes the channel and
// hands every message still queued to onUndelivered.
package p0;

import app.messaging.MessagingHelper;
import java.util.function.Consumer;

public class ActorCompletionHandler implements Consumer<Throwable> {
    final MessagingHelper actor;
    final CompletionRecorder onComplete;
    final UndeliveredMessageHandler onUndelivered;

    public ActorCompletionHandler(int kind, MessagingHelper actor, CompletionRecorder onComplete, UndeliveredMessageHandler onUndelivered) {
        this.actor = actor;
        this.onComplete = onComplete;
        this.onUndelivered = onUndelivered;
    }

    public void accept(Throwable cause) {
        onComplete.accept(cause);
        f8.AbstractSendChannel channel = (f8.AbstractSendChannel) actor.pool;
        channel.close(cause);
        for (Object m; (m = channel.queue.poll()) != null; ) {
            onUndelivered.onUndeliveredElement((Message) m, cause);
        }
    }
}
