/*
 * Holds the filter state for the search screens: category lists of FilterItem copied from shared
 * defaults, a price range, the selected filter type, business listing info and the search text.
 * The lists are plain ArrayLists that toggleFilter changes in place. The price, the account flag
 * and the query live in Compose mutable state, while the filter type and business info are state
 * flows. Creating the view model refreshes the session manager.
 */
package com.app.tripitacaandroidapplication.features.traveller.search.viewmodels

import androidx.lifecycle.ViewModel
import com.app.tripitacaandroidapplication.common.models.FilterItem
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import unnamed.FilterItemsState
import unnamed.FilterType
import unnamed.FloatRange
import unnamed.MutableStateFlow
import unnamed.SessionManager
import unnamed.mutableStateOf

class FiltersViewModel: ViewModel() {
   private val sessionManager = SessionManager.instance()


    // ---- Helpers for filter management ----
    fun toggleFilter(index: Int, filters: java.util.ArrayList<FilterItem>) {
        // Flips isSelected by storing a copy at the index, which replaces the element rather than
        // mutating it. An index outside the list throws IndexOutOfBoundsException.
        val item = filters[index]
        if (item.isSelected) filters[index] = item.copy(isSelected = false)
        else filters[index] = item.copy(isSelected = true)
    }

    // ---- Price Filter ----
    var priceRange = mutableStateOf(FilterItemsState("", "", 0f, 20000f))
    /**
     * An empty maximum sets the range top to 150000, not the initial 20000. Non-numeric text
     * keeps the previous range top.
     */
    fun setMaxPrice(value: String) {
        // Only the maximum fields change; the minimum text and the range bottom are kept.
        priceRange.value = priceRange.value.copy(
            maxPrice = value,
            maxRangePrice = if (value.isNotEmpty()) value.toFloatOrNull() ?: priceRange.value.maxRangePrice else 150000f
        )
    }
    /**
     * Built once from the initial range, so it starts at 0 to 20000 and later setMaxPrice calls do
     * not update it.
     */
    val priceSliderRange = mutableStateOf(
        FloatRange(
            priceRange.value.minRangePrice,
            priceRange.value.maxRangePrice
        )
    )


    // ---- Business Account Flow ----
    val selectedFilterType = MutableStateFlow(FilterType())

    val businessInformation = MutableStateFlow(SearchListingsInfo())
    val isBusinessAccount = mutableStateOf(false)

    // ---- Filter Lists ----
    val essentialFilters = java.util.ArrayList<FilterItem>().apply { addAll(
        com.app.tripitacaandroidapplication.common.models.essentialFilters
    ) }
    val safetyFilters = java.util.ArrayList<FilterItem>().apply { addAll(
        com.app.tripitacaandroidapplication.common.models.safetyFilters
    ) }
    /**
     * Lists declared with var can be swapped for another list by callers; those declared with val
     * can only be changed in place.
     */
    var featuresFilters = java.util.ArrayList<FilterItem>().apply { addAll(
        com.app.tripitacaandroidapplication.common.models.featuresFilters
    ) }
    val locationFilters = java.util.ArrayList<FilterItem>().apply { addAll(
        com.app.tripitacaandroidapplication.common.models.locationFilters
    ) }
    /**
     * Like the fields above, this holds the list itself.
     */
    val otherFilters = java.util.ArrayList<FilterItem>().apply { addAll(
        com.app.tripitacaandroidapplication.common.models.otherFilters
    ) }
    var typeOfPlaceFilters = java.util.ArrayList<FilterItem>().apply {addAll(
        com.app.tripitacaandroidapplication.common.models.typeOfPlace) }
    var waterActivityFilters = java.util.ArrayList<FilterItem>().apply { addAll(
        com.app.tripitacaandroidapplication.common.models.waterActivityFilters
    ) }

    var outdoorActivityFilters = java.util.ArrayList<FilterItem>().apply { addAll(
        com.app.tripitacaandroidapplication.common.models.outdoorActivityFilters
    ) }

    var massageFilters = java.util.ArrayList<FilterItem>().apply { addAll(
        com.app.tripitacaandroidapplication.common.models.massageFilters
    ) }

    var toursFilters = java.util.ArrayList<FilterItem>().apply { addAll(
        com.app.tripitacaandroidapplication.common.models.toursFilters
    ) }

    var mealPlanFilters = java.util.ArrayList<FilterItem>().apply { addAll(
        com.app.tripitacaandroidapplication.common.models.mealPlanFilters
    ) }
    var boardingFilters = java.util.ArrayList<FilterItem>().apply { addAll(
        com.app.tripitacaandroidapplication.common.models.boardingFilters
    ) }
    var moreFilters = java.util.ArrayList<FilterItem>().apply { addAll(
        com.app.tripitacaandroidapplication.common.models.moreFilters
    ) }

    /**
     * refresh runs before the current user is read. The user type falls back to an empty string
     * when there is no user or the user has no type.
     */
    init {
        // Determine account type
        sessionManager.refresh()
        val userType = if (sessionManager.current.currentUser() != null) {
            sessionManager.current.currentUser()?.userType?:""
        } else ""
    }

    // ---- Search Query ----
    var searchQuery = mutableStateOf("")

}
