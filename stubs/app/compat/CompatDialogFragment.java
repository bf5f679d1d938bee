// Stand-in for AndroidX AppCompatDialogFragment: shows the dialog X() makes while the fragment is started.
package app.compat;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;

import androidx.fragment.app.v_2;

public abstract class CompatDialogFragment extends v_2 implements DialogInterface.OnDismissListener {
    public boolean o0 = true;
    public Dialog t0;

    public abstract Dialog X();

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (t0 == null) {
            t0 = X();
            t0.setCancelable(o0);
            t0.setOnDismissListener(this);
        }
        t0.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        t0.hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (t0 != null) {
            t0.setOnDismissListener(null);
            t0.dismiss();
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
