// Stand-in for AndroidX AppCompatDialogFragment: shows the dialog onCreateDialog() makes while the fragment is started.
package app.compat;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public abstract class CompatDialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public boolean cancelable = true;
    public Dialog dialog;

    public abstract Dialog onCreateDialog();

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            dialog = onCreateDialog();
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(this);
        }
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        dialog.hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }

    // A dismissed dialog removes its fragment.
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (isAdded() && !isRemoving()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
