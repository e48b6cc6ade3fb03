package com.app.tripitacaandroidapplication.features.traveller.pin

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApiRepository
import unnamed.PinRemoteDataSource
import unnamed.PinUiState2
import androidx.lifecycle.ViewModel

class ResetPinViewModel(
    val pinAuthenticationRepository:PinRemoteDataSource,
    private val datastoreRepository: ApiRepository
): ViewModel() {
    /**
     * The initial reset state has empty strings and a true flag in the seventh position.
     */
    val resetPinState =
        MutableStateFlow(PinUiState2(null, null, "", "", false, null, true, false, false, null, false))
    val resetPinFlow = resetPinState.asStateFlow()

    /**
     * The stored phone number is requested as soon as the view model is created.
     */
    init {
        viewModelScope.launch {
            datastoreRepository.getPhoneNumber()
        }
    }

    /**
     * OTP and resend flag are set in one update so observers never see one without the other.
     */
    fun updateOtp(otp: String, canResend: Boolean) =
        resetPinState.update { it.copy(
            otp = otp,
            canResend = canResend
        ) }

    fun updatePhone(phone: String) =
        resetPinState.update { it.copy(phone = phone) }

    /**
     * The signed-in user's id as the data store keeps it ("" before a sign-in), read once: the flow
     * ends after it, so a collector goes on with the id.
     */
    fun getCurrentUserId(): Flow<String> = flow { emit(datastoreRepository.userToken.first().orEmpty()) }

    /** The signed-in user's stored details when [id] is that user's, else null. */
    fun getUserDetails(id: String): UserDetails? =
        pinAuthenticationRepository.triplySharedPreferences.getUserDetails()?.takeIf { it._id == id }
}
