/*
 * When invoked, passes a SliderStateLambda and a SendMessageCoroutine2 built from both stored
 * flows to cast.awaitResult.
 */
package unnamed

class ContinuationLambda(
    val secondFlow: ActionInvoker,
    val firstFlow: ActionState
) : suspend () -> Unit {

    override suspend fun invoke() {
        cast.awaitResult(SliderStateLambda(firstFlow, 0), SendMessageCoroutine2(secondFlow, firstFlow, null))
    }

}
