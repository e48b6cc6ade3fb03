package com.app.tripitacaandroidapplication.features.traveller.viewmodels

import androidx.lifecycle.viewModelScope

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import unnamed.PreferencesRepository
import unnamed.SharedPreferenceRepository
import androidx.lifecycle.ViewModel

class LocalDatastoreViewModel(
    internal val dataStore: PreferencesRepository,
    private val encryptedSharedPreferenceRepository: SharedPreferenceRepository,

    ) : ViewModel() {

    /**
     * Collected from the view model's start on; null until the first value. The home's session
     * start collects it (the stored user, once the log-in has stored it). Collected from the start
     * (Eagerly), a write of the user made before the home collects it still arrives.
     */
    internal val dataStoreClient = dataStore.dataFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)



    /**
     * Runs before userDetailsState is initialised, because property initialisers run in
     * declaration order.
     */
    init {
        getRefreshToken()
        getFlag()
        getBooleanSetting()
        getAccessToken()
        getSelectedCurrency()
        getSelectedLanguage()
        getUserDetails()
        getStringSetting()
    }

    /**
     * The repository is read once, when the flow is built; later changes are not picked up.
     */
    private val userDetailsState = flowOf(encryptedSharedPreferenceRepository.getUserDetails())
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Waits for the store's read, as getAccessToken does, so callers get the stored value.
     */
    fun getRefreshToken(): String {
        var refreshToken = ""
        runBlocking { refreshToken = dataStore.getRefreshToken() }
        return refreshToken
    }

    private fun getFlag(): Boolean {
        var flag = false
        runBlocking { flag = dataStore.getFlag() }
        return flag
    }

    private fun getBooleanSetting(): Boolean {
        var setting = false
        runBlocking { setting = dataStore.getBooleanSetting() }
        return setting
    }

    fun getAccessToken(): String = runBlocking { dataStore.getAccessToken() }

    fun getSelectedCurrency(): String = runBlocking { dataStore.getSelectedCurrency() }

    /**
     * Not called from init; waits for the store's read as getRefreshToken does.
     */
    fun getNumericSetting(): String {
        var setting = "0"
        runBlocking { setting = dataStore.getNumericSetting() }
        return setting
    }

    // The store's default is "0", unlike the empty defaults of the other strings.
    fun getSelectedLanguage(): String = runBlocking { dataStore.getSelectedLanguage() }

    fun getUserDetails(): UserDetails? {
        var userJson = ""
        var userDetails: UserDetails? = encryptedSharedPreferenceRepository.getUserDetails()
        viewModelScope.launch {
            userJson = dataStore.getUserJson()
            userDetails = encryptedSharedPreferenceRepository.getUserDetails()
        }
        return userDetails
    }

    private fun getStringSetting(): String {
        var setting = ""
        runBlocking { setting = dataStore.getStringSetting() }
        return setting
    }

    /**
     * Fire and forget: the caller is not told when syncing ends.
     */
    fun syncData(){
        viewModelScope.launch { dataStore.syncData() }
    }

    /** The signed-in user as stored (the profile screen's read), or null without one. */
    fun userDetails(): UserDetails? = encryptedSharedPreferenceRepository.getUserDetails()

    /** The unread notification count as stored. */
    fun notificationCount(): String = runBlocking { dataStore.getNotificationCount() }
}
