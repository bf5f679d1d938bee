package androidx.appcompat.widget;

import android.content.Context;
import android.content.SharedPreferences;

// The session: whether the device is signed in / set up.
public class SessionManager {
    public final Context context;
    public SharedPreferences preferences;

    public SessionManager(Context context) {
        this.context = context;
    }

    public void openPreferences() {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public void setSignedIn(boolean signedIn) {
        preferences.edit().putBoolean("signed_in", signedIn).apply();
    }

    public boolean isSignedIn() {
        return preferences.getBoolean("signed_in", false);
    }
}
