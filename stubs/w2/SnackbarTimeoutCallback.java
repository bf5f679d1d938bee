// Stand-in for Material SnackbarManager's timeout callback (R8 kind 2): a timed-out record is
// dismissed if it is still the current or next one.
package w2;

import android.os.Handler;
import android.os.Message;
import androidx.appcompat.widget.StaticHelpers;
import app.messaging.MessagingHelper;

public class SnackbarTimeoutCallback implements Handler.Callback {
    final MessagingHelper owner;

    public SnackbarTimeoutCallback(int kind, MessagingHelper owner) {
        this.owner = owner;
    }

    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        synchronized (owner.database) {
            if (msg.obj == owner.pool || msg.obj == owner.queue) {
                StaticHelpers.dismissRecord(msg.obj);
            }
        }
        return true;
    }
}
