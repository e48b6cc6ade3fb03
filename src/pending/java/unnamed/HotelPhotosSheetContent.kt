/*
 * Renders a hotel sheet through two invoke operators, one for each receiver scope. In a
 * ColumnScope it shows the hotel card, wiring close to onDismissRequest and the all-photos action
 * to onPhotoClick. In a LazyItemScope it stacks a top bar over a photo pager inside a top-centred
 * Box. Both paths share the constructor's hotel and callbacks, so a null hotel reaches the card as
 * null and gives the pager the single empty fallback entry.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.app.tripitacaandroidapplication.network.domain.models.quote.Hotel

class HotelPhotosSheetContent(
    private val hotel: Hotel?,
    private val onDismissRequest: () -> Unit,
    private val onPhotoClick: (String) -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        OverviewScreenSections.hotelCard(
            modifier = null,
            hotel = hotel,
            onClose = onDismissRequest,
            onAllPhotosClick = onPhotoClick,
        )
    }

    @Composable
    operator fun LazyItemScope.invoke() {
        Box(contentAlignment = Alignment.TopCenter) {
            // The pager comes later in the Box and would draw over the bar, so zIndex(10f) keeps
            // the back button on top.
            TripTopBar(
                modifier = Modifier.zIndex(10f),
                onBackClick = { onDismissRequest() },
                false,
                HotelPhotosSheetSingletons.leadingContent,
                HotelPhotosSheetSingletons.trailingContent,
                false,
                false,
            )

            // Without photos a single empty entry is shown
            val photos = hotel?.photos ?: listOf("")
            // Pager clicks go through a HotelPhotosAction built from the same hotel and
            // onPhotoClick.
            AffiliateScreens.PhotoPager(
                photos = photos,
                imageHeight = 380,
                onPhotoClick = HotelPhotosAction(hotel, onPhotoClick),
            )
        }
    }
}
