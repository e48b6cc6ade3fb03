package unnamed

import com.app.tripitacaandroidapplication.features.traveller.fake.FakeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FakeViewModel's first load: loading while the repository answers, then its items.
 */
fun fetchFakeItems(viewModel: FakeViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.loadingState.value = true
    viewModel.itemsState.value = viewModel.fakeRepository.getItems()
    viewModel.loadingState.value = false
}
