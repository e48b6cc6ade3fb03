package unnamed

import kotlin.jvm.internal.Lambda

// every kind runs the action in the same way
class UnitCallback(val action: ViewPagerActionLambda, val kind: Int) : Lambda<Unit>(0), () -> Unit {
    /**
     * The kind field is not read here.
     */
    override fun invoke() {
        action.invoke()
    }
}
