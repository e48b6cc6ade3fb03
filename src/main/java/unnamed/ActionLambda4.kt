/*
 * Adapts a ViewPagerActionLambda into a plain no-argument function that calls it.
 */
package unnamed

class ActionLambda4(val action: ViewPagerActionLambda, val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
