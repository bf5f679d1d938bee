package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.j0_2;
import androidx.fragment.app.v_2;

import app.compat.AlertBuilder;
import app.compat.CompatDialogFragment;
import app.config.DialogConfig;

/**
 * <p>A {@link CompatDialogFragment} that shows a confirmation dialog and passes its button clicks on.</p>
 */
public class SupportConfirmDialogFragment extends CompatDialogFragment {

    /**
     * A listener for handling the events returned when the user click the "POSITIVE" (confirm) or "NEGATIVE" (cancel) button in the dialog.
     */
    public ConfirmListener listener;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void A() {
        super.A();
        // Cleared on detach so the dialog no longer holds a reference to its host.
        listener = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Dialog X() {
        o0 = false;
        if (t0 != null) {
            t0.setCancelable(false);
        }
        Bundle arg = this.t;
        final DialogConfig dialogBuilder = new DialogConfig(arg);
        // The click handler gets the listener as it is now, which is null if neither host
        // implements ConfirmListener.
        final j0_2 ocl = new j0_2(this, dialogBuilder, listener);
        AlertBuilder dialog;
        final Context context = j();
        // A theme is used only when it is positive. A theme of 0 or less uses the builder's
        // default.
        if (dialogBuilder.theme > 0) {
            dialog = new AlertBuilder(context, dialogBuilder.theme);
        } else {
            dialog = new AlertBuilder(context);
        }
        // Both buttons share the same handler, and the dialog cannot be cancelled. Only a button
        // press closes it.
        dialog.params.cancelable = false;
        dialog.params.positiveText = (String) dialogBuilder.positiveText;
        dialog.params.positiveListener = ocl;

        dialog.params.negativeText = (String) dialogBuilder.negativeText;
        dialog.params.negativeListener = ocl;
        dialog.params.message = (String) dialogBuilder.message;
        return dialog.create();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void u(Context context) {
        super.u(context);

        // Take the listener from the parent fragment or from the hosting activity.
        v_2 vg = I;
        // The instanceof check is already false for null, so the null test only adds clarity.
        if (vg != null && vg instanceof ConfirmListener) {
            listener = (ConfirmListener) vg;
        }

        // Checked after the parent, so the hosting activity takes precedence when both implement
        // ConfirmListener.
        if (context instanceof ConfirmListener) { // DialogFragment in Activity
            listener = (ConfirmListener) context;
        }
    }
}
