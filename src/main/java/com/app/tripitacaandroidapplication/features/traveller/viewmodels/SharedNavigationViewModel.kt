/*
 * Carries data between screens across navigation. It holds one SharedNavigationState, whose eight
 * fields start null and include a host profile, user info, listing images, reviews and search
 * info, and a separate HomeFiltersState. Each setter replaces the whole state with a copy that
 * changes only its own fields, so values set earlier stay until they are set again.
 */
package com.app.tripitacaandroidapplication.features.traveller.viewmodels

import com.app.tripitacaandroidapplication.common.models.HostProfileNavigateModel
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ReviewsModel
import com.app.tripitacaandroidapplication.network.domain.models.AllUserInfoResponse
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import unnamed.HomeFiltersState
import androidx.lifecycle.ViewModel
import unnamed.SharedNavigationState

class SharedNavigationViewModel(
): ViewModel() {
    /**
     * Public and mutable, so callers can also write it directly, bypassing the setters.
     */
    val navigationMutableState: MutableStateFlow<SharedNavigationState> =
        MutableStateFlow(SharedNavigationState(null, null, null, null, null, null, null, null))
    val navigationState: StateFlow<SharedNavigationState> =
        navigationMutableState.asStateFlow()

    private val homeFiltersMutableState: MutableStateFlow<HomeFiltersState> =
        MutableStateFlow(HomeFiltersState())
    val homeFiltersState: StateFlow<HomeFiltersState> =
        homeFiltersMutableState.asStateFlow()

    /**
     * The chat whose media the chat media screen shows (the nav graph reads it); no file sets it,
     * so it stays null and the screen gets no chat.
     */
    val chatItem: StateFlow<ChatResponseDto?> = MutableStateFlow(null)

    /**
     * Both fields are set together; passing null for either clears it.
     */
    fun setProfileNavigation(model: HostProfileNavigateModel?, allUserData: AllUserInfoResponse?) {
        navigationMutableState.value = navigationMutableState.value.copy(hostProfile = model, allUserInfo = allUserData)
    }

    fun setListingImages(images: ListingImagesModel) {
        navigationMutableState.value = navigationMutableState.value.copy(listingImages = images)
    }

    fun setReviews(model: ReviewsModel?) {
        navigationMutableState.value = navigationMutableState.value.copy(reviews = model)
    }

    /**
     * Setting filters also resets searchInfo to a fresh SearchListingsInfo(), so a search built
     * earlier is replaced when the filters change.
     */
    fun setHomeFilters(homeFiltersState: HomeFiltersState) {
        homeFiltersMutableState.value = homeFiltersState
        navigationMutableState.value = navigationMutableState.value.copy(searchInfo = SearchListingsInfo())
    }

}
