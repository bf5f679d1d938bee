// Stand-in for AndroidX ContextCompat.getExternalFilesDirs, on the framework call.
package app.content;

import android.content.Context;

import java.io.File;

public class ContextHelper {
    public static File[] getExternalFilesDirs(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }
}
