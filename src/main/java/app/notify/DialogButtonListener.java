package app.notify;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import id.helios.android.hms.fcm.NotifyDialog;

import app.logging.AppLogger;
import service.LocationSender;

public final class DialogButtonListener implements View.OnClickListener
{
    public final int action;
    public final NotifyDialog dialog;

    public DialogButtonListener(final NotifyDialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Both branches report status 2 for the notification id before finishing the dialog.
        // Opening the link and closing the dialog are therefore recorded alike.
        // 0: open the notification link; otherwise just close the dialog
        switch (action) {
            case 0: {
                LocationSender.getInstance(dialog.getApplicationContext());
                LocationSender.updateNotificationStatus(dialog.getIntent().getStringExtra("notification_id"), 2);
                AppLogger.log("Link:" + dialog.getIntent().getStringExtra("link"));
                AppLogger.log("Link 2222:" + dialog.getIntent().getExtras().getString("link"));
                Uri uri;
                if (!dialog.getIntent().getStringExtra("link").startsWith("http://") && !dialog.getIntent().getStringExtra("link").startsWith("https://")) {
                    uri = Uri.parse("http://" + dialog.getIntent().getStringExtra("link"));
                }
                else {
                    uri = Uri.parse(dialog.getIntent().getStringExtra("link"));
                }
                AppLogger.log("Link 333:" + uri);
                // The dialog finishes only after the VIEW intent is started, so it closes once the
                // link has been handed to another activity.
                dialog.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                dialog.finish();
                break;
            }
            default: {
                AppLogger.log("Close dialog");
                LocationSender.getInstance(dialog.getApplicationContext());
                LocationSender.updateNotificationStatus(dialog.getIntent().getStringExtra("notification_id"), 2);
                dialog.finish();
                break;
            }
        }
    }
}
