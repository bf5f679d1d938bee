package app.notify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.net.URL;

public final class ImageLoadTask extends AsyncTask<String, Void, Bitmap>
{
    public final ImageView imageView;

    public ImageLoadTask(final ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Only the first URL is used. Any exception, including a missing argument, yields a null
     * bitmap.
     */
    @Override
    public final Bitmap doInBackground(final String... urls) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(new URL(urls[0]).openStream());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public final void onPostExecute(final Bitmap result) {
        // This runs on the UI thread. A null result clears the image view.
        imageView.setImageBitmap(result);
    }
}
