// Stand-in for AndroidX ViewCompat: runs a task on the view's next animation frame.
package i0;

import android.view.View;

public class ViewAnimations {
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
