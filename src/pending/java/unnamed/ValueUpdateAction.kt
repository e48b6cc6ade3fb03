/*
 * Runs one step for an animation state. It observes the state and coerces its current value
 * through the driver. If coercion changed the value, it writes the new value to driver and target,
 * stops the animation and flags a change.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ValueUpdateAction(
    val driver2: AnimationDriver,
    val target: AnimationTarget,
    val postStep: Function1<Any?, Any?>?,
    val anyChange: Ref.BooleanRef
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val animState = o as AnimationStateHolder
        val driver = driver2
        observe(animState, driver.holder)

        val valueState = animState.valueState

        // Coerce the current value and write it back if it changed
        val newVal = AnimationDriver.coerceValue(driver, valueState.value)

        // The post step runs in both branches, but in the changed branch it runs before the state
        // is stopped.
        if (newVal != valueState.value) {
            driver.holder.state.value = newVal
            target.state.value = newVal

            postStep?.invoke(driver)
            animState.stop()
            anyChange.element = true

        } else {
            postStep?.invoke(driver)
        }
    }
}
