package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

// Every kind sets the repository up the same way.
class ListingsRepository(
    val apiService: TripitacaApiService,
    kind: Int
) {
    /**
     * Both loaders wrap a fetch function in a suspend source with fetch config false and return
     * the resulting flow.
     */
    fun loadSuggestions(s: String): DataFlow<Any?> {
        val fg = FetchConfig(false)
        val function = FetchFunction(this, s, 1)
        return FlowBuilder2(SuspendSource(function, null), null, fg, null).flow
    }

    fun searchListings(searchBodyInfo: SearchListingsInfo, s: String): DataFlow<Any?> {
        val fg = FetchConfig(false)
        // Seventeen selects which search call the lambda runs; the value is passed through
        // unchanged.
        val function = SearchLambda(this, s, searchBodyInfo, 17)
        return FlowBuilder2(SuspendSource(function, null), null, fg, null).flow
    }

}
