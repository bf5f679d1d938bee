// Stand-in for AndroidX AppCompat AlertDialog: the framework AlertDialog.
package app.compat;

import android.app.AlertDialog;
import android.content.Context;

public class CompatAlertDialog extends AlertDialog {
    public CompatAlertDialog(Context context, int theme) {
        super(context, theme);
    }
}
