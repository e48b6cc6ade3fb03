/*
 * Keeps the special-offer search state and exposes two paged result flows built from it.
 * offersFlow reacts to filterState. listingsFlow reacts to the pair of searchListingsState and
 * listingState, merged by combine. Each flow drops repeated equal inputs, restarts its search
 * through SpecialOffersSearchLambda (mode 0 or 1) when the input changes, and caches pages in
 * viewModelScope. Setters such as updateSearchFilters and resetPriceRange drive those flows by
 * writing new state values. fetchOfferDetails launches FetchOfferDetailsLambda for a single offer.
 */
package com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel

import android.annotation.SuppressLint
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetSpecialOfferByIdUseCase
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import unnamed.ApiHolder
import unnamed.ComposeLambda
import unnamed.FetchOfferDetailsLambda
import unnamed.FiltersBaseState
import unnamed.FloatRange
import unnamed.FlowMapper
import unnamed.PreferencesRepository
import kotlinx.coroutines.flow.asStateFlow
import unnamed.SearchInfoPairSuspend
import unnamed.SharedHelpers
import unnamed.SpecialOfferState
import unnamed.SpecialOffersSearchLambda

@SuppressLint("NewApi")
class GetSpecialOffersViewModel(
    val offersRepository: ApiHolder?,
    val getSpecialOfferByIdUseCase: GetSpecialOfferByIdUseCase,
    dataStore: PreferencesRepository
) : ViewModel() {
    /**
     * Holds the selected offer and its loading or error flags. selectOffer and selectOfferById
     * each write one field and keep the other fields.
     */
    val offerState = MutableStateFlow(
        SpecialOfferState(
            specialOffer = null,
            specialOfferId = "",
            specialOfferDetails = null,
            isLoading = false,
            errorMessage = null
        )
    )

    val filterState = MutableStateFlow(
        FiltersBaseState()
    )

    val filterStateFlow = filterState.asStateFlow()

    /**
     * currentReferenceState is the same object exposed as read-only State.
     */
    val referenceState = mutableStateOf<String?>(null)
    val currentReferenceState: State<String?> = referenceState
    val tokenState = mutableStateOf("")

    val listingState = MutableStateFlow(
        ComposeLambda()
    )

    val searchListingsState = MutableStateFlow(
        SearchListingsInfo(null, null, null, null, null, null, null, null, null)
    )

    init {
        SharedHelpers.createDefaultState()
    }

    /**
     * Property initializers run in declaration order, so filterState already exists here.
     * transformLatest cancels an unfinished search when a new filter arrives. cachedIn keeps the
     * loaded pages across new collectors for the life of the scope.
     */
    val offersFlow = FlowMapper(filterState, 0)
        .distinctUntilChanged()
        .transformLatest(SpecialOffersSearchLambda(this, 0))
        .cachedIn(viewModelScope)

    /**
     * A change to either source emits a new combined value. distinctUntilChanged then stops a
     * re-search when the combined value is equal to the last one.
     */
    val listingsFlow = FlowMapper(
        combine(
            searchListingsState,
            listingState,
            SearchInfoPairSuspend()
        ),
        0
    ).distinctUntilChanged()
        .transformLatest(SpecialOffersSearchLambda(this, 1))
        .cachedIn(viewModelScope)

    fun resetPriceRange() {
        // Builds a fresh FiltersBaseState, so every other filter also returns to its default. The
        // price range becomes 0 to 0, and offersFlow searches again.
        filterState.value = FiltersBaseState(
            priceRange = FloatRange(0f, 0f)
        )
    }

    fun fetchOfferDetails(
        offerId: String?,
        token: String?
    ) {
        viewModelScope.launch(block = FetchOfferDetailsLambda(this, offerId, token))
    }

    fun selectOffer(offer: SpecialOffersResultDto) {
        offerState.value = offerState.value.copy(specialOfferDetails = offer)
    }

    fun selectOfferById(id: String) {
        offerState.value = offerState.value.copy(specialOfferId = id)
    }

    fun updateTokens(
        token: String,
        refreshToken: String?
    ) {
        // Each field is written only when the value differs. For example, the same token with a
        // new refresh token changes only referenceState.
        if (tokenState.value != token) {
            tokenState.value = token
        }
        if (referenceState.value != refreshToken) {
            referenceState.value = refreshToken
        }
    }

    fun updateSearchFilters(
        searchListingsInfo: SearchListingsInfo
    ) {
        // Replacing the value makes listingsFlow run a new search, unless the new info equals the
        // current one.
        searchListingsState.value = searchListingsInfo
    }
}
