/*
 * Holds the selection and media state for chat media screens. Each is kept in a private mutable
 * holder and exposed only as a read-only StateFlow.
 */
package com.app.tripitacaandroidapplication.features.chat.new_messaging

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import unnamed.ChatMediaState
import unnamed.createDefaultState
import androidx.lifecycle.ViewModel
import unnamed.MessagingDependencies

class ChatMediaViewModel(
    private val messagingRepository: MessagingDependencies,
) : ViewModel() {
    private val mutableSelection = createDefaultState()
    val selection = mutableSelection.asStateFlow()

    private val mutableMediaState = MutableStateFlow(ChatMediaState())
    val mediaState = mutableMediaState.asStateFlow()
}
