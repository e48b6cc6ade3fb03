package unnamed

import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ViewPagerScreensViewModel
import kotlinx.coroutines.launch

/**
 * The review pagers' step actions (ViewPagerActionLambda): each step's primary action goes on to
 * the next page and its secondary one back to the previous page, scrolled in the pager's scope.
 * The pager view model's page states are private to it, so the pager state alone says the page.
 */
object ViewPagerNavigation {
    @JvmStatic
    fun performPrimaryAction(host: PagerHost, pagerState: PagerStateHolder, viewModel: ViewPagerScreensViewModel) {
        host.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
    }

    @JvmStatic
    fun performSecondaryAction(host: PagerHost, pagerState: PagerStateHolder, viewModel: ViewPagerScreensViewModel) {
        host.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
    }
}
