// Stand-in for AndroidX AppCompat AlertDialog.Builder: collects params and builds a framework AlertDialog.
package app.compat;

import android.content.Context;
import android.content.DialogInterface;

public class AlertBuilder {
    public final Params params = new Params();
    public final int theme;

    public AlertBuilder(Context context) {
        this(context, 0);
    }

    public AlertBuilder(Context context, int theme) {
        params.context = context;
        this.theme = theme;
    }

    public CompatAlertDialog create() {
        CompatAlertDialog dialog = new CompatAlertDialog(params.context, theme);
        dialog.setTitle(params.title);
        dialog.setMessage(params.message);
        dialog.setCancelable(params.cancelable);
        if (params.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        }
        return dialog;
    }

    public static final class Params {
        public Context context;
        public CharSequence title, message, positiveText, negativeText;
        public boolean cancelable = true;
        public DialogInterface.OnClickListener positiveListener, negativeListener;
    }
}
