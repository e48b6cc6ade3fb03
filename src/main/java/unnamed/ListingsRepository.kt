/*
 * Builds the flows behind suggestions, listing searches and wallet transactions. Each method wraps
 * a factory in SuspendSource and FlowBuilder2 with FetchConfig(false) and returns the resulting
 * flow. The transaction factory makes a TransactionsPagingSource, which asks apiService for 10
 * rows at a skip offset and maps them to TransactionResponse.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import java.io.IOException
import retrofit2.HttpException
import kotlinx.coroutines.flow.Flow

// Every kind sets the repository up the same way.
class ListingsRepository(
    val apiService: TripitacaApiService,
    kind: Int
) {
    fun loadSuggestions(s: String): Flow<Any?> {
        val fg = FetchConfig(false)
        val function = FetchFunction(this, s, 1)
        return FlowBuilder2(SuspendSource(function, null), null, fg, null).flow
    }

    fun searchListings(searchBodyInfo: SearchListingsInfo, s: String): Flow<Any?> {
        val fg = FetchConfig(false)
        val function = SearchLambda(this, s, searchBodyInfo, 17)
        return FlowBuilder2(SuspendSource(function, null), null, fg, null).flow
    }

    /**
     * The wallet's transactions of one credit type (CREDIT or DEBIT), page by page; the search
     * text goes to the back end as the user whose wallet is listed.
     */
    fun getTransactions(search: String, creditType: String): Flow<PagingData<TransactionResponse>> {
        val fg = FetchConfig(false)
        // This is a lambda, so each call yields a new paging source; Paging cannot reuse a source
        // once it has been invalidated.
        val function = { TransactionsPagingSource(apiService, search, creditType) }
        return FlowBuilder2(SuspendSource(function, null), null, fg, null).flow
    }

}

/** Pages a wallet's transactions by skip offset, 10 a page, starting at 0. */
private class TransactionsPagingSource(
    private val apiService: TripitacaApiService,
    private val userId: String,
    private val transactionType: String
) : PagingSource<Int, TransactionResponse>() {

    /**
     * The reload key near the anchor is the closest page's prevKey plus 10, or else its nextKey
     * minus 10, so a page loaded at offset 20 gives 20. It is null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, TransactionResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(10)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionResponse> {
        return try {
            val position = params.key ?: 0
            val transactions = apiService.getTransactions(userId, null, transactionType, position, 10)
                .map { it.toTransactionResponse() }
            // A null key starts at offset 0. The previous key is the offset minus 10, except at 0,
            // and an empty page ends paging, so offset 30 gives a previous key of 20 and a next
            // key of 40.
            LoadResult.Page(
                transactions,
                if (position == 0) null else position - 10,
                if (transactions.isEmpty()) null else position + 10
            )
        } catch (e: IOException) {
            // Only IO and HTTP failures become LoadResult.Error; any other exception propagates
            // out of load.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
