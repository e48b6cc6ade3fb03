/*
 * Backs the notifications screen with tab, message and unread-count state flows, plus a socket
 * that stays connected for the view model's lifetime. selectTab rewrites tabsState, which tabsFlow
 * watches through distinctUntilChanged and flatMapLatest. Each distinct tab list therefore
 * restarts notification collection, and the paged result is cached in viewModelScope.
 */
package com.app.tripitacaandroidapplication.features.traveller.notifications

import java.net.URI

import unnamed.CheckoutNavigator.stateOf
import unnamed.FilterFlow
import unnamed.FlowOperators
import unnamed.NotificationItem
import unnamed.NotificationTabDefaults
import unnamed.NotificationTabState
import unnamed.PagingCache
import unnamed.PartialTransactionSender
import unnamed.PaymentSheetHolder
import kotlinx.coroutines.flow.asStateFlow
import unnamed.SharedHelpers.createDefaultState
import unnamed.SocketClient2
import androidx.lifecycle.viewModelScope
import unnamed.collectNotifications
import androidx.lifecycle.ViewModel

class NotificationsViewModel(
    val paymentSheetHolder: PaymentSheetHolder?,
    val createExperienceTransactionUseCase: PartialTransactionSender
) : ViewModel() {

    private val tabsState = stateOf(
        NotificationTabState(NotificationTabDefaults.defaultTabs)
    )
    val tabs = tabsState.asStateFlow()

    private val messagesState = createDefaultState()
    val messages = messagesState.asStateFlow()

    val unreadCountState = createDefaultState()
    val unreadCount = unreadCountState.asStateFlow()

    /**
     * Kotlin initialises in declaration order, so the socket exists before init calls connect.
     */
    val notificationSocket = SocketClient2(
        URI("https://realtime.example"),
        null
    ).socketFor("/notify", null)

    init {
        notificationSocket.connect()
    }

    /**
     * Disconnects before super.onCleared, pairing the connect in init.
     */
    override fun onCleared() {
        notificationSocket.disconnect()
        super.onCleared()
    }


    val tabsFlow = PagingCache.cachedIn(
        FlowOperators.flatMapLatest(
            FlowOperators.distinctUntilChanged(FilterFlow(tabsState, 0)),
            collectNotifications(6, this, null)
        ),
        viewModelScope
    )

    fun selectTab(tab: NotificationItem) {
        // Marks each item whose id matches as selected and every other item unselected; tabs with
        // ids 1 and 2 and a selected id of 2 give false, true.
        val newItems = (tabsState.value.notificationTabs as Iterable<NotificationItem>).map { item ->
            if (item.id == tab.id) item.copy(selected = true)
            else item.copy(selected = false)
        }
        tabsState.value = tabsState.value.copy(
            notificationTabs = newItems
        )
    }
}
