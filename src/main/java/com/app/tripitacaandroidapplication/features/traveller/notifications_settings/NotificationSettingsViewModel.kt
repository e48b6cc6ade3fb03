/*
 * Turns the user's details into three notification toggles (email, SMS, push) kept in a state flow
 * for the screen. In init, the stored token is read once and sent as a bearer token to fetch the
 * details, and each flag becomes one toggle. A tap then replaces just the matching entry. Until
 * the details arrive, the list is empty.
 */
package com.app.tripitacaandroidapplication.features.traveller.notifications_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ApiRepository
import unnamed.NotificationCategory
import unnamed.NotificationSetting
import unnamed.NotificationSettingsRepository
import unnamed.NotificationSettingsState
import unnamed.UpdateResult
import unnamed.bearerToken
import unnamed.createDefaultState

/**
 * Builds the notification preferences list from user details when the view model is created,
 * and again once a save has been kept (StateFlowCollector kind 9).
 */
class NotificationSettingsViewModel(
    internal val repository: NotificationSettingsRepository,
    private val datastoreRepository: ApiRepository
) : ViewModel() {

    /**
     * Starts with an empty list, so observers have a value before the details load.
     */
    internal val _settingsState = MutableStateFlow(NotificationSettingsState(ArrayList()))
    val settingsState = _settingsState.asStateFlow()

    private val _events = createDefaultState()
    val eventFlow = _events.asStateFlow()

    internal val _updateResult = MutableStateFlow<UpdateResult?>(null)
    val updateResult = _updateResult.asStateFlow()

    init {
        loadNotificationSettings()
    }

    // The user's details from the back end, once they have arrived.
    internal suspend fun fetchUserDetails(): UserDetails? {
        // first() takes one value from the token flow and stops collecting. A null token becomes
        // an empty string before bearerToken is applied.
        val token = datastoreRepository.userToken.first() ?: ""
        return repository.getUserDetails(token = token.bearerToken())
    }

    internal fun loadNotificationSettings() = viewModelScope.launch {
        // With no user details, the list stays empty.
        val userDetails = fetchUserDetails() ?: return@launch

        // A flag counts as on only when it is exactly true, so a null flag shows as off.
        val prefs = mutableListOf(
            NotificationSetting(
                title = "Email notifications",
                description = "Receiving booking updates, messages, promotions, etc.",
                checked = userDetails.emailNotifications == true,
                notificationType = NotificationCategory.EMAIL
            ),
            NotificationSetting(
                title = "SMS notifications",
                description = "Receive opt-in/opt-out of SMS alerts.",
                checked = userDetails.smsNotifications == true,
                notificationType = NotificationCategory.SMS
            ),
            NotificationSetting(
                title = "On-platform (Push Notifications)",
                description = "Receive push notifications.",
                checked = userDetails.pushNotifications == true,
                notificationType = NotificationCategory.PUSH
            )
        )

        // Replaces the whole list, so a toggle tapped before loading finished is overwritten.
        _settingsState.value = _settingsState.value.copy(
            settings = prefs
        )
    }

    /** Replaces the toggled setting in the list with its new checked value. */
    fun onNotificationSettingChecked(setting: NotificationSetting, checked: Boolean) {
        // Matching uses equality on the whole setting. A stale copy whose checked value differs
        // matches nothing and leaves the list unchanged.
        _settingsState.value = _settingsState.value.copy(
            settings = _settingsState.value.settings.map { if (it == setting) it.copy(checked = checked) else it }
        )
    }
}
