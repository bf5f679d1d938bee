// Stand-in for kotlinx CoroutineScope: its context is the scope's job (which carries the dispatcher).
package e8;

public interface z_2 {
    e1_2 d();
}
