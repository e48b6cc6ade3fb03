/*
 * Holds one ChatItemsState as Compose state; assigning a new value to uiState through the delegate
 * triggers recomposition.
 */
package com.app.tripitacaandroidapplication.features.chat.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import unnamed.ChatItemsState

class MessagingViewModel : ViewModel() {
    var uiState by mutableStateOf(ChatItemsState())

}
