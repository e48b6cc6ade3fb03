/*
 * Shared holders for items passed between messaging screens. sharedItem and pendingItem can be
 * written, and selectedItemLive stays at its initial null.
 */
package com.app.tripitacaandroidapplication.features.chat.new_messaging

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SharedMessagingViewModel : ViewModel() {

    val sharedItem = MutableStateFlow<Any?>(null)
    val sharedItemLive = sharedItem.asStateFlow()

    val selectedItemLive = MutableStateFlow<Any?>(null).asStateFlow()

    val pendingItem = MutableStateFlow<Any?>(null)
    val pendingItemLive = pendingItem.asStateFlow()
}
