/*
 * Renders one item of a lazy list. It first records in a dirty mask whether the scope and index
 * changed, then either skips the group or draws LineItemCard for items[index], passing through
 * every stored callback, the theme, the user details and the content unchanged.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

class LazyItemContentLambda2(
    private val items: List<CartLineItem>,
    private val onTabClick: (TripTransportType) -> Unit,
    private val onItemClick: (String?) -> Unit,
    private val onSearch: (String?) -> Unit,
    private val onFilterChange: (String?) -> Unit,
    private val onSortChange: (TripTransportType?) -> Unit,
    private val onRetry: (String?) -> Unit,
    private val onRefresh: (Boolean?) -> Unit,
    private val onPageChange: (Int?, Boolean?) -> Unit,
    private val theme: BaseEventCartState,
    private val userDetails: UserDetails,
    private val content: (Composer, Int) -> Unit
) : Lambda<Unit>(4), (androidx.compose.foundation.lazy.a, Int, Composer, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.lazy.a, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller leaves a parameter's bits at 0, the composer is asked and sets 4 or 2
        // for the scope, and 32 or 16 for the index.
        if ((changed and 6) == 0) {
            dirty = dirty or (if ((composer as Composer).changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as Composer).changedInt(index)) 32 else 16)
        }
        // Example: with changed 0 and both inputs unchanged, dirty is 18, and 18 and 0x93 is 18,
        // not 146, so the item recomposes unless the caller also set bit 0x80.
        if ((dirty and 0x93) != 146 || !(composer as Composer).skipping) {
            // The index must be below items.size, or this throws IndexOutOfBoundsException.
            val item = items[index]
            val impl = composer as Composer
            impl.startReplaceableGroup(-1617550568)
            LineItemCard(null, item, onTabClick, null, null, null, onItemClick, onSearch, onFilterChange,
                onSortChange, onRetry, onRefresh, onPageChange, theme, userDetails, content,
                true, impl, 64, 1609728
            )
            impl.end(false)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }
}
