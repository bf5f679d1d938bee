// Stand-in for Material AppBarLayout: a vertical bar with lift-on-scroll state and its snapping behavior.
package com.google.android.material.appbar;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c4.FlingBehavior;

public class AppBarLayout extends LinearLayout {
    public boolean liftOnScroll;
    public boolean lifted;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public boolean shouldLift(View scrollingView) {
        return scrollingView != null && scrollingView.canScrollVertically(-1);
    }

    public boolean setLiftedState(boolean lifted) {
        if (this.lifted == lifted) {
            return false;
        }
        this.lifted = lifted;
        refreshDrawableState();
        return true;
    }

    public static class BaseBehavior extends FlingBehavior {
        // Snaps to the nearer edge of the child the offset stopped in.
        public void snapToChildIfNeeded(CoordinatorLayout parent, AppBarLayout bar) {
            for (int i = 0; i < bar.getChildCount(); i++) {
                View child = bar.getChildAt(i);
                int top = -child.getTop();
                int bottom = -child.getBottom();
                if (offset <= top && offset >= bottom) {
                    setOffset(parent, bar, offset < (top + bottom) / 2 ? bottom : top);
                    return;
                }
            }
        }

        public static View findFirstScrollingChild(CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof ScrollView || child instanceof AbsListView) {
                    return child;
                }
            }
            return null;
        }
    }
}
