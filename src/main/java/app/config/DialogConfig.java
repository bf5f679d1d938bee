package app.config;

import android.os.Bundle;

// The rationale dialog's settings, carried in the fragment's arguments.
public class DialogConfig {
    public int theme;
    public int requestCode;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public CharSequence message;
    public String[] permissions;

    public DialogConfig(CharSequence positiveText, CharSequence negativeText, CharSequence message, int theme, int requestCode, String[] permissions) {
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.message = message;
        this.theme = theme;
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    public DialogConfig(Bundle b) {
        this(b.getCharSequence("positiveButton"), b.getCharSequence("negativeButton"), b.getCharSequence("rationaleMsg"),
                b.getInt("theme"), b.getInt("requestCode"), b.getStringArray("permissions"));
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putCharSequence("positiveButton", positiveText);
        b.putCharSequence("negativeButton", negativeText);
        b.putCharSequence("rationaleMsg", message);
        b.putInt("theme", theme);
        b.putInt("requestCode", requestCode);
        b.putStringArray("permissions", permissions);
        return b;
    }
}
