// Stand-in for Material HeaderBehavior: moves a header between -height and 0; owns the fling scroller.
package c4;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class FlingBehavior {
    public OverScroller scroller;
    public int offset;

    public int setOffset(CoordinatorLayout parent, View header, int newOffset) {
        int clamped = Math.max(-header.getHeight(), Math.min(0, newOffset));
        int delta = clamped - offset;
        header.offsetTopAndBottom(delta);
        offset = clamped;
        return delta;
    }
}
