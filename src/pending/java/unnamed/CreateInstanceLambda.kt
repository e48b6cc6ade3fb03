/*
 * Function object that builds a new OffsetState from the stored arguments on each call.
 */
package unnamed

class CreateInstanceLambda(private val capacity: Int, private val factor: Float, private val provider: () -> Int) : () -> OffsetState {

    override fun invoke(): OffsetState {
        return OffsetState(capacity, factor, provider)
    }
}
