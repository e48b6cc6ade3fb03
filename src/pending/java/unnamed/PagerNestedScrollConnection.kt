/*
 * Implements c56 with two hooks that claim leftover scroll only when reverseDirection is set. h0
 * claims it only for source 2, taking available's Offset.e component. o claims it only while
 * pagerState.e holds 0. Otherwise both hooks report zero.
 */
package unnamed

public class PagerNestedScrollConnection(
    private val reverseDirection: Boolean,
    private val pagerState: lq6
) : c56 {
    override fun h0(
        source: Int,
        consumed: Long,
        available: Long
    ): Long {
        if (vua.B(source, 2)) {
            val nestedScrollDelta = if (reverseDirection) Offset.e(available) else 0f
            return zl.r(nestedScrollDelta, 0f)
        }
        return 0L
    }

    override suspend fun o(consumed: Long, available: Long): lfa {
        val consumeDelta = if ((pagerState.e.value as Number).toFloat() == 0f) {
            val nestedScrollDeltaVelocity = if (reverseDirection) lfa.b(available) else 0f
            z17.k(nestedScrollDeltaVelocity, 0f)
        } else {
            0L
        }
        return lfa(consumeDelta)
    }
}
