/*
 * Wraps a no-argument callback as a function object that forwards each call.
 */
package unnamed

class VoidActionLambda(
        private val blockUi: () -> Unit
    ) : () -> Unit
    {
        override fun invoke() {
            blockUi.invoke()
        }
    }
