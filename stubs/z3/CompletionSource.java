// Stand-in for GMS Tasks TaskCompletionSource: a settable result (CompletableFuture does the work).
package z3;

import java.util.concurrent.CompletableFuture;

public class CompletionSource extends CompletableFuture<Object> {
}
