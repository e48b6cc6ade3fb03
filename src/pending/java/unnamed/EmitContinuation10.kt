/*
 * Suspend function object that emits a null value into its owner collector.
 */
package unnamed

class EmitContinuation10(
    private val owner: SharedFlowCollector
) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.emit(null)
    }

}
