/*
 * Holds a search's query text, in-progress flag, an optional full list and matched chat results.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto

data class SearchState(
    val query: String = "",
    val isSearching: Boolean = false,
    val items: List<ChatResponseDto>? = null,
    val searchResults: List<ChatResponseDto> = emptyList()
)
