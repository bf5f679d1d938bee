package accessibility.provider;

import android.view.View;

/**
 * A single-method test on one view, so a lambda can supply it.
 */
public interface ViewMatcher {
    boolean matches(View view);
}
