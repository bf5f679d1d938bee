package id.helios.android.hms.utils;

import android.app.Application;

import timber.log.Timber;

/**
 * Plants a debug tree at process start, before any component logs.
 */
public class TimberLog extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        Timber.DebugTree tree = new Timber.DebugTree();
        // plant the tree into the shared forest
        if (tree == Timber.TREE_OF_SOULS) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        // Rebuilding the array under the same lock keeps forestAsArray in step with FOREST.
        synchronized (Timber.FOREST) {
            Timber.FOREST.add(tree);
            Timber.forestAsArray = (Timber.Tree[]) Timber.FOREST.toArray(new Timber.Tree[Timber.FOREST.size()]);
        }
    }
}
