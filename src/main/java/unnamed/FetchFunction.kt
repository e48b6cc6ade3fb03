package unnamed

import androidx.paging.PagingSource
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.AllEventsPagingSource
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

/**
 * The events suggestions' source factory (ListingsRepository.loadSuggestions): a fresh source of
 * every event, as the user sees them, on each call. Kind 1 is the repository's one use of it.
 */
class FetchFunction(
    private val repository: ListingsRepository,
    private val userId: String,
    private val kind: Int
) : () -> PagingSource<Int, GetEventsResponse> {
    override fun invoke(): PagingSource<Int, GetEventsResponse> = AllEventsPagingSource(repository.apiService, userId)
}
