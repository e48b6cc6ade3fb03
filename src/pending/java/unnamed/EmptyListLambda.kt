/*
 * Lazy-list item that shows a label once the selected list in TripsState has loaded and turned out
 * empty: index 0 checks listings, and any other index checks savedListings. A null list, or a load
 * still in progress, shows nothing, so the label appears only after a load returns no items.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.internal.Lambda

class EmptyListLambda(val state: TripsState, val index: Int) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, composer: Composer, p3: Int) {
        when (index) {
            0 -> {
                // Skips when the masked flags equal 16, for example p3 = 16, while the composer is
                // skipping.
                if ((p3 and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val listings = state.listings
                    if (listings != null && listings.isEmpty() && !state.isLoading) {
                        ListPlaceholders.StringResLabel(0, 3, composer, null, null)
                    }
                }
            }
            else -> {
                if ((p3 and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val savedListings = state.savedListings
                    if (savedListings != null && savedListings.isEmpty() && !state.isLoading) {
                        ListPlaceholders.StringResLabel(0, 3, composer, null, null)
                    }
                }
            }
        }
    }
}
