/*
 * A suspending function object that returns its SearchListingsInfo and ComposeLambda unchanged as
 * a Pair, in argument order.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

class SearchInfoPairSuspend : suspend (
    SearchListingsInfo,
    ComposeLambda
) -> Pair<SearchListingsInfo, ComposeLambda> {

    override suspend fun invoke(
        left: SearchListingsInfo,
        right: ComposeLambda
    ): Pair<SearchListingsInfo, ComposeLambda> {
        return Pair(left, right)
    }
}
