/*
 * Stores each received value as current on the held object, then calls block with that object's
 * target.
 */
package unnamed

class FlowCollectLambda2(
    private val viewModel: SubmitReferralSuspendLambda,
    private val block: suspend (SearchUserResponse?) -> Unit,
) : suspend (SearchUserResponse) -> Unit {

    override suspend fun invoke(value: SearchUserResponse) {
        viewModel.current = value
        block.invoke(viewModel.target)

    }
}
