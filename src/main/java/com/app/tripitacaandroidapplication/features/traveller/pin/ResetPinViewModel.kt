package com.app.tripitacaandroidapplication.features.traveller.pin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApiRepository
import unnamed.BaseViewModel
import unnamed.PinRemoteDataSource
import unnamed.PinUiState2

class ResetPinViewModel(
    val pinAuthenticationRepository:PinRemoteDataSource,
    private val datastoreRepository: ApiRepository
): BaseViewModel() {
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
}
