/*
 * Suspend block that loads tags. It takes the repository from the view model's tags use case,
 * builds a flow from a fetch block on the background dispatcher, and collects that flow into the
 * view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.GetTagsViewModel

class ViewModelTagsLoader(
    private val viewModel: GetTagsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tagsUseCase = viewModel.getTagsUseCase
        val repository = tagsUseCase.repository
        val flow = FlowBuilders.build(DispatcherProvider.background, FetchTagsBlock(repository, null))
        FlowCollectors.collectWith(flow, TagsCollector(viewModel, null))
    }
}
