/*
 * For sources matching 1 and only while enabled, negative y deltas are offered to pull before the
 * child scrolls, and positive leftover y after it. Whatever pull returns is reported as consumed y
 * with zero x, and all other cases consume nothing.
 */
package unnamed

/** Passes vertical scroll deltas to [pull] and fling velocity to [decayAnimation]. */
class ScrollFlingConnection(
    val pull: (offset: Float) -> Float,
    val decayAnimation: suspend (velocity: Float) -> Float,
    val isEnabled: Boolean
) : NestedScrollSource {

    override fun onPreScroll(
        source: Int,
        offset: Long
    ): Long {
        // only consuming negative vertical deltas
        if (isEnabled && NestedScrollWard.matches(source, 1) && ItemVolume.y(offset) < 0f) {
            val consumed = pull(ItemVolume.y(offset))
            return GeometryUtils.offset(0f, consumed)
        }
        return 0L
    }

    override fun onPostScroll(
        source: Int,
        consumed: Long,
        available: Long
    ): Long {
        // only consuming positive vertical deltas
        if (isEnabled && NestedScrollWard.matches(source, 1) && ItemVolume.y(available) > 0f) {
            val pulled = pull(ItemVolume.y(available))
            return GeometryUtils.offset(0f, pulled)
        }
        return 0L
    }

    /**
     * Fling velocity goes to decayAnimation whatever isEnabled is; only the y it returns is
     * reported as consumed, with x set to 0.
     */
    override suspend fun onPreFling(available: Long): Velocity {
        val consumedY = decayAnimation(Velocity.y(available))
        return Velocity(Card.packVelocity(0f, consumedY))
    }
}
