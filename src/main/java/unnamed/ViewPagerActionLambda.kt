/*
 * Function object that, when invoked, hands its captured scope, pager state and view model to one
 * of two ViewPagerNavigation actions.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ViewPagerScreensViewModel

// Runs one of two pager actions; [variant] selects which.
class ViewPagerActionLambda(
    val host: CoroutineScope,
    val pagerState: PagerState,
    val viewModel: ViewPagerScreensViewModel,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            // Only these seven variant values run the primary action; every other value runs the
            // secondary one.
            0, 2, 5, 6, 8, 10, 12 -> ViewPagerNavigation.performPrimaryAction(host, pagerState, viewModel)
            else -> ViewPagerNavigation.performSecondaryAction(host, pagerState, viewModel)
        }
    }
}
