// Stand-in for DataStore SimpleActor's consumer coroutine: consumes until no message is pending.
package p0;

import app.messaging.MessagingHelper;
import java.util.concurrent.atomic.AtomicInteger;

public class m_2 implements Runnable {
    final MessagingHelper actor;

    public m_2(MessagingHelper actor, Object continuation) {
        this.actor = actor;
    }

    public void run() {
        AtomicInteger remaining = (AtomicInteger) actor.queue;
        if (remaining.get() <= 0) {
            throw new IllegalStateException("Check failed.");
        }
        do {
            ((t_2) actor.handler).a((p_2) ((f8.h_2) actor.pool).receive());
        } while (remaining.decrementAndGet() != 0);
    }
}
