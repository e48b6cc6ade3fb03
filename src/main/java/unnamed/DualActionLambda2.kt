/*
 * Wraps two no-argument actions in one function value that runs primaryAction and then
 * secondaryAction. Both index branches behave the same, in that order.
 */
package unnamed

class DualActionLambda2(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index){
            0->{
                primaryAction.invoke()
                secondaryAction.invoke()
            }
            else->{
                primaryAction.invoke()
                secondaryAction.invoke()
            }
        }

    }
}
