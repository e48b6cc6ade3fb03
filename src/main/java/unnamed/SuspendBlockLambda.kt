/*
 * Runs a suspending block on its stored receiver and returns the block's result.
 */
package unnamed

class SuspendBlockLambda<R, T>(
    private val block: suspend R.() -> T,
    private val receiver: R,
) {

    suspend operator fun invoke(): T = block(receiver)
}
