/*
 * Depending on kind, returns the start or end position as a Duration or resets the selection
 * handle state.
 */
package unnamed

class StateResetLambda(
    private val owner: SelectionHandleState,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val value = owner.startPosition.value as Duration?
            // 9205357640488583168 is the packed value used when no position is set
            Duration(value?.packedValue ?: 9205357640488583168L)
        }
        1 -> {
            val value2 = owner.endPosition.value as Duration?
            Duration(value2?.packedValue ?: 9205357640488583168L)
        }
        // Shows the toolbar and clears both the active handle and the drag position.
        2 -> {
            owner.setShowToolbar(true)
            owner.activeHandle.setValue(null)
            owner.dragPosition.setValue(null)
            Unit
        }
        else -> {
            owner.clear()
            Unit
        }
    }
}
