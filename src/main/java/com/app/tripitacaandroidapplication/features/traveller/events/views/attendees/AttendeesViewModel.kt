/*
 * Keeps an attendee form's name, email and phone in one state flow, and exposes a ticket-details
 * state flow beside it. Each updater copies the current ConfirmInfoState with only one field
 * changed.
 */
package com.app.tripitacaandroidapplication.features.traveller.events.views.attendees

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AttendeesState
import unnamed.ConfirmInfoState
import unnamed.TicketDetailsState

class AttendeesViewModel : ViewModel() {
    private val attendeesFlow = MutableStateFlow(AttendeesState()).asStateFlow()
    /**
     * This is public and mutable, so callers can replace the ticket details directly. It starts
     * with an empty list.
     */
    val attendeesState = MutableStateFlow(TicketDetailsState(mutableListOf()))
    val attendeesStateFlow = attendeesState.asStateFlow()

    private val isLoadingFlow = MutableStateFlow(false).asStateFlow()
    private val attendeeFormState = MutableStateFlow(ConfirmInfoState())
    val attendeeFormFlow = attendeeFormState.asStateFlow()

    /**
     * update retries until its copy lands, so concurrent edits to the other fields are not lost.
     */
    fun updateName(name: String) {
        attendeeFormState.update { it.copy(name = name) }
    }

    fun updateEmail(email: String) {
        attendeeFormState.update { it.copy(email = email) }
    }

    fun updatePhone(phone: String) {
        attendeeFormState.update { it.copy(phone = phone) }
    }


}
