// Stand-in for DataStore SimpleActor's consumer coroutine: consumes until no message is pending.
package p0;

import app.messaging.MessagingHelper;
import java.util.concurrent.atomic.AtomicInteger;

public class ActorConsumer implements Runnable {
    final MessagingHelper actor;

    public ActorConsumer(MessagingHelper actor, Object continuation) {
        this.actor = actor;
    }

    public void run() {
        AtomicInteger remaining = (AtomicInteger) actor.queue;
        if (remaining.get() <= 0) {
            throw new IllegalStateException("Check failed.");
        }
        do {
            ((MessageConsumer) actor.handler).consumeMessage((Message) ((f8.AbstractChannel) actor.pool).receive());
        } while (remaining.decrementAndGet() != 0);
    }
}
