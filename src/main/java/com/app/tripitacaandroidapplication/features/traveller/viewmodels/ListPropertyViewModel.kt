/*
 * Holds the state for listing a property. It keeps one ListPropertyState seeded with empty lists,
 * nulls, empty strings and two 0.0 numbers, plus bedroom, bathroom and guest counters starting at
 * 0. Each counter pairs an internal mutable state, which other code in the module writes, with a
 * read-only State view. It also keeps per-category amenity lists and a selection list of Ints, but
 * no method here reads or changes them.
 */
package com.app.tripitacaandroidapplication.features.traveller.viewmodels

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList

import com.app.tripitacaandroidapplication.common.models.bathroom
import com.app.tripitacaandroidapplication.common.models.bathroomAndLaundry
import com.app.tripitacaandroidapplication.common.models.entertainment
import com.app.tripitacaandroidapplication.common.models.heatingCooling
import com.app.tripitacaandroidapplication.common.models.kitchenAndDining
import com.app.tripitacaandroidapplication.common.models.parkingFacilities
import com.app.tripitacaandroidapplication.common.models.safetyItems
import com.app.tripitacaandroidapplication.common.models.services
import com.app.tripitacaandroidapplication.common.models.standout

import unnamed.ListPropertyState
import androidx.lifecycle.ViewModel

class ListPropertyViewModel: ViewModel() {

    /**
     * Internal, so code in the same module can replace the state; outside the module only
     * listingState is visible.
     */
    internal val _listingState = mutableStateOf(
        ListPropertyState(
            ArrayList(), null, emptyList(), emptyList(), null, "", "", "", 0.0, 0.0,
            "", "", "", "", "", "", "", "", "", "", "", ArrayList()
        )
    )
    val listingState: State<ListPropertyState> = _listingState



    private val selectedItems = mutableStateListOf<Int>()

    internal val _bedroomCount = mutableStateOf(0)
    val bedroomCount: State<Int> = _bedroomCount

    internal val _bathroomCount = mutableStateOf(0)
    val bathroomCount: State<Int> = _bathroomCount

    internal val _guestCount = mutableStateOf(0)
    val guestCount: State<Int> = _guestCount



    /**
     * toMutableStateList copies the shared list, not its items, so adding or removing here leaves
     * the source list unchanged and notifies Compose readers.
     */
    private val standoutItems = standout.toMutableStateList()

    private val entertainmentItems = entertainment.toMutableStateList()

    private val bathroomAndLaundryItems = bathroomAndLaundry.toMutableStateList()
    private val bathroomItems = bathroom.toMutableStateList()

    private val kitchenAndDiningItems = kitchenAndDining.toMutableStateList()
    private val heatingCoolingItems = heatingCooling.toMutableStateList()
    private val parkingFacilitiesItems = parkingFacilities.toMutableStateList()

    private val safetyItemsList = safetyItems.toMutableStateList()
    private val servicesItems = services.toMutableStateList()


    // Combined list by appending each list to the accumulator
    private val allItems =
        (standout + entertainment + bathroomAndLaundry + bathroom + kitchenAndDining + heatingCooling + parkingFacilities + safetyItems + services).toMutableStateList()
}
