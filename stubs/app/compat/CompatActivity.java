// Stand-in for AndroidX AppCompatActivity: a framework Activity with the result registry and the framework FragmentManager.
package app.compat;

import android.app.Activity;
import android.app.FragmentManager;

import app.callback.ResultCallback;
import app.contract.ResultContract;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CompatActivity extends Activity {
    public final Registry activityResultRegistry = new Registry();
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    // ActivityResultRegistry: keeps each registration (owner, contract, callback) by its key.
    public static final class Registry {
        public final HashMap<String, Object[]> entries = new HashMap<>();

        public void register(String key, Object owner, ResultContract contract, ResultCallback callback) {
            entries.put(key, new Object[]{owner, contract, callback});
        }
    }
}
