/*
 * Mode 0 turns an event into a CollectFlowEffect for the flow, and any other mode updates the flow
 * and returns Unit.
 */
package unnamed

public class DispatchLambda11(
    private val collectFlow: CollectFlow,
    private val mode: Int
) : (Any) -> Any? {
    override fun invoke(p: Any): Any? = when (mode) {
        0 -> {
            val event = p as ListenerEvent
            CollectFlowEffect(collectFlow, 5)
        }
        else -> {
            val duration = (p as Offset).value
            collectFlow.update()
            Unit
        }
    }
}
