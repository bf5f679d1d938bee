package ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.RationaleDialogClickListener;

import app.config.DialogConfig;

/**
 * <p>A {@link android.app.DialogFragment} that shows a confirmation dialog and passes its button clicks on.</p>
 */
public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * A listener for handling the events returned when the user click the "POSITIVE" (confirm) or "NEGATIVE" (cancel) button in the dialog.
     */
    public ConfirmListener listener;

    /**
     * Whether the instance state has been saved.
     */
    public boolean saved = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first. The activity check below runs afterwards and
        // replaces this listener when the activity also implements ConfirmListener.
        if (getParentFragment() != null) { // DialogFragment in Fragment (nested fragment support)
            if (getParentFragment() instanceof ConfirmListener) {
                listener = (ConfirmListener) getParentFragment();
            }
            getParentFragment();
        }
        if (context instanceof ConfirmListener) { // DialogFragment in Activity
            listener = (ConfirmListener) context;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With this set, back presses and outside touches do not dismiss the dialog. Only the two
        // buttons close it.
        this.setCancelable(false);
        Bundle args = getArguments();
        final DialogConfig config = new DialogConfig(args);
        // The click handler gets the listener as it is now. A listener set after this call does
        // not reach the handler, and if none was found on attach, the handler gets null.
        final RationaleDialogClickListener clickListener = new RationaleDialogClickListener(this, config, listener);
        AlertDialog.Builder builder;
        final Activity activity = getActivity();
        // A theme is used only when it is positive. A theme of 0 or less falls back to the
        // activity's default dialog theme.
        if (config.theme > 0) {
            builder = new AlertDialog.Builder(activity, config.theme);
        } else {
            builder = new AlertDialog.Builder(activity);
        }
        // The texts and message are cast to String. A CharSequence of another type in the
        // arguments throws ClassCastException here.
        builder
                .setCancelable(false)
                .setPositiveButton((String) config.positiveText, clickListener)
                .setNegativeButton((String) config.negativeText, clickListener)
                .setMessage((String) config.message);
        return builder.create();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the dialog no longer holds a reference to its host.
        listener = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // mark the state as saved before the framework stores it
        saved = true;
        super.onSaveInstanceState(outState);
    }
}
