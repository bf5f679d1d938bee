// Stand-in for Room SQLiteCopyOpenHelper: copies a prepackaged database before the first open.
package z0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.io.*;
import java.nio.file.Files;
import java.util.concurrent.Callable;

public class SQLiteCopyOpenHelper implements c1.SupportSQLiteOpenHelper {
    private final Context context;
    private final String assetPath;
    private final File file;
    private final Callable<InputStream> stream;
    private final c1.SupportSQLiteOpenHelper delegate;

    public SQLiteCopyOpenHelper(Context context, String assetPath, File file, Callable stream, int version, c1.SupportSQLiteOpenHelper delegate) {
        this.context = context;
        this.assetPath = assetPath;
        this.file = file;
        this.stream = stream;
        this.delegate = delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        File target = context.getDatabasePath(getDatabaseName());
        if (!target.exists()) {
            target.getParentFile().mkdirs();
            try (InputStream in = assetPath != null ? context.getAssets().open(assetPath) : file != null ? new FileInputStream(file) : stream.call()) {
                Files.copy(in, target.toPath());
            } catch (Exception e) {
                throw new IllegalStateException("Unable to copy database file", e);
            }
        }
        return delegate.getWritableDatabase();
    }
}
