/*
 * Renders one list element as a listing card. The element is read as an Accommodation when type is
 * 0 and as TransportDetails otherwise. Each card shows the first photo if there is one, a title
 * and a checkbox handler built from the view model, list and index.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.create_experience.TransportDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.Accommodation
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ListItemCardRenderer
    (private val items: ArrayList<Any>, private val cartViewModel: ImagesNavigationHandler, private val type: Int) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if the element is not an Accommodation. Null
                // or empty photos give a null image.
                val item= items[index] as Accommodation
                AffiliateScreens.ListingCard(
                    item.photos?.firstOrNull(),
                    item.name,
                    HandleItemCheckboxChange(cartViewModel, items, index, 0)
                )
            }
            else -> {
                // Every non-zero type takes this branch, and the handler always gets 1, so type 2
                // is passed on as 1.
                val item= items[index] as TransportDetails
                AffiliateScreens.ListingCard(
                    item.photos?.firstOrNull(),
                    item.type,
                    HandleItemCheckboxChange(cartViewModel, items, index, 1)
                )
            }
        }
    }
}
