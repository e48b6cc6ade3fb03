package unnamed

class FloatSuspendFunction(private val controller: ScrollCaptureController): suspend (Float) -> Float
{
    suspend override fun invoke(distance:kotlin.Float): kotlin.Float  {
        val target = controller
        val semantics = target.zeroSizeHolder.semantics
        val actionKey = SemanticsActionKey.scrollBy
        // Throws if the node exposes no scrollBy action.
        val scrollBy = semantics.config[actionKey] as (suspend (DensityScale) -> DensityScale)? ?: throwIllegalStateError("Required value was null.")
        val reversed = (target.zeroSizeHolder.semantics.get(SemanticsPropertyKeys.axisRange) as ScrollAxisRange).reverseScrolling
        // Scrolls on the vertical axis only. Under reverse scrolling the distance is negated going
        // in and the consumed amount negated coming back, so callers keep their own sign.
        val packed = GeometryUtils.pack(0.0f, if (reversed) -distance else distance)
        var delta=DensityScale(packed)
        val result=scrollBy.invoke(delta).packedValue
        val consumed = DensityScale.second(result)
        val adjusted = if (reversed) -consumed else consumed
        return adjusted
    }
}
