package id.helios.android.hms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.notify.*;
import com.google.firebase.messaging.RemoteMessage;
import id.helios.android.hms.fcm.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    static final int G = View.GONE, V = View.VISIBLE;

    Intent push(Map<String, String> data) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pushOpensDialogThatBuffersAndReportsButtons() throws Exception {
        assertTrue(push(Map.of("type", "data_usage")).getComponent().getClassName().endsWith("DataUsageMainActivity"));
        String url = BackgroundTest.serve() + "notification_status";
        String[][] to = {{"a.b/c", "http://a.b/c"}, {"https://x.org", "https://x.org"}, {"x.org", null}};
        for (int id = 0; id < 3; id++) {
            Intent intent = push(Map.of("message", "Yo", "link", to[id][0], "notification_id", "" + id));
            NotifyDialog dialog = Robolectric.buildActivity(NotifyDialog.class, intent).setup().get();
            assertEquals("Yo", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
            for (int[] step : new int[][]{{701, V}, {3, G}, {701, V}, {702, G}}) {
                assertFalse(new BufferingListener(dialog).onInfo(null, step[0], 0));
                assertEquals(step[1], dialog.progressBar.getVisibility());
            }
            dialog.findViewById(id == 2 ? R.id.btn_close : R.id.btn_open_link).performClick();
            Intent opened = shadowOf(dialog).getNextStartedActivity();
            assertEquals(to[id][1], opened == null ? null : opened.getDataString());
            assertTrue(dialog.isFinishing());
        }
        String sent = BackgroundTest.received(url, 3);
        for (int id = 0; id < 3; id++) {
            assertTrue(sent, sent.contains(id + "\",\"status\":2}"));
        }
    }

    @Test
    public void listRowsHideOuterLines() {
        String[] keys = {"k0", "k1"};
        // top, bottom line: rows 0-1 of a two-item list, then a single row
        int[][] lines = {{G, V}, {V, G}, {G, G}};
        for (int n = 0; n < 3; n++) {
            ArrayList<String> titles = new ArrayList<>(List.of(keys).subList(0, n < 2 ? 2 : 1));
            NotifyListAdapter adapter = new NotifyListAdapter(RuntimeEnvironment.getApplication(), titles, titles, keys);
            assertEquals(keys[n % 2], adapter.getGroupView(n % 2, false, null, null).getTag());
            assertEquals(lines[n][0], ((View) adapter.groupHolder.lineTop).getVisibility());
            assertEquals(lines[n][1], ((View) adapter.groupHolder.lineBottom).getVisibility());
        }
    }
}
