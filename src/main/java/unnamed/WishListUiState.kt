package unnamed

import com.app.tripitacaandroidapplication.common.models.WishListItemsModel

/**
 * The wish list screen's state: loading, and the items shown (a list the view model appends to).
 */
data class WishListUiState(
    val isLoading: Boolean = false,
    val items: MutableList<WishListItemsModel> = mutableListOf()
) {
    /** The wish list screen's name for the items. */
    val wishListItems: List<WishListItemsModel> get() = items
}
