/*
 * Handles a tags request event. On success it stores the returned list as the tags of the view
 * model's tags state, on error it logs the message, and on loading it does nothing.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.GetTagsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.TagsResponse

public class TagsResponseHandler(
    private val model: GetTagsViewModel
) {
    public suspend operator fun invoke(event: Resource<*>) {
        when (event) {
            is Resource.Success -> {
                val tagsState = model.tagsState
                // The cast assumes the state always holds a TagsState; copy changes only the
                // tags list.
                val updatedState: TagsState = tagsState.value
                val successCallback: TagsState =
                    updatedState.copy(tags = event.data as MutableList<TagsResponse>)
                tagsState.value = successCallback
            }
            is Resource.Loading -> {}
            is Resource.Error -> {
                // The message is appended after the fixed prefix, and a failed request leaves the
                // tags state as it was.
                AppLogger.error(StringConcat.concatStringAndValue("GETTING TAGS ERROR: ", event.message))
            }
        }
    }
}
