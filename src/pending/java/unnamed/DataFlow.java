/*
 * Suspending collect contract: values go to the given collector, and the Continuation carries the
 * calling coroutine's resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataFlow {
    Object collect(FlowCollector2 flowCollector, Continuation continuation);
}
