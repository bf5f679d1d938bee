// Stand-in for kotlinx CoroutineScope: its context is the scope's job (which carries the dispatcher).
package e8;

public interface CoroutineScope {
    JobSupport getCoroutineContext();
}
