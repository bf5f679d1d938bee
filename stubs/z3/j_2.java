// Stand-in for GMS TaskCompletionSource: a future completed once.
package z3;

import java.util.concurrent.CompletableFuture;

public class j_2 extends CompletableFuture<Object> {
}
