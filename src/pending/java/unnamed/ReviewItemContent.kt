/*
 * Renders one review card for a lazy list item. It looks up the review at the item's index in the
 * shared reviews state and passes it, together with the fixed reviewId, to the card composable.
 * When the composer reports that nothing relevant changed, drawing is skipped.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.TravellerReviewsDto

class ReviewItemContent(
    private val reviewId: Long,
    private val reviewsState: MutableState<List<TravellerReviewsDto>?>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // Records whether the index changed, then skips when nothing relevant did.
        if ((changed and 0x70) == 0) {
            changed = changed or (if ((composer as Composer).changed(index)) 32 else 16)
        }
        if ((changed and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // The reviews state must be non-null and the index must fall inside the list when an
            // item is composed, otherwise this throws.
            val reviews = reviewsState.value!!
            val review = reviews[index]
            ListingsSections.travellerReviewCard(null, reviewId, 0.0f, 100, null, review, composer, 289792, 5)
        }
    }
}
