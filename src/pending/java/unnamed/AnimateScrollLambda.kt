package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class AnimateScrollLambda(
    private val onItemChanged: ContentLambda4,
    private val index: Int,
    private val scrollHolder: NetworkHolder,
    private val offset: Float,
    private val animationSpec: AnimationSpec<Float>
) {
    /**
     * Jumps close to a far target first, then animates the rest, so long scrolls don't animate
     * through every item.
     */
    suspend operator fun invoke(scope: ScrollScope) {
        val currentItem = index

        // The listener is notified before any scrolling starts.
        onItemChanged.invoke(scope, currentItem)
        val targetPage = scrollHolder
        val oldPage = (targetPage.pagerState as PagerLayoutState).firstVisibleIndex

        // Equal index counts as backward, but then it is already visible and no jump occurs.
        val isScrollingForward = currentItem > oldPage

        // Number of currently visible items
        val pageThresholdForward = targetPage.lastVisibleIndex() - oldPage + 1

        // If the new page lies outside the visible range
        if ((isScrollingForward && currentItem > targetPage.lastVisibleIndex()) ||
            (!isScrollingForward && currentItem < (targetPage.pagerState as PagerLayoutState).firstVisibleIndex)
        ) {

            // Check if the difference between pages is at least 3
            if (abs(currentItem - oldPage) >= 3) {
                val intermediateTargetPage = when {
                    isScrollingForward -> {
                        // Calculate intermediate page for forward scrolling
                        max(currentItem - pageThresholdForward, oldPage)
                    }

                    else -> {
                        // Calculate intermediate page for backward scrolling
                        min(
                            currentItem + pageThresholdForward,
                            (targetPage.pagerState as PagerLayoutState).firstVisibleIndex
                        )
                    }
                }
                targetPage.scrollToIndex(intermediateTargetPage, 0)
            }
        }
        // Distance is measured after any jump, so the animation only covers the remaining stretch
        // plus the extra offset.
        val to = targetPage.distanceTo(currentItem) + offset
        // Holds the last animated value so each frame can scroll by the delta only.
        val previousValue = Ref.FloatRef()
        val floatDeltaAccumulator = FloatDeltaAccumulator(previousValue, scope)

        // Animate the scroll to the target page with the calculated offset
        SnapshotUtilsKt.animate(0f, to, animationSpec, floatDeltaAccumulator)
    }
}
