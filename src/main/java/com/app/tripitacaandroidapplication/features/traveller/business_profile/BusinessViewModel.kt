/*
 * Derives a business's paged list and six detail flows from two input states: a form of type
 * RateFilterState, aliased ReviewsUiState, and a business name or id. Form changes feed one paged
 * flow, cached in viewModelScope, through BusinessProfileTransform with index 0. Name changes feed
 * six flows with indexes 1 to 6, each turned into a state in viewModelScope. The setters write one
 * or both inputs, and the flows built from them recompute on their own. The loading and save
 * states are only published here, never written.
 */
package com.app.tripitacaandroidapplication.features.traveller.business_profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import unnamed.ApiHolder
import unnamed.BusinessProfileState
import unnamed.BusinessProfileTransform
import unnamed.BusinessRepository
import unnamed.CheckoutNavigator
import unnamed.FilterFlow
import unnamed.FlowAwaiter
import unnamed.ListingsRepository
import unnamed.PagingCache
import unnamed.RateFilter
import kotlinx.coroutines.flow.asStateFlow
import unnamed.RateFilterState as ReviewsUiState
import unnamed.SharedHelpers
import unnamed.SortFilter
import unnamed.WhileSubscribedStates
import unnamed.updateState
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import unnamed.GetBookingInfoUseCase

class BusinessViewModel(
    private val getBusinessProfileUseCase: GetBookingInfoUseCase,
    private val profileRepository: ListingsRepository?,
    private val contactRepository: ApiHolder?,
    val businessRepo: BusinessRepository
) : ViewModel() {

    internal val businessProfileLoadingState = CheckoutNavigator.stateFlowOf(BusinessProfileState())
    val businessProfileLoading = businessProfileLoadingState.asStateFlow()

    private val _businessNameState = CheckoutNavigator.stateFlowOf<String?>("")


    /**
     * Its own state from createDefaultState, not a view of _businessNameState, so the setters
     * below never change it.
     */
    val businessName = SharedHelpers.createDefaultState().asStateFlow()

    private val _formState = CheckoutNavigator.stateFlowOf(ReviewsUiState())
    val form = _formState.asStateFlow()



    private val _saveState = SharedHelpers.createDefaultState()
    val saveStatus = _saveState.asStateFlow()


    /**
     * Only form values that differ from the previous one reach transform 0. With flatMapLatest, a
     * newer value replaces the pages of the one before.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val formStateFlow = PagingCache.cachedIn(
        FlowAwaiter.distinctUntilChanged(FilterFlow(_formState, 0)).flatMapLatest { form ->
            BusinessProfileTransform(null, this, 0).invoke(form) as Flow<*>
        },
        viewModelScope
    )

    /**
     * The six flows share one upstream and differ only in the transform index. A repeated name is
     * dropped by distinctUntilChanged, and mapLatest cancels a transform still running when a
     * newer name arrives.
     */
    val nameFlow = WhileSubscribedStates.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_businessNameState, 0)),
            BusinessProfileTransform(null, this, 1)
        ),
        viewModelScope
    )

    val emailFlow = WhileSubscribedStates.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_businessNameState, 0)),
            BusinessProfileTransform(null, this, 2)
        ),
        viewModelScope
    )

    val phoneFlow = WhileSubscribedStates.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_businessNameState, 0)),
            BusinessProfileTransform(null, this, 3)
        ),
        viewModelScope
    )

    val addressFlow = WhileSubscribedStates.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_businessNameState, 0)),
            BusinessProfileTransform(null, this, 4)
        ),
        viewModelScope
    )

    val cityFlow = WhileSubscribedStates.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_businessNameState, 0)),
            BusinessProfileTransform(null, this, 5)
        ),
        viewModelScope
    )

    val countryFlow = WhileSubscribedStates.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_businessNameState, 0)),
            BusinessProfileTransform(null, this, 6)
        ),
        viewModelScope
    )

    fun setBusinessName(value: String?) {
        // Writes the form and then the name, so the paged list and all six detail flows reload for
        // the same value. Mask 3 is 011 in binary: its one clear bit sits at the third position,
        // the one given value.
        _formState.updateState(null, ReviewsUiState.copyWith(_formState.value, null, null, value, 3))
        _businessNameState.updateState(null, value)
    }

    /** The business whose listings the tabs load. */
    fun publicBusinessName(id: String) {
        // Touches only the name state, so the paged list is not reloaded.
        _businessNameState.updateState(null, id)
    }

    /** The business whose reviews the list pages through. */
    fun publicReviews(id: String) {
        // Touches only the form, so the six detail flows keep their values.
        _formState.updateState(null, ReviewsUiState.copyWith(_formState.value, null, null, id, 3))
    }

    /** Selects the rating whose title was chosen. */
    fun onSelectFilter(selection: String) {
        val form = _formState.value
        // Every RateFilter whose title equals selection is marked selected and all others are
        // cleared, so with no match none stays selected; items that are not RateFilter pass
        // through unchanged.
        _formState.updateState(null, form.copy(rateFilters = form.rateFilters.map { if (it is RateFilter) it.copy(selected = it.title == selection) else it }))
    }

    /** Selects the sort chosen. */
    fun onSelectSort(sort: SortFilter) {
        val form = _formState.value
        // Matches by title, so a SortFilter built elsewhere with the same title still selects.
        _formState.updateState(null, form.copy(sortFilters = form.sortFilters.map { if (it is SortFilter) it.copy(selected = it.title == sort.title) else it }))
    }
}
