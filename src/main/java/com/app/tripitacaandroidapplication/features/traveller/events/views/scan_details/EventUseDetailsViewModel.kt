/*
 * Holds use details in one read-only exposed state flow. Only the name is edited here, by copying
 * the current value.
 */
package com.app.tripitacaandroidapplication.features.traveller.events.views.scan_details

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.UseDetailsState

class EventUseDetailsViewModel:ViewModel() {
    private val useDetailsState = MutableStateFlow(UseDetailsState())
    val useDetailsFlow = useDetailsState.asStateFlow()


    /**
     * An atomic update keeps any concurrent change to the other fields.
     */
    fun updateName(name:String){
        useDetailsState.update { it.copy(name = name) }
    }

}
