/*
 * Reads a measure from the node's scroll state, chosen by kind.
 */
package unnamed

class MeasureLambda2(private val source: ScrollableNode, private val kind: Int):
    Function0<Any?> {

    override fun invoke(): Any? {
        when(kind){
            0 -> {
                // For kind 0 with maxOffset 300 and offset 120, this returns 180f.
                val state = source.scrollState
                return (state.maxOffset() - state.offset()).toFloat()
            }
            1 -> {
                return source.scrollState.startValue()
            }
            else -> {
                return source.scrollState.endValue()
            }
        }

    }

}
