package com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.common.models.WishListItemsModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.wish_list.WishListedItemsResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import kotlinx.coroutines.launch
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import unnamed.GetWishListOffersUseCase
import unnamed.GetWishListedItemsUseCase
import unnamed.WishListUiState
import unnamed.WishListUseCase

class WishListViewModel(
    getWishListOffersUseCase: GetWishListOffersUseCase,
    private val getWishListedItemsUseCase: GetWishListedItemsUseCase,
    val wishListUseCase: WishListUseCase
): ViewModel() {

    val state: MutableState<WishListUiState> =
        mutableStateOf(
            WishListUiState(
                isLoading = true,
                items = mutableListOf()
            )
        )

    /** The wish list screen reads the state under this name. */
    val uiState: MutableState<WishListUiState> get() = state

    /**
     * Clears only the loading flag; the items list is kept as it is.
     */
    fun resetState(){
        state.value = state.value.copy(isLoading = false)
    }

    fun loadWishList(wishListResponse: WishListResponse) {
        viewModelScope.launch {
            getWishListedItemsUseCase(wishListResponse)
        }
    }

    /**
     * Appends to a copy of the list held in state, then stores that copy in state.
     * The same title can be added more than once.
     */
    fun addWishListItem(item: WishListItemsModel) {
        val list = state.value.items.toMutableList()

        list.add(item)

        // State is reassigned once with the new list, so the change is signalled.
        state.value = state.value.copy(
            items = list
        )
    }

    /**
     * The wish list screen's load: the signed-in user's wish-listed entries (GET /trip/wishlist/{user}),
     * one category each type with its count and first photo; a listing shows as a stay ("BOOKING").
     */
    fun loadWishList(datastoreViewModel: LocalDatastoreViewModel) {
        val userId = datastoreViewModel.userDetails()?._id ?: return resetState()
        viewModelScope.launch { loadWishListFor(userId) }
    }

    /** The wish-listed entries as last loaded (the by-type screen lists those of its type). */
    val wishListed: MutableState<List<WishListedItemsResponseDto>> = mutableStateOf(emptyList())

    /** The user's wish-listed entries, one category each type (the load above, and WishListRefreshCoroutine's). */
    suspend fun loadWishListFor(userId: String) {
        runCatching { getWishListedItemsUseCase.repository.apiService.getWishListedItems(userId) }
            .onSuccess { items ->
                wishListed.value = items
                state.value = state.value.copy(items = mutableListOf())
                items.groupBy { if (it.type == "LISTING") "BOOKING" else it.type ?: "" }.forEach { (type, group) ->
                    val image = group.firstNotNullOfOrNull {
                        (it.hotel?.photos ?: it.experience?.photos ?: it.dayTrip?.photos ?: it.adventurePackage?.photos
                            ?: it.event?.photos)?.firstOrNull()
                    }
                    addWishListItem(WishListItemsModel(title = type, image = image ?: "", number = group.size))
                }
            }
        resetState()
    }
}
