/*
 * Holds the chat list state, an error event and the search state for the messaging screens. On
 * construction it looks up the current user and writes that user's id into the chat state's
 * userId, but only when the id is not null. search stores the query and sets isSearching from
 * whether the query contains non-whitespace text.
 */
package com.app.tripitacaandroidapplication.features.chat.new_messaging

import androidx.lifecycle.viewModelScope

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import unnamed.SearchState
import unnamed.MessagesTabState
import unnamed.createDefaultState
import androidx.lifecycle.ViewModel
import unnamed.MessagingDependencies
import unnamed.PreferencesRepository

class ChatMainViewModel(
    private val messagingRepository: MessagingDependencies,
    val dataStore: PreferencesRepository
) : ViewModel() {
    
    // Main chat state
    private val mutableChatState = MutableStateFlow(MessagesTabState())
    val chatState = mutableChatState.asStateFlow()
    
    // Error state
    private val mutableErrorEvent = createDefaultState()
    val errorEvent = mutableErrorEvent.asStateFlow()
    
    // Search state
    internal val mutableSearchState = MutableStateFlow(SearchState())
    val searchState = mutableSearchState.asStateFlow()
    
    init {
        val currentUser = loadCurrentUser()
        // If the user or the id is null, userId keeps its MessagesTabState default.
        if (currentUser?._id != null) {
            mutableChatState.value = mutableChatState.value.copy(userId = currentUser._id.orEmpty())
        }
        
        mutableChatState.map { it.userId }.distinctUntilChanged().onEach { }
    }
    
    /**
     * Starts the token read in viewModelScope and returns without waiting for it. The callback
     * only sets the local token variable.
     */
    fun loadCurrentUser(): UserDetails? {
        var user: UserDetails? = null
        var token = ""
        
        // The user is only available if the coroutine completes before returning
        viewModelScope.launch {
            dataStore.getString(DATA_STORE_TOKEN_KEY) { storedToken -> token = storedToken }
        }
        
        return user
    }
    
    fun search(query: String) {
        // For example, the query "  " gives isSearching false, while "rome" gives true.
        mutableSearchState.value = mutableSearchState.value.copy(
            query = query,
            isSearching = query.isNotBlank()
        )
        
        viewModelScope.launch {
        }
    }
}
