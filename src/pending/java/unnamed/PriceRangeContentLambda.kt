/*
 * Redraws the price range content by passing every captured value back into the layout renderer
 * together with the current composer. The three stored Int values are the flag words for that
 * call: each passes through refreshChangedFlags before use, and the first has its lowest bit set
 * beforehand.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Re-invokes the price range content with the captured arguments and change flags.
 */
class PriceRangeContentLambda constructor(
    val modifier: Modifier,
    val prevThumb: Function1<Any?, Unit>,
    val additionalIncome: ReviewProgressColors,
    val paymentStatus: SheetState,
    val viewModel: PriceRangeViewModel,
    val thumb: Function2<Any?, Any?, Unit>,
    val available: Function0<Unit>,
    val preferredRange: Float,
    val maxPrice: ViewModelHandlerRef,
    val listings: ViewModelHandlerRef,
    val itemCount: UserDetails?,
    val resChange: Function1<Any?, Unit>,
    val handleConfirmation: Function2<Any?, Any?, Unit>,
    val snackbarHandler: ViewModelHandlerRef,
    val currentItem: EventsUiState2,
    val assets: Function1<Any?, Unit>,
    val username: ViewModelHandlerRef,
    val retryState: ViewModelHandlerRef,
    val dependencies: Function1<Any?, Unit>,
    val keyState: Function1<Any?, Unit>,
    val mTask: PriceRangeConfig,
    val shimmerItems: ViewModelHandlerRef,
    val setState: ViewModelHandlerRef,
    val changedFlags: Int,
    val binding: Int,
    val amenities: Int
) : (Composer, Int) -> Unit {

    /**
     * The changed value the runtime passes in is not read; only the three stored flag words reach
     * the renderer.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 before refreshing means the first word always has its lowest bit on,
        // whatever changedFlags held.
        val updatedFlags = refreshChangedFlags(changedFlags or 1)
        val updatedFlags1 = refreshChangedFlags(binding)
        val updatedFlags2 = refreshChangedFlags(amenities)
        // Arguments keep the renderer's order exactly: the captured values first, then the
        // composer, then the three refreshed flag words.
        LayoutUtils.renderPriceRange(
            this.modifier,
            this.prevThumb,
            this.additionalIncome,
            this.paymentStatus,
            this.viewModel,
            this.thumb,
            this.available,
            this.preferredRange,
            this.maxPrice,
            this.listings,
            this.itemCount,
            this.resChange,
            this.handleConfirmation,
            this.snackbarHandler,
            this.currentItem,
            this.assets,
            this.username,
            this.retryState,
            this.dependencies,
            this.keyState,
            this.mTask,
            this.shimmerItems,
            this.setState,
            composer,
            updatedFlags,
            updatedFlags1,
            updatedFlags2
        )
    }
}
