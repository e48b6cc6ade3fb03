package unnamed

import androidx.compose.foundation.pager.PagerState
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ViewPagerScreensViewModel
import kotlinx.coroutines.launch

/**
 * The review pagers' two step actions, as ViewPagerActionLambda runs them for the experience and stay
 * review steps: the primary one (a first step's onAction, a step's first callback, SubmitOrSignOutAction's
 * onSubmit after its checks) moves the pager on one page; the secondary one (a step's second callback)
 * moves it back one page. The view model's page states are private to it, so only the pager moves.
 */
object ViewPagerNavigation {
    fun performPrimaryAction(host: CoroutineScope, pagerState: PagerState, viewModel: ViewPagerScreensViewModel) {
        host.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
    }

    fun performSecondaryAction(host: CoroutineScope, pagerState: PagerState, viewModel: ViewPagerScreensViewModel) {
        host.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
    }
}

/** The completion callback ActionRunner reports to (`SharedCallbacks.onActionDone.invoke(true)`) after its action. */
object SharedCallbacks {
    @JvmField
    var onActionDone: (Boolean) -> Unit = {}
}
