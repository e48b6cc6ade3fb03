/*
 * Keeps the state behind the event staff and attendee check-in screens, in three flows: the main
 * HostEventState, the attendee list after filtering, and the chosen filter. Use case requests come
 * back as flows of Resource results, and collectInto hands each one to onResult. onResult sets the
 * loading flag, records an error message, or applies a success mapping to the state. onEvent turns
 * UI events into state changes or requests: form edits fill the staff fields that EventIdEvent
 * then sends. Attendees loaded by loadEventStaff reach attendeesFlow only once a filter change
 * event runs.
 */
package com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.event.CreateEventStaffBody
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.event.ScanEventAttendeeResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApproveEventStaffUseCase
import unnamed.ClearMessagesEvent
import unnamed.ConfirmAttendeeEvent
import unnamed.ConfirmEventAttendeeUseCase
import unnamed.DismissStaffEvent
import unnamed.EventIdEvent
import unnamed.EventStaffItem
import unnamed.EventStaffState
import unnamed.GetEventAttendee
import unnamed.GetEventAttendeeByIdUseCase
import unnamed.GetEventAttendeesUseCase
import unnamed.GetEventByIdUseCase
import unnamed.GetEventStaffUseCase
import unnamed.HostEventState
import unnamed.IdNavigationEvent
import unnamed.OnBoardEventStaffUseCase
import unnamed.OnStaffEmailChange
import unnamed.OnStaffPhoneChange
import unnamed.PrefillUserDetails
import unnamed.RejectEventStaffUseCase
import unnamed.Resource
import unnamed.ResetAttendeesEvent
import unnamed.StaffNameChange
import unnamed.UpdateAttendeeStatusLambda
import unnamed.attendanceStatus
import kotlinx.coroutines.flow.Flow
import unnamed.GetEventOfAStaffUseCase
import unnamed.OnTicketAttendeesFilterChange

class ManageEventsViewModel(val getEventStaffUseCase: GetEventStaffUseCase,
                            private val getEventById: GetEventByIdUseCase,
                            rejectEventStaffUseCase: RejectEventStaffUseCase,
                            approveEventStaffUseCase: ApproveEventStaffUseCase,
                            private val onBoardEventStaffUseCase: OnBoardEventStaffUseCase,
                            private val getEventAttendeesUseCase: GetEventAttendeesUseCase,
                            val eventsOfStaffUseCase: GetEventOfAStaffUseCase,
                            val getEventAttendeeByIdUseCase: GetEventAttendeeByIdUseCase,
                            private val confirmEventAttendeeUseCase: ConfirmEventAttendeeUseCase) : ViewModel() {

    /**
     * Arguments after the first are positional, so they must match HostEventState's constructor
     * order. The state starts not loading, with empty lists and strings. Unlike the other backing
     * flows it is public, so code outside the class can change it.
     */
    val _uiState = MutableStateFlow(HostEventState(false, null, null, false, emptyList(), emptyList(), "", null, "", "", emptyList(), null, attendees = mutableListOf(), emptyList(), emptyList(), null, emptyList(), "", "", "", emptyList()))
    val uiStateFlow: StateFlow<HostEventState> = _uiState.asStateFlow()
    /**
     * Holds the filtered attendees. It stays empty until an OnTicketAttendeesFilterChange event
     * arrives, even after attendees have been loaded into the main state.
     */
    private val _attendeesState = MutableStateFlow<List<EventAttendee>>(emptyList())
    val attendeesFlow: StateFlow<List<EventAttendee>> = _attendeesState.asStateFlow()
    private val _filterState = MutableStateFlow(EventStaffState())
    val filterFlow: StateFlow<EventStaffState> = _filterState.asStateFlow()

    fun loadEventStaff(eventId: String){
        viewModelScope.launch{
            // The success data replaces the attendees in the main state. The filtered list in
            // attendeesFlow is not recomputed here.
            getEventStaffUseCase(eventId).collectInto { state, data -> state.copy(attendees = data as List<EventAttendee>) }
        }
    }

    /**
     * Collects one of the use cases' request flows into the state: loading, then [onSuccess] with
     * the answer's data, or the error's message.
     */
    private suspend fun Flow<Any?>.collectInto(onSuccess: (HostEventState, Any?) -> HostEventState = { state, _ -> state }) =
        collect { result -> onResult(result, onSuccess) }

    /** Puts one result of a request flow into the state, as [collectInto] does for each (also the staff's events' load). */
    internal fun onResult(result: Any?, onSuccess: (HostEventState, Any?) -> HostEventState = { state, _ -> state }) {
        // Only these three Resource cases change the state, and any other value passes through
        // without effect. Success clears errorMsg before onSuccess runs, so the mapping sees a
        // clean state and can still set its own fields.
        when (result) {
            is Resource.Loading<*> -> _uiState.update { it.copy(isLoading = true) }
            is Resource.Success<*> -> _uiState.update { onSuccess(it.copy(isLoading = false, errorMsg = null), result.data) }
            is Resource.Error<*> -> _uiState.update { it.copy(isLoading = false, errorMsg = result.message) }
        }
    }

    fun onEvent(event: EventStaffItem) {
        when (event) {
            is OnTicketAttendeesFilterChange -> {
                _uiState.update { it.copy(searchQuery = event.filter)}
                // The filter works on the attendees present at this moment. Attendees loaded later
                // are not filtered in until the next filter change.
                val items = _uiState.value.attendees
                _filterState.update { it.copy(selectedFilter = event.filter) }
                val filter = event.filter
                // Map the selected filter to the attendance status it stands for
                var filterParameter = ""
                // "UnScanned" also contains "Scanned", so it must be tested first or it would map
                // to ATTENDING. For example, "UnScanned" gives PAID, "Scanned" gives ATTENDING,
                // and a label with neither word gives "". The match is case-sensitive.
                if(filter.contains("UnScanned")){
                    filterParameter = "PAID"
                }else if(filter.contains("Scanned")){
                    filterParameter = "ATTENDING"
                }

                viewModelScope.launch {
                    // An empty parameter means no status matched, so every attendee in the
                    // snapshot is shown.
                    _attendeesState.value = if (filterParameter.isEmpty()) {
                        items
                    } else {
                        items.filter { it.attendanceStatus == filterParameter }
                    }
                }
            }
            is GetEventAttendee -> {
                viewModelScope.launch {
                    // The result goes into singleAttendee. The nullable cast lets a Success with
                    // no data clear it.
                    getEventAttendeeByIdUseCase(event.attendeeId)
                        .collectInto { state, data -> state.copy(singleAttendee = data as ScanEventAttendeeResponse?) }
                }
            }

            is ConfirmAttendeeEvent -> {
                viewModelScope.launch {
                    // These results skip onResult. Each one is passed to a new
                    // UpdateAttendeeStatusLambda built around this view model.
                    confirmEventAttendeeUseCase(
                        eventId = event.eventId,
                        attendeeId = event.attendeeId,
                        status = event.status
                    ).collect { UpdateAttendeeStatusLambda(this@ManageEventsViewModel)(it as Resource<*>) }
                }
            }


            is EventIdEvent -> {
                // The staff body is built from the form fields as they are when the event arrives.
                // Edits made after this do not change the request.
                val staff = CreateEventStaffBody(
                    email = _uiState.value.staffEmail,
                    phoneNumber = _uiState.value.staffPhone,
                    firstName = _uiState.value.staffName
                )

                viewModelScope.launch {
                    // With the default mapping, a success only clears the loading flag and
                    // errorMsg and keeps the rest of the state.
                    onBoardEventStaffUseCase(event.eventId, staff).collectInto()
                }
            }

            is IdNavigationEvent -> {
                loadEventStaff(event.id)
            }

            is PrefillUserDetails -> {
                val user = event.user
                // Missing name parts become empty strings, but the space between them always
                // stays. For example, "Ana" with no last name gives "Ana ", and a null user gives
                // " ".
                val staffName = "${user?.firstName.orEmpty()} ${user?.lastName.orEmpty()}"
                val staffEmail = user?.email ?: ""
                val staffPhone = user?.phoneNumber ?: ""

                _uiState.update {
                    it.copy(
                        staffName = staffName,
                        staffEmail = staffEmail,
                        staffPhone = staffPhone
                    )
                }
            }

            is OnStaffEmailChange -> {
                _uiState.update { it.copy(staffEmail = event.email) }
            }
            is StaffNameChange -> {
                _uiState.update { it.copy(staffName = event.name) }
            }
            is OnStaffPhoneChange -> {
                _uiState.update { it.copy(staffPhone = event.phone) }
            }
            ClearMessagesEvent -> {
                _uiState.update {
                    it.copy(
                        successMsg = null,
                        errorMsg = null
                    )
                }
            }
            // These events are accepted but change nothing.
            ResetAttendeesEvent -> {}
            DismissStaffEvent -> {}
        }
    }
}
