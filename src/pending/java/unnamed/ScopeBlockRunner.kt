/*
 * Runs block with a new IndexedCallback built from scope as its receiver.
 */
package unnamed

class ScopeBlockRunner(
    private val block: suspend IndexedCallback.() -> Unit,
    private val scope: ScopeHolder,
) {
    suspend operator fun invoke() {
        block(IndexedCallback(scope, 26))
    }
}
