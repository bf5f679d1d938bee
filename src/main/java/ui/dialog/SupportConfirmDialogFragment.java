package ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.widget.RationaleDialogClickListener;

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
    public final void onDetached() {
        super.onDetached();
        // Cleared on detach so the dialog no longer holds a reference to its host.
        listener = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Dialog onCreateDialog() {
        cancelable = false;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        final DialogConfig config = new DialogConfig(arguments);
        // The click handler gets the listener as it is now, which is null if neither host
        // implements ConfirmListener.
        final RationaleDialogClickListener clickListener = new RationaleDialogClickListener(this, config, listener);
        AlertBuilder builder;
        final Context context = getHostContext();
        // A theme is used only when it is positive. A theme of 0 or less uses the builder's
        // default.
        if (config.theme > 0) {
            builder = new AlertBuilder(context, config.theme);
        } else {
            builder = new AlertBuilder(context);
        }
        // Both buttons share the same handler, and the dialog cannot be cancelled. Only a button
        // press closes it.
        builder.params.cancelable = false;
        builder.params.positiveText = (String) config.positiveText;
        builder.params.positiveListener = clickListener;

        builder.params.negativeText = (String) config.negativeText;
        builder.params.negativeListener = clickListener;
        builder.params.message = (String) config.message;
        return builder.create();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onAttached(Context context) {
        super.onAttached(context);

        // Take the listener from the parent fragment or from the hosting activity.
        if (parentFragment instanceof ConfirmListener) {
            listener = (ConfirmListener) parentFragment;
        }

        // Checked after the parent, so the hosting activity takes precedence when both implement
        // ConfirmListener.
        if (context instanceof ConfirmListener) { // DialogFragment in Activity
            listener = (ConfirmListener) context;
        }
    }
}
