/*
 * Sends the captured listings info by index: 0 to ListItemMapperLambda.mapper, 1 to
 * searchListingsSelected, and any other index to searchListingsCleared.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

class SearchListingsCallback(private val info: SearchListingsInfo, private val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> ListItemMapperLambda.mapper(info)
            1 -> CallbackDispatcher.searchListingsSelected(info)
            else -> CallbackDispatcher.searchListingsCleared(info)
        }
    }
}
