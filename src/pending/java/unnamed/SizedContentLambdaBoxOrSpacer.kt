package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/** Calls one of two sized composables, chosen by [arity], with the captured width and height. */
class SizedContentLambdaBoxOrSpacer : Function2<Composer, Int, Unit> {
    /**
     * Fixed by the constructor: 0 for a content box and 1 for a modifier spacer, and it decides
     * what type contentFunc is cast to.
     */
    val arity: Int
    val width: Float
    val height: Float
    val contentFunc: Any
    val changedFlag: Int

    constructor(width: Float, height: Float, content: ComposableLambda, changedFlag: Int) {
        arity = 0
        this.width = width
        this.height = height
        contentFunc = content
        this.changedFlag = changedFlag
    }

    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is set so the callee always recomposes, whatever value was passed in p2.
        val raw = TripCartComposables.mixBits(this.changedFlag or 1)

        when(arity) {
            0 ->   SizedContentRenderer.sizedBox(this.width,this.height,this.contentFunc as ComposableLambda , p1, raw)
            else -> SpacingHelper.sizedSpacer(this.contentFunc as Modifier ,this.width,this.height, p1, raw)

        }
    }

    /**
     * Here contentFunc holds a Modifier instead of content, and the else branch casts it back to
     * that type.
     */
    constructor(modifier: Modifier, width: Float, height: Float, changedFlag: Int) {
        arity = 1
        contentFunc = modifier
        this.width = width
        this.height = height
        this.changedFlag = changedFlag
    }
}
