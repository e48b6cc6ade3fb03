/*
 * Wraps a no-argument function so that invoking this object runs it.
 */
package unnamed

class Function0Dispatcher(
    private val f: () -> Unit,
    private val index: Int
): () -> Unit {
    override fun invoke() {
        f()
    }
}
