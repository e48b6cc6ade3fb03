/*
 * Filters the view model's cached search items against a query and, after a delay, writes the
 * matches into searchResults. A null or empty cache returns early and leaves the state untouched.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class FilterChatsCoroutine(private val model: ChatMainViewModel, private val query: String): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cachedChats = model.mutableSearchState.value.items
        if (cachedChats.isNullOrEmpty()) {
            return
        }
        val source = model.mutableSearchState.value.items!!
        val filteredChats = ArrayList<ChatResponseDto>()

        for (i in source.indices) {
            val chat = source[i]
            if (chat.matchesSearchQuery(query)) {
                filteredChats.add(chat)
            }
        }

        // Publishing waits 300 ms, and if the coroutine is cancelled during this delay the
        // filtered list is never written.
        delay(300)
        model.mutableSearchState.update { state ->
            state.copy(searchResults = filteredChats)
        }
    }
}
