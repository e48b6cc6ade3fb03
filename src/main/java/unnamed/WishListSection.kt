/*
 * Shows the user's wish list as a two-column grid, with one cell per saved category. It triggers
 * the list's load once when it enters composition, through the datastore view model. It then reads
 * the view model's uiState on each recomposition, so the grid, loader and empty message follow it.
 * Each cell turns its title, which holds a type code, into a display title through
 * getTripTypeTitle, and hands the raw title to onItemClick when tapped.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tripitacaandroidapplication.common.models.WishListItemsModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

// The wish list screen and its type titles, moved as they stand out of PaymentComposables' companion
// (a grab bag whose other members wait for pieces no file holds), so that they can be built on their own.

        @Composable
        fun WishListSection(
            modifier: Modifier = Modifier,
            onBack: () -> Unit,
            onItemClick: (String) -> Unit,
            model: WishListViewModel = viewModel(),
            datastoreViewModel: LocalDatastoreViewModel = viewModel()
        ) {
            // The key is the constant true, so the load runs once when the section enters
            // composition and is not restarted by recomposition.
            LaunchedEffect(true) {
                model.loadWishList(datastoreViewModel)
            }
            val uiState = model.uiState

            Box(modifier = Modifier) {
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(top = AppTheme.spacing.large)
                ) {
                    TopBar(titleRes = R.string.wishlist, onBack = { onBack() })

                    // Null entries are dropped. Entries with the same title keep only the first,
                    // so two "EVENT" items give a single Events cell.
                    val wishListItems = uiState.value.wishListItems
                        .filterNotNull()
                        .distinctBy { it.title }

                    // The caller's modifier is used by both the column and the grid; the grid adds
                    // 8dp of padding on top of it.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = modifier.padding(8.dp),
                        contentPadding = PaddingValues(8.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        items(wishListItems) { item ->
                            WishListGridItem(item = item, onItemClick = onItemClick)
                        }
                    }
                }

                // Emitted after the column inside the Box, so the indicator is drawn over the grid
                // while loading.
                if (uiState.value.isLoading) {
                    LoadingIndicator()
                }
                // Tests the list before filtering, and only once loading has finished, so a list
                // that has not loaded yet shows the loader rather than the empty message.
                if (uiState.value.wishListItems.isEmpty() && !uiState.value.isLoading) {
                    EmptyState()
                }
            }
        }

        /**
         * Maps a wish-list type code to its display title. For example, "BOOKING" gives "Stays"
         * and "DAY_TRIP" gives "DayTrips". Any code not listed gives an empty string, so such a
         * cell shows no title.
         */
        fun getTripTypeTitle(type: String): String {
            return when (type) {
                "DAY_TRIP" -> "DayTrips"
                "SPECIAL_OFFER" -> "Special Offers"
                "PACKAGE" -> "Packages"
                "EVENT" -> "Events"
                "OFFER" -> "Offers"
                "EXPERIENCE" -> "Experiences"
                "BOOKING" -> "Stays"
                else -> ""
            }
        }

/** One category of the wish list: its first photo, its title and how many are saved; a tap hands on its type. */
@Composable
private fun WishListGridItem(item: WishListItemsModel, onItemClick: (String) -> Unit) {
    // The background is drawn before clickable and padding, so the rounded colour covers the
    // padded area, and the whole cell responds to taps.
    Column(
        modifier = Modifier
            .background(item.color, RoundedCornerShape(8.dp))
            .clickable { onItemClick(item.title) }
            .padding(8.dp)
    ) {
        // The image loads asynchronously from item.image and always takes the full cell width and
        // 120dp of height, whatever its size.
        coil.compose.AsyncImage(model = item.image, contentDescription = null, modifier = Modifier.fillMaxWidth().height(120.dp))
        Text(getTripTypeTitle(item.title))
        // The number is shown as it stands, so one item reads "1 saved".
        Text("${item.number} saved")
    }
}

/** Shown when the wish list holds nothing. */
@Composable
private fun EmptyState() {
    // The text is fixed; it does not depend on the query or the type.
    Text("No results found")
}
