/*
 * Keeps an animation holder in step with the transition's current segment, re-targeting it each
 * time value is read.
 */
package unnamed

class StateDelegate(
    val owner: StateObservingScope,
    val holder: MutableState<Any?>,
    var specFunction: (Any?) -> Any?,
    var targetValueFunction: (Any?) -> Any?,
) : StateValue {

    fun update(segment: TransitionSegment) {
        // The target value is computed once and used by both branches.
        val newValue: Any? = targetValueFunction.invoke(segment.targetState())
        // While seeking, the initial value is also reset from the segment's initial state;
        // otherwise only the target changes.
        if (owner.transition.isSeeking()) {
            holder.updateInitialAndTargetValue(
                targetValueFunction.invoke(segment.initialState()),
                newValue,
                specFunction.invoke(segment) as AnimationSpecValue,
            )
        } else {
            holder.updateTargetValue(
                newValue,
                specFunction.invoke(segment) as AnimationSpecValue,
            )
        }
    }

    override val value: Any?
        get() {
            // Bring the held animation up to date with the current segment before reading it.
            update(owner.transition.currentSegment())

            return holder.valueState.value
        }
}
