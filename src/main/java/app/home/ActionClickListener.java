package app.home;

import android.app.Activity;
import android.view.View;

// Click listener; kind 2 is SplashScreen's finish-setup button.
public class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2:
                // Tells the setup wizard that launched the app that setup is done.
                ((Activity) target).setResult(Activity.RESULT_OK);
                ((Activity) target).finish();
                break;
        }
    }
}
