// Stand-in for Material SnackbarManager's timeout callback (R8 kind 2): a timed-out record is
// dismissed if it is still the current or next one.
package w2;

import android.os.Handler;
import android.os.Message;
import androidx.appcompat.widget.i3_2;
import app.messaging.MessagingHelper;

public class g_2 implements Handler.Callback {
    final MessagingHelper owner;

    public g_2(int kind, MessagingHelper owner) {
        this.owner = owner;
    }

    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        synchronized (owner.database) {
            if (msg.obj == owner.pool || msg.obj == owner.queue) {
                i3_2.m(msg.obj);
            }
        }
        return true;
    }
}
