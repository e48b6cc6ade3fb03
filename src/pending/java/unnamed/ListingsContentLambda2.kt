/*
 * Stores the full argument list for CheckoutNavigator.listingsContent (modifier, listings,
 * callbacks, sheet states, loading flag and user) along with three integer flag words. It acts as
 * a two-argument function taking a composer and a changed value.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2

class ListingsContentLambda2(
    private val modifier: Modifier,
    private val listingsResult: ListingsResult2?,
    private val context: Context,
    private val onSelectListing: (Any?) -> Unit,
    private val onPriceClick: (Any?) -> Unit,
    private val hasFilters: Boolean,
    private val sortState: SheetState,
    private val onFilterClick: () -> Unit,
    private val onRemoveFilter: () -> Unit,
    private val onItemClick: (Any?, Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val onFavorite: () -> Unit,
    private val onShare: () -> Unit,
    private val isLoading: Boolean,
    private val filterState: SheetState,
    private val userDetails: UserDetails?,
    private val flags: Int,
    private val flags1: Int,
    private val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * composer must be a Composer, or the cast throws. changed must be a number, but its value is
     * discarded. The flags passed on are derived from the stored words instead: flags with bit 0
     * forced on and flags1 unchanged, each passed through ChangedFlags.update. defaultFlags is
     * forwarded untouched.
     */
    override operator fun invoke(composer: Any?, changed: Any?): Any? {
        val composer2 = composer as Composer
        (changed as Number).toInt()
        // re-invokes the content with the stored arguments on recomposition
        CheckoutNavigator.listingsContent(
            modifier,
            listingsResult,
            context,
            onSelectListing,
            onPriceClick,
            hasFilters,
            sortState,
            onFilterClick,
            onRemoveFilter,
            onItemClick,
            onRetry,
            onFavorite,
            onShare,
            isLoading,
            filterState,
            userDetails,
            composer2,
            ChangedFlags.update(flags or 1),
            ChangedFlags.update(flags1),
            defaultFlags
        )
        // Always returns Unit, whatever listingsContent does.
        return Unit
    }
}
