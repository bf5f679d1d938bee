package id.helios.android.hms.fcm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.notify.BufferingListener;
import app.notify.DialogButtonListener;
import app.notify.ImageLoadTask;

import core.BaseActivity;

import id.helios.android.hms.R;

// The screen a push notification opens: title, message, optional image, video and link.
public class NotifyDialog extends BaseActivity {
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_dialog);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.dialog_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.dialog_message)).setText(intent.getStringExtra("message"));
        progressBar = findViewById(R.id.dialog_progress);
        ImageView image = findViewById(R.id.dialog_image);
        VideoView video = findViewById(R.id.dialog_video);
        String imageUrl = intent.getStringExtra("image");
        String videoUrl = intent.getStringExtra("video");
        if (imageUrl == null) {
            image.setVisibility(View.GONE);
        } else {
            new ImageLoadTask(image).execute(imageUrl);
        }
        if (videoUrl == null) {
            video.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            video.setOnInfoListener(new BufferingListener(this));
            video.setVideoURI(Uri.parse(videoUrl));
            video.start();
        }
        View open = findViewById(R.id.btn_open_link);
        open.setVisibility(intent.getStringExtra("link") == null ? View.GONE : View.VISIBLE);
        open.setOnClickListener(new DialogButtonListener(this, 0));
        findViewById(R.id.btn_close).setOnClickListener(new DialogButtonListener(this, 1));
    }
}
