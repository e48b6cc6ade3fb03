/*
 * Picks where a pager fling settles. It derives a forward flag from orientation and layout
 * direction, and the fractional part of the current page offset. It also puts the velocity into
 * one of three classes. A slow fling moves to target only when one of three distance checks allows
 * it. A fast positive fling always takes target, and a fast negative one keeps offset. If the
 * class matches none of the three cases, the result is 0.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.min

class PagerFlingTargetResolver(
    private val pagerState: mq6,
    private val layoutDirection: np4,
    private val flingThreshold: Float
) {
    operator fun invoke(velocity: Float, offset: Float, target: Float): Float {
        var targetPage = offset
        // Only horizontal right-to-left layouts invert gx.p0's result. Vertical and Ltr layouts
        // use it as is.
        val forward =
            if (pagerState.k().e == gj6.Vertical) {
                gx.p0(pagerState)
            } else if (layoutDirection == np4.Ltr) {
                gx.p0(pagerState)
            } else {
                !gx.p0(pagerState)
            }

        val pageSize = pagerState.k().b
        // Avoids dividing by zero when the page size is 0. For example, gx.h0 of 250 with a page
        // size of 100 gives 2.5.
        val pageOffset = if (pageSize == 0) 0f else gx.h0(pagerState) / pageSize
        // Keeps only the fractional part. For example, 2.5 gives 0.5, and -1.3 gives -0.3 because
        // toInt truncates toward zero.
        val pageOffsetToPivot = pageOffset - pageOffset.toInt()
        // 0: below the fling velocity, 1: positive fling, 2: negative fling
        val velocityDirection =
            when {
                abs(velocity) < pagerState.p.X(fx8.a_2) -> 0
                velocity > 0f -> 1
                else -> 2
            }

        if (vx.S(velocityDirection, 0)) {
            val shouldGoToNextPage =
                when {
                    // A fraction beyond the threshold, such as 0.6 against 0.5, simply follows the
                    // forward flag.
                    abs(pageOffsetToPivot) > flingThreshold -> {
                        forward
                    }
                    abs(pageOffset) >=
                        abs(
                            min(pagerState.p.X(rq6.a_2), pagerState.m() / 2f) /
                                pagerState.m()
                        ) -> {
                        !forward
                    }
                    else -> {
                        // Moves to target when offset is at least as far from zero as target.
                        !(abs(offset) < abs(target))
                    }
                }
            if (shouldGoToNextPage) {
                targetPage = target
            }
        } else if (vx.S(velocityDirection, 1)) {
            targetPage = target
        } else if (!vx.S(velocityDirection, 2)) {
            targetPage = 0f
        }
        return targetPage
    }
}
