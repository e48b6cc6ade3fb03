/*
 * Holds the chat screen's state: a Compose state with the ChatItemsState snapshot, plus read-only
 * StateFlows for the selected chat and the loading and refreshing flags, each backed by a public
 * mutable flow. Edits replace uiState with a copy, so Compose observers see a new value.
 */
package com.app.tripitacaandroidapplication.features.chat.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import unnamed.ChatItemsState
import unnamed.ChatsUseCaseHolder
import unnamed.CreateANewChatUseCase
import unnamed.PreferencesRepository

class ChatsViewModel(
    val chatsUseCase: ChatsUseCaseHolder,
    dataStore: PreferencesRepository,
    val createANewChatUseCase: CreateANewChatUseCase
) : ViewModel() {

    val uiState = mutableStateOf(ChatItemsState())

    /**
     * Seeded once from the initial state's chats; later changes to uiState do not flow into it.
     */
    val chats = MutableStateFlow(uiState.value.chats)

    val mutableSelectedChat = MutableStateFlow<ChatResponseDto?>(null)
    val selectedChat = mutableSelectedChat.asStateFlow()

    val loading = MutableStateFlow<Boolean>(false)
    val isLoading = loading.asStateFlow()

    val refreshing = MutableStateFlow<Boolean>(false)
    val isRefreshing = refreshing.asStateFlow()

    //---------------------------------------------------------------------------------------
    //
    //                                    General methods
    //
    //----------------------------------------------------------------------------------------
    fun updateMessage(message:String){
        uiState.value = uiState.value.copy(msgToSend = message)
    }

    /**
     * Sets the selection and both flags back to their starting values; uiState, including the
     * message draft, is left as it is.
     */
    fun resetState(){
        mutableSelectedChat.value = null
        loading.value = false
        refreshing.value = false
    }

    fun updateChatResponse(chatResponse: ChatResponseDto?){
        uiState.value = uiState.value.copy(chat = chatResponse)
    }
}
