package androidx.appcompat.widget;

import android.content.Context;
import android.content.SharedPreferences;

// The session: whether the device is signed in / set up.
public class a0_2 {
    public final Context context;
    public SharedPreferences preferences;

    public a0_2(Context context) {
        this.context = context;
    }

    public void b() {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public void f(boolean signedIn) {
        preferences.edit().putBoolean("signed_in", signedIn).apply();
    }

    public boolean k() {
        return preferences.getBoolean("signed_in", false);
    }
}
