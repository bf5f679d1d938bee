package app.device;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

// Holds the last memory figures (total MB, used MB, used percent) and finds removable volumes.
public class StorageLocator {
    public final Activity activity;
    public double totalMb;
    public double usedMb;
    public double usedPercent;

    public StorageLocator(Activity activity) {
        this.activity = activity;
    }

    // Root paths of the removable volumes (the app's files dir with "/Android/..." cut off).
    public static String[] getExternalStorageDirs(Context context) {
        ArrayList<String> roots = new ArrayList<>();
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir != null && Environment.isExternalStorageRemovable(dir)) {
                String path = dir.getPath();
                int cut = path.indexOf("/Android/");
                roots.add(cut < 0 ? path : path.substring(0, cut));
            }
        }
        return roots.toArray(new String[0]);
    }
}
