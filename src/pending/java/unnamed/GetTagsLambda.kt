/*
 * Loads tags from the experience types use case's repository on the background dispatcher, then
 * feeds the flow to a collector tied to the same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.GetTagsViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.GetTagsLambda(model : GetTagsViewModel) {
    val repository = model.getExperienceTypesUseCase.repository
    val tagsFlow = NetworkUtils.collectDeferred(DispatcherProvider.background, LoadTagsLambda(repository, null))
    val collector = TagsResultCollector(model, null)
    FlowCollectors.collectWith(tagsFlow, collector)
}
