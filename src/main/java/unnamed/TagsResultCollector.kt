/*
 * Handles each emitted Resource: success replaces the types list in the view model's tags state
 * through a copy of the current value, error logs the message, and loading leaves the state
 * untouched.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.GetTagsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.TagsResponse
import unnamed.StringUtils as StringHelpers

/** Applies a tags request result to the view model's UI state. */
class TagsResultCollector(
    val viewModel: GetTagsViewModel,
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(value: Resource<*>) {
        when (value) {
            is Resource.Success -> {
                val state = viewModel.tagsState
                // Only the list cast is checked at runtime; element types are not verified.
                @Suppress("UNCHECKED_CAST")
                state.value = state.value.copy(types = value.data as MutableList<TagsResponse>)
            }
            is Resource.Loading -> {}

            is Resource.Error -> {
                AppLogger.tree.logError(StringHelpers.concat("GETTING Experience Types ERROR: ", value.message))
            }
        }
    }
}
