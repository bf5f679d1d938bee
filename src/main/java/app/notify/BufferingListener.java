package app.notify;

import android.media.MediaPlayer;
import android.view.View;

import id.helios.android.hms.fcm.NotifyDialog;

/**
 * Reacts to MediaPlayer info codes by showing or hiding the dialog's progress bar.
 */
public final class BufferingListener implements MediaPlayer.OnInfoListener
{
    public final NotifyDialog dialog;

    public BufferingListener(final NotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
        if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
            // The bar is hidden both when rendering starts and when buffering ends. It is shown
            // again on every buffering start.
            dialog.progressBar.setVisibility(View.GONE);
        }
        if (MediaPlayer.MEDIA_INFO_BUFFERING_START == what) {

            dialog.progressBar.setVisibility(View.VISIBLE);
        }
        if (MediaPlayer.MEDIA_INFO_BUFFERING_END == what) {
            dialog.progressBar.setVisibility(View.GONE);
        }
        // Returning false marks the event unhandled, so default handling still applies.
        return false;
    }
}
