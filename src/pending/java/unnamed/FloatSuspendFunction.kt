/*
 * Scrolls the controller's zero-size holder through its ScrollBy semantics action by a float
 * distance. The distance goes in as the second Offset component, with 0 as the first, and the
 * second component of the consumed Offset comes back.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions

class FloatSuspendFunction(private val controller: ScrollCaptureController): suspend (Float) -> Float
{
    suspend override fun invoke(distance:kotlin.Float): kotlin.Float  {
        val target = controller
        val semantics = target.zeroSizeHolder.semantics
        val actionKey = SemanticsActions.ScrollBy
        // Throws IllegalStateException when the node has no ScrollBy action.
        val scrollBy = semantics.config[actionKey] as (suspend (Offset) -> Offset)? ?: throwIllegalStateError("Required value was null.")
        val reversed = (target.zeroSizeHolder.semantics.get(SemanticsPropertyKeys.axisRange) as ScrollAxisRange).reverseScrolling
        // On a reversed axis the distance is negated going in and the consumed value coming out,
        // so asking for 10 sends -10, and a consumed -10 returns 10.
        val packed = GeometryUtils.pack(0.0f, if (reversed) -distance else distance)
        var delta=Offset(packed)
        val result=scrollBy.invoke(delta).packedValue
        val consumed = Offset.second(result)
        val adjusted = if (reversed) -consumed else consumed
        return adjusted
    }
}
