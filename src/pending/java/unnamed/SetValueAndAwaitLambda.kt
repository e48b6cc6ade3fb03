/*
 * Sets the captured value on the animation controller first. It then builds an ActionStateCallback
 * and a PairCollector over that controller and the processor and hands both to a material3
 * internal function.
 */
package unnamed

class SetValueAndAwaitLambda(
    private val actionState: AnimationController,
    private val value: Any?,
    private val processor: Processor,
) : suspend () -> Unit {
    override suspend fun invoke(){
        var newValue=value
        var controller= actionState
        controller.setValue(newValue)
        var callback=ActionStateCallback(controller, 1)
        var collector= PairCollector(processor,controller, null)
        androidx.compose.material3.internal.a.a(callback,collector)

    }
}
