// Stand-in for AndroidX Fragment: a framework Fragment with the obfuscated hooks the app overrides.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    public Bundle arguments;
    public Fragment parentFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttached(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onDetached();
    }

    // onAttach hook: takes the arguments and the parent fragment.
    public void onAttached(Context context) {
        arguments = getArguments();
        parentFragment = getParentFragment() instanceof Fragment ? (Fragment) getParentFragment() : null;
    }

    // onDetach hook
    public void onDetached() {
        parentFragment = null;
    }

    public Context getHostContext() {
        return getContext();
    }
}
