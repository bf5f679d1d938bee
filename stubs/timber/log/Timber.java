// Stand-in for Timber: a logging facade that hands each message to the planted trees.
package timber.log;

import android.util.Log;

import java.util.ArrayList;

public final class Timber {
    public static final ArrayList FOREST = new ArrayList();
    public static volatile Tree[] forestAsArray = new Tree[0];
    // The tree that dispatches to every planted tree.
    public static final Tree TREE_OF_SOULS = new Tree() {
        @Override
        public void log(int priority, String message, Throwable t) {
            for (Tree tree : forestAsArray) {
                tree.log(priority, message, t);
            }
        }
    };

    public static void d(String message) {
        TREE_OF_SOULS.log(Log.DEBUG, message, null);
    }

    public abstract static class Tree {
        public abstract void log(int priority, String message, Throwable t);
    }

    public static class DebugTree extends Tree {
        @Override
        public void log(int priority, String message, Throwable t) {
            Log.println(priority, "Timber", t == null ? message : message + '\n' + Log.getStackTraceString(t));
        }
    }
}
