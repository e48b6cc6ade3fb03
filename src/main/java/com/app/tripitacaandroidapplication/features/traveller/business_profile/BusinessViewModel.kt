package com.app.tripitacaandroidapplication.features.traveller.business_profile

import unnamed.ApiHolder
import unnamed.BaseViewModel
import unnamed.BusinessProfileState
import unnamed.BusinessProfileTransform
import unnamed.BusinessRepository
import unnamed.CheckoutNavigator
import unnamed.FilterFlow
import unnamed.FlowAwaiter
import unnamed.GetBusinessProfileUseCase
import unnamed.ListingsRepository
import unnamed.ReadOnlyState
import unnamed.RateFilterState as ReviewsUiState
import unnamed.SharedHelpers
import unnamed.StateFlowWrapper
import unnamed.updateState
import unnamed.ViewModelScopes

class BusinessViewModel(
    private val getBusinessProfileUseCase: GetBusinessProfileUseCase,
    private val profileRepository: ListingsRepository?,
    private val contactRepository: ApiHolder?,
    val businessRepo: BusinessRepository
) : BaseViewModel() {

    private val businessProfileLoadingState = CheckoutNavigator.stateFlowOf(BusinessProfileState())
    val businessProfileLoading = ReadOnlyState(businessProfileLoadingState)

    /**
     * Kept apart from the form so that flows driven by the name re-run only when the name itself
     * changes.
     */
    private val _businessNameState = CheckoutNavigator.stateFlowOf<String?>("")


    val businessName = ReadOnlyState(SharedHelpers.createDefaultState())

    private val _formState = CheckoutNavigator.stateFlowOf(ReviewsUiState())
    val form = ReadOnlyState(_formState)



    private val _saveState = SharedHelpers.createDefaultState()
    val saveStatus = ReadOnlyState(_saveState)


    /**
     * Only form values that differ from the previous one reach transform 0. With mapLatest, a
     * newer value replaces a transform that is still running.
     */
    val formStateFlow = StateFlowWrapper.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_formState, 0)),
            BusinessProfileTransform(null, this, 0)
        ),
        ViewModelScopes.scopeOf(this)
    )

    /**
     * The last BusinessProfileTransform argument selects which derived value comes out. Here it is
     * 1.
     */
    val nameFlow = StateFlowWrapper.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_businessNameState, 0)),
            BusinessProfileTransform(null, this, 1)
        ),
        ViewModelScopes.scopeOf(this)
    )

    val emailFlow = StateFlowWrapper.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_businessNameState, 0)),
            BusinessProfileTransform(null, this, 2)
        ),
        ViewModelScopes.scopeOf(this)
    )

    val phoneFlow = StateFlowWrapper.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_businessNameState, 0)),
            BusinessProfileTransform(null, this, 3)
        ),
        ViewModelScopes.scopeOf(this)
    )

    val addressFlow = StateFlowWrapper.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_businessNameState, 0)),
            BusinessProfileTransform(null, this, 4)
        ),
        ViewModelScopes.scopeOf(this)
    )

    val cityFlow = StateFlowWrapper.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_businessNameState, 0)),
            BusinessProfileTransform(null, this, 5)
        ),
        ViewModelScopes.scopeOf(this)
    )

    val countryFlow = StateFlowWrapper.stateIn(
        FlowAwaiter.mapLatest(
            FlowAwaiter.distinctUntilChanged(FilterFlow(_businessNameState, 0)),
            BusinessProfileTransform(null, this, 6)
        ),
        ViewModelScopes.scopeOf(this)
    )

    /**
     * The form is updated first, then the name state, so flows on either source see the new name.
     * A null value is written to both.
     */
    fun setBusinessName(value: String?) {
        _formState.updateState(null, ReviewsUiState.copyWith(_formState.value as ReviewsUiState, null, null, value, 3))
        _businessNameState.updateState(null, value)
    }

}
