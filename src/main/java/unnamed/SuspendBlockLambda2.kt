package unnamed

/**
 * Wraps a suspend block so it can be invoked as an object.
 */
class SuspendBlockLambda2(val BlockFunctionType: suspend () -> Unit) {
    suspend operator fun invoke() {
        BlockFunctionType() // Call the held suspend function
    }
}
