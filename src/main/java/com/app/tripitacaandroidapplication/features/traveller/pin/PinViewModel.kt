/*
 * Holds the state of the PIN screens: which PIN step is shown, the request results for setting a
 * PIN, whether the user has a PIN, and an unlock flag. When it is created, it asks the PIN data
 * source for the PIN status and keeps hasPin from successful answers. setPinStep turns one step
 * into the three show flags that the UI reads.
 */
package com.app.tripitacaandroidapplication.features.traveller.pin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApiRepository
import unnamed.ApiRepositoryImpl
import unnamed.FlowStep
import unnamed.PinRemoteDataSource
import unnamed.PinUiState
import unnamed.Resource
import unnamed.SharedHelpers
import unnamed.UnlockState
import com.app.tripitacaandroidapplication.network.domain.models.pin.CheckPinResponse
import unnamed.createDefaultState
import androidx.lifecycle.ViewModel

class PinViewModel(
    val pinRepository: PinRemoteDataSource,
    datastoreRepository: ApiRepository
) : ViewModel() {

    // UI trigger states
    internal val _pinUiState = MutableStateFlow(PinUiState())
    val pinUiStateFlow = _pinUiState.asStateFlow()

    internal val _pendingPinState = createDefaultState<Any?>()

    /** The PIN's request state (set-PIN results: SetPinCoroutine's PinStateUpdateLambda2), a form's request state. */
    val _pinCodeState = SharedHelpers.createDefaultState()
    val pinCodeFlow = _pinCodeState.asStateFlow()

    internal val _lockoutState = createDefaultState<Any?>()
    val lockoutFlow =  _lockoutState.asStateFlow()

    /** Whether the user has a PIN, from the PIN status request (the account settings show change or create). */
    private val _hasPin = MutableStateFlow(false)
    val hasPin = _hasPin.asStateFlow()

    internal val _unlockState =  MutableStateFlow<Any?>(UnlockState())
    /**
     * The repository must be an ApiRepositoryImpl, or the cast throws while the view model is
     * built. Every data store emission maps to true, and catch ends the flow quietly on an error,
     * so the value stays false until a first read. Collection continues for 5 seconds after the
     * last subscriber leaves.
     */
    val unlockFlow = (datastoreRepository as ApiRepositoryImpl).dataStore.data
        .catch { }
        .map { true }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)


    init { loadPinStatus() }

    fun loadPinStatus() {
        viewModelScope.launch {
            // Only a Success that carries a CheckPinResponse changes hasPin; loading and error
            // results leave the last value in place.
            pinRepository.getPinStatus().collect { result ->
                ((result as? Resource.Success<*>)?.data as? CheckPinResponse)?.let { _hasPin.value = it.hasPin }
            }
        }
    }

    fun setPinStep(pinStateType: FlowStep){
        // For CURRENT, CREATE or CONFIRM, exactly one show flag is true. Any other step clears all
        // three flags but is still stored as stepType.
        _pinUiState.update {
            it.copy(
                showCurrent = pinStateType == FlowStep.CURRENT,
                showCreate =  pinStateType == FlowStep.CREATE,
                showConfirm =  pinStateType == FlowStep.CONFIRM,
                stepType = pinStateType
            )
        }
    }
}
