/*
 * Creates a scroll position state from offset and length: kind 0 gives a ScrollStateFactory and
 * any other kind gives a LazyListState.
 */
package unnamed

class FactoryLambda2(
    private val offset: Int,
    private val length: Int,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {

        when (kind) {
            0 -> {
                return ScrollStateFactory(offset, length)
            }

            else -> {
                return LazyListState(offset, length)
            }
        }
    }
}
