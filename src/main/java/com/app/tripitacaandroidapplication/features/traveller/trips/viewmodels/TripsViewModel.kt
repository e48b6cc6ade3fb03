/*
 * Holds the trips screen's state in Compose state objects and turns booking actions into state
 * changes or launched coroutines. In handleEvent, the text and selection events only copy
 * tripsState. ConfirmCancelTrip, HostDeclineBooking and HostApproveBooking build request bodies
 * from values stored by earlier events, then launch CancelTripCoroutine or ApproveDeclineCoroutine
 * in viewModelScope. So selectTrip and the reason events must run before the events that send
 * requests. Trip lists load through loadTripsForUser, or through the companion's static helpers,
 * which launch LoadTripsJob against a given view model. The constructor's use cases are kept in
 * public fields.
 */
package com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ApproveDeclineTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CancelTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.TripApprovalStatus
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.TripDurationBodyEnum
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UserTypeEnum
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import unnamed.ActionLambda
import unnamed.BookingActionEvent
import unnamed.CancelTripCoroutine
import unnamed.CancelTripUseCase
import unnamed.ApproveDeclineCoroutine
import unnamed.HostApproveBooking
import unnamed.HostDeclineBooking
import unnamed.HostApproveDeclineTripUseCase
import unnamed.LoadTripsForUserJob
import unnamed.LoadTripsJob
import unnamed.OnDeclineReasonChange
import unnamed.ConfirmCancelTrip
import unnamed.CancelTripClear
import unnamed.CancelTripDismiss
import unnamed.StringResolver
import unnamed.TripsState
import unnamed.UiEventSink
import unnamed.description
import androidx.lifecycle.ViewModel
import unnamed.GetBookingsPendingApprovalUseCase
import unnamed.GetCancelledTripsUseCase
import unnamed.GetHostBookingsTripsUseCase
import unnamed.GetPastTripsUseCase
import unnamed.GetTripsPendingPaymentUseCase
import unnamed.GetTripsPendingTransactionsUseCase
import unnamed.GetUpcomingTripsUseCase
import unnamed.OnCancellationReasonChange
import unnamed.OnDeclineDescriptionChange

class TripsViewModel(
    val cancelTripUseCase: CancelTripUseCase,
    getCancelledTripsUseCase: GetCancelledTripsUseCase,
    getPastTripsUseCase: GetPastTripsUseCase,
    getHostBookingsTripsUseCase: GetHostBookingsTripsUseCase,
    getUpcomingTripsUseCase: GetUpcomingTripsUseCase,
    getTripsPendingPaymentUseCase: GetTripsPendingPaymentUseCase,
    getTripPendingTransactionsUseCase: GetTripsPendingTransactionsUseCase,
    hostApproveDeclineTripUseCase: HostApproveDeclineTripUseCase,
    getBookingsPendingApprovalUseCase: GetBookingsPendingApprovalUseCase,
    val resourceProvider: StringResolver
) : ViewModel() {
    val cancelledTripsUseCase = getCancelledTripsUseCase
    val hostBookingsTripsUseCase = getHostBookingsTripsUseCase
    val upcomingTripsUseCase = getUpcomingTripsUseCase
    val tripsPendingPaymentUseCase = getTripsPendingPaymentUseCase
    val tripPendingTransactionsUseCase = getTripPendingTransactionsUseCase
    val hostApproveDeclineTripUseCaseField = hostApproveDeclineTripUseCase

    /**
     * Starts with loading off, empty lists, three empty strings and null for the selected trip and
     * the messages. handleEvent and selectTrip change it only through copy.
     */
    val tripsState = mutableStateOf(
        TripsState(
            false, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            null, null, null, null, emptyList(), emptyList(), "", "", "", null
        )
    )
    /** The trips screen's pull-to-refresh flag (TripsSection hands it to its content). */
    val refreshState = mutableStateOf(false)
    /**
     * Starts at 0.0.
     */
    val totalTimerState = mutableDoubleStateOf(0.0)
    @Suppress("UNCHECKED_CAST")
    val countdownTimer = UiEventSink(ActionLambda(this, 14) as (Long) -> String)
    val formattedTimerState: MutableState<String>
    val hasEndedState: MutableState<Boolean>

    init {
        // Initial countdown of 30 minutes, shown as mm:ss
        val duration = TimeUnit.MINUTES.toMillis(30) + TimeUnit.SECONDS.toMillis(0)
        val remaining = mutableLongStateOf(duration).longValue
        // The % 60 keeps only minutes within the hour, so a duration of 60 minutes or more would
        // lose its whole hours in this text.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining) % 60
        formattedTimerState = mutableStateOf(String.format("%02d:%02d", minutes, seconds))
        // The countdown has not ended when the view model is created.
        hasEndedState = mutableStateOf(false)
    }

    // **********************************bookings**********************************
    fun loadTripsForUser(userId: String) {
        // The job receives this view model and the user id, so it can write its results back into
        // this view model's state.
        viewModelScope.launch(block = LoadTripsForUserJob(this, userId))
    }

    fun handleEvent(event: BookingActionEvent) {
        when (event) {
            is CancelTripClear -> {
                // reset the state related to booking actions, including the selected trip
                tripsState.value = tripsState.value.copy(
                    isLoading = false,
                    successMessage = null,
                    errorMessage = null,
                    tripItem = null
                )
            }

            is OnCancellationReasonChange -> {
                // Only stores the reason. Nothing is sent until ConfirmCancelTrip.
                tripsState.value = tripsState.value.copy(tripCancellationReason = event.reason)
            }

            is CancelTripDismiss -> {
                // Unlike CancelTripClear, this keeps the selected trip, so the dialog can be
                // reopened for the same trip.
                tripsState.value = tripsState.value.copy(
                    isLoading = false,
                    successMessage = null,
                    errorMessage = null,
                )
            }

            is ConfirmCancelTrip -> {
                // With no selected trip, the request is sent with an empty trip id. selectTrip is
                // what sets tripItem.
                val tripId = tripsState.value.tripItem?._id ?: ""
                val reason = tripsState.value.tripCancellationReason
                val cancelTripBody = CancelTripBody(
                    tripId = tripId,
                    description = reason
                )
                viewModelScope.launch(block = CancelTripCoroutine(this, cancelTripBody))
            }

            is OnDeclineReasonChange -> {
                // Stores the chosen text as the description and maps it to a reason code. For
                // example, if the text equals BOOKING_CONFLICT.reason, the code becomes
                // "BOOKING_CONFLICT". Any text that matches none of the three reasons, including
                // free text, becomes "OTHER".
                tripsState.value = tripsState.value.copy(
                    hostTripCancellationDescription = event.value,
                    hostTripCancellationReason = when (event.value) {
                        TripApprovalStatus.BOOKING_CONFLICT.reason -> TripApprovalStatus.BOOKING_CONFLICT.name
                        TripApprovalStatus.INCOMPLETE_PROFILE.reason -> TripApprovalStatus.INCOMPLETE_PROFILE.name
                        TripApprovalStatus.SECURITY_CONCERNS.reason -> TripApprovalStatus.SECURITY_CONCERNS.name
                        else -> "OTHER"
                    }
                )
            }

            is HostDeclineBooking -> {
                // Uses the reason and description picked earlier through OnDeclineReasonChange or
                // OnDeclineDescriptionChange, so those events must have run first to send anything
                // other than the stored values.
                val reason = tripsState.value.hostTripCancellationReason
                val declineContent = tripsState.value.hostTripCancellationDescription
                val tripIdDecline = event.tripId
                val approveDeclineTripBody = ApproveDeclineTripBody(
                    tripId = tripIdDecline,
                    approve = false,
                    reason = reason,
                    description = declineContent
                )
                viewModelScope.launch(block = ApproveDeclineCoroutine(this, approveDeclineTripBody))
            }

            is HostApproveBooking -> {
                // Approval sends the same stored reason and description as a decline, with approve
                // set to true. Any decline reason picked earlier therefore goes along with the
                // approval.
                val reason = tripsState.value.hostTripCancellationReason
                val approveContent = tripsState.value.hostTripCancellationDescription
                val tripIdApprove = event.tripId
                val approveDeclineTripBody = ApproveDeclineTripBody(
                    tripId = tripIdApprove,
                    approve = true,
                    reason = reason,
                    description = approveContent
                )
                viewModelScope.launch(block = ApproveDeclineCoroutine(this, approveDeclineTripBody))
            }

            is OnDeclineDescriptionChange -> {
                // Changes only the description. The reason code set by OnDeclineReasonChange
                // stays, so free text typed after picking a listed reason keeps that reason's
                // code.
                tripsState.value = tripsState.value.copy(
                    hostTripCancellationDescription = event.description
                )
            }
        }
    }

    fun selectTrip(tripItem: TripItem) {
        // Needed before ConfirmCancelTrip, which reads the trip id from this field.
        tripsState.value = tripsState.value.copy(tripItem = tripItem)
    }

    companion object {
        @JvmStatic
        fun fetchPendingApprovalTrips(
            viewModel: TripsViewModel,
            userId: String?
        ) {
            // The three helpers differ only in the TripDurationBodyEnum value they pass. Each one
            // loads for UserTypeEnum.TRAVELLER and runs in the given view model's scope, so
            // clearing that view model cancels the job.
            viewModel.viewModelScope.launch(
                block = LoadTripsJob(
                    viewModel,
                    userId,
                    TripDurationBodyEnum.PENDING_APPROVAL,
                    UserTypeEnum.TRAVELLER
                )
            )
        }

        @JvmStatic
        fun fetchUpcomingTrips(
            viewModel: TripsViewModel,
            userId: String?
        ) {
            viewModel.viewModelScope.launch(
                block = LoadTripsJob(
                    viewModel,
                    userId,
                    TripDurationBodyEnum.UPCOMING,
                    UserTypeEnum.TRAVELLER
                )
            )
        }

        @JvmStatic
        fun fetchPastTrips(
            viewModel: TripsViewModel,
            userId: String?
        ) {
            viewModel.viewModelScope.launch(
                block = LoadTripsJob(
                    viewModel,
                    userId,
                    TripDurationBodyEnum.PAST,
                    UserTypeEnum.TRAVELLER
                )
            )
        }
    }
}
