// Stand-in for AndroidX CoordinatorLayout: the parent of the app bar; a plain FrameLayout here.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
