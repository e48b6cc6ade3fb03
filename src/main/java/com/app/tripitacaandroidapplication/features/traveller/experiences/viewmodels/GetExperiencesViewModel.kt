package com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetExperienceByIdUseCase
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetExperienceByIdUseCase2
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import unnamed.ExperiencesState
import unnamed.GetSubExperiencesUseCase
import unnamed.PreferencesRepository
import unnamed.TripitacaRepository

class GetExperiencesViewModel(
    val repository: TripitacaRepository?,
    val getExperienceByIdUseCase: GetExperienceByIdUseCase,
    getExperienceByIdUseCase2: GetExperienceByIdUseCase2,
   val getSubExperienceUseCase: GetSubExperiencesUseCase,
    val dataStore: PreferencesRepository,
):ViewModel() {

    /**
     * Starts not loading with no results.
     */
    private val _searchState = mutableStateOf(ExperiencesState(false, null, null))
    /** The experiences' state under the name its callers read and write it by. */
    val searchState = _searchState
    /**
     * searchQueryState is the same state object, so writes through either name are seen by both.
     */
    val searchQuery = mutableStateOf("")
    val searchQueryState = searchQuery
    val filterState = mutableStateOf("")

    init {
        var query = ""
        viewModelScope.launch {
            if (query != searchQuery.value) {
                searchQuery.value = ""
            }
        }


    }



    /**
     * Starts with every field null, which fails the filter below, so no page request is made until
     * a range is set.
     */
    private val searchListingsInfoState = MutableStateFlow(
        SearchListingsInfo(null, null, null, null, null, null, null, null, null)
    )

    // Only searches carrying at least one numeric range filter are sent to the paging source
    private val listingsFlow = searchListingsInfoState.filter {
      val data =it.run {
          // A price bound or a bedroom count set makes the search count.
          maxPrice != null || minPrice != null || bedrooms != null
      }
        data
    }.distinctUntilChanged().flatMapLatest {

        // flatMapLatest drops the previous paging stream when a new search arrives;
        // distinctUntilChanged skips a search equal to the last one.
        repository!!.getPaginatedExperiences(it, null)
    }.cachedIn(viewModelScope)

    /** The experience's details by its id, for the user, into searchState (a failed request leaves them as they were). */
    fun fetchExperience(experienceId: String, userId: String?) {
        viewModelScope.launch {
            getExperienceByIdUseCase(experienceId, userId).catch { }.collect {
                searchState.value = searchState.value.copy(experiencesDetails = it)
            }
        }
    }
}
