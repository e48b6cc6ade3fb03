/*
 * CancellationException that carries the NetworkHolder of the cancelled runner.
 */
package unnamed

import java.util.concurrent.CancellationException

class IsolatedRunnerCancelledException(
    val runner: NetworkHolder,
) : CancellationException("Cancelled isolated runner")
