// Stand-in for the GMS LifecycleFragment: a headless fragment recording its host's lifecycle state.
package z2;

import android.app.Fragment;
import android.os.Bundle;

public class CallbackFragment extends Fragment {
    // 0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed
    public int lifecycleState;
    public Bundle savedState;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        lifecycleState = 1;
        savedState = state;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleState = 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleState = 3;
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleState = 4;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleState = 5;
    }
}
