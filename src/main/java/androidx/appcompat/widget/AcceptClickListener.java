package androidx.appcompat.widget;

import android.view.View;

import id.helios.android.hms.PrivacyPolicyActivity;

// Click listener; kind 5 is PrivacyPolicyActivity's accept button.
public class AcceptClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AcceptClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 5:
                PrivacyPolicyActivity.launchPermissionCheck((PrivacyPolicyActivity) target);
                break;
        }
    }
}
