package com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import java.net.URI
import unnamed.GetUnreadNotificationUseCase
import unnamed.NotificationState
import unnamed.PreferencesRepository
import unnamed.SocketClient

/**
 * Tracks unread notifications and keeps a realtime socket open.
 */
class GetUnreadNotificationsViewModel(
    private val getUnreadNotificationsUseCase: GetUnreadNotificationUseCase,
    dataStore: PreferencesRepository
) : ViewModel() {
    private val _unreadState = mutableStateOf(NotificationState())

    // Opens the "/notify" channel and connects as soon as the view model is created
    private val notifySocket = SocketClient(URI("https://realtime.example"), null)
        .openNamespace("/notify", null)
        .also { it.connect() }

    override fun onCleared() {
        notifySocket.disconnect()
        super.onCleared()
    }
}
