/*
 * For a non-null speed, derives a request count and repeat spec from the view model's paging
 * fields and issues one request; null does nothing and yields null.
 */
package unnamed

import kotlin.math.ceil

class PagePreloadLambda(
    private val outer: PagingViewModel,
) {
    suspend operator fun invoke(pixelsPerSecond: Float?) = pixelsPerSecond?.let {
        val limit = outer.limit
        val total = outer.total
        val current = outer.current
        val v = outer.speed
        // Example: 2000 with speedAt returning 500 gives 2000 / 0.5 = 4000, rounded up below.
        val itemsPerSecond = it / (kotlin.math.abs(
            ComponentRegistries.resolve(outer).speedProvider.speedAt(v)
        ) / 1_000f)
        val initialCount = ceil(itemsPerSecond).toInt()
        val requestFactory = ActionCallback3(initialCount, current, easing = Easing.standard)
        // This equals current - total, e.g. current 3 and total 10 give -7.
        val n = ((-current + total) * -1).toLong()
        val s =
            if (limit == Int.MAX_VALUE) RepeatSpecs.infinite(requestFactory, startOffset = n)
            else RepeatSpecs.repeated(limit, requestFactory, startOffset = n)

        // Reset both before and in finally, so the handler returns to 0 even when request throws
        // or is cancelled.
        outer.requestHandler.reset(0f)
        try {
            outer.requestHandler.request(
                it,
                s
            )
        } finally {
            outer.requestHandler.reset(0f)
        }
    }
}
