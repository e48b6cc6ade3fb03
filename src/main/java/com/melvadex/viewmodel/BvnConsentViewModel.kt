/*
 * Runs the BVN consent as one StateFlow of UiState. updateBvn and updateOtp keep only digits from
 * the input. Each submit method checks its input locally, then runs its request through call. call
 * sets loading, launches in viewModelScope, and on failure clears loading and stores a message.
 * The step moves forward only after a success response, and the later two calls silently do
 * nothing until the first call has stored a sessionId.
 */
package com.melvadex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvadex.SmileID
import com.melvadex.models.BvnTotpModeRequest
import com.melvadex.models.BvnTotpRequest
import com.melvadex.models.SubmitBvnTotpRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The BVN consent: the user gives the BVN, picks how to receive a one-time code, and types it;
 * the back end checks each step.
 */
class BvnConsentViewModel(val userId: String) : ViewModel() {
    data class UiState(
        val step: Step = Step.EnterBvn,
        val bvn: String = "",
        val otp: String = "",
        val modes: List<Map<String, String>> = emptyList(),
        val sessionId: String? = null,
        val loading: Boolean = false,
        val error: String? = null,
    )

    enum class Step { EnterBvn, ChooseContactMethod, EnterOtp, Verified }

    private val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state.asStateFlow()

    /**
     * For example, "0801-234 5678 90" keeps 13 digits and is cut to 11: "08012345678".
     */
    fun updateBvn(bvn: String) = state.update { it.copy(bvn = bvn.filter(Char::isDigit).take(BVN_LENGTH), error = null) }

    /**
     * Unlike the BVN, the code has no length cap, and submitOtp only rejects an empty code.
     */
    fun updateOtp(otp: String) = state.update { it.copy(otp = otp.filter(Char::isDigit), error = null) }

    /** A BVN is 11 digits; the back end then lists the ways it can send the code. */
    fun submitUserBvn() {
        val bvn = state.value.bvn
        // Rejecting a wrong length here saves a network call and sets an error that call would
        // otherwise clear.
        if (bvn.length != BVN_LENGTH) {
            state.update { it.copy(error = "A BVN has $BVN_LENGTH digits") }
            return
        }
        call {
            val response = SmileID.api.requestBvnTotpMode(BvnTotpRequest(idNumber = bvn))
            // error() throws IllegalStateException with the back end's message. call catches it
            // and shows that message, and the step stays where it was.
            if (!response.success) error(response.message)
            state.update {
                it.copy(step = Step.ChooseContactMethod, modes = response.modes, sessionId = response.sessionId)
            }
        }
    }

    fun requestBvnOtp(mode: String) {
        // There is no session before submitUserBvn succeeds, so a mode picked too early is
        // ignored.
        val sessionId = state.value.sessionId ?: return
        call {
            val response = SmileID.api.requestBvnOtp(BvnTotpModeRequest(state.value.bvn, mode, sessionId))
            if (!response.success) error(response.message)
            state.update { it.copy(step = Step.EnterOtp) }
        }
    }

    fun submitOtp() {
        // One snapshot gives the check and the request the same bvn, otp and sessionId.
        val current = state.value
        val sessionId = current.sessionId ?: return
        if (current.otp.isEmpty()) {
            state.update { it.copy(error = "Enter the code you received") }
            return
        }
        call {
            val response = SmileID.api.submitBvnOtp(
                SubmitBvnTotpRequest(idNumber = current.bvn, otp = current.otp, sessionId = sessionId),
            )
            if (!response.success) error(response.message)
            state.update { it.copy(step = Step.Verified) }
        }
    }

    private fun call(block: suspend () -> Unit) {
        // Clearing the previous error here means a new attempt never shows an old message.
        state.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            try {
                block()
                state.update { it.copy(loading = false) }
            } catch (e: Exception) {
                // An HttpException whose body parses gives the back end's message, and anything
                // else uses its own message. "Something went wrong" is shown only when both are
                // null.
                val message = (e as? HttpException)?.toSmileIDException()?.message ?: e.message
                state.update { it.copy(loading = false, error = message ?: "Something went wrong") }
            }
        }
    }

    companion object {
        const val BVN_LENGTH = 11
    }
}
