// Stand-in for AndroidX Fragment: a framework Fragment with the obfuscated hooks the app overrides.
package androidx.fragment.app;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

public class v_2 extends Fragment {
    public Bundle t;
    public v_2 I;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        u(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        A();
    }

    // onAttach hook: takes the arguments and the parent fragment.
    public void u(Context context) {
        t = getArguments();
        I = getParentFragment() instanceof v_2 ? (v_2) getParentFragment() : null;
    }

    // onDetach hook
    public void A() {
        I = null;
    }

    public Context j() {
        return getContext();
    }
}
