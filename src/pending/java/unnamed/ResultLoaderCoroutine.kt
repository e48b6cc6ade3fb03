package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.coroutineContext

class ResultLoaderCoroutine(
    private val viewModel: RequestViewModel,
    private val request: InputViewHolderAlt
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for the next frame, then collects the view model's result state
        FrameClocks.of(coroutineContext).awaitFrame(FrameCallbackAdapter(1, EmptyLayoutBlock.frameBlock))
        // With no result state there is nothing to collect and the coroutine ends.
        val state = viewModel.resultState() ?: return
        // Collection suspends here for as long as the state keeps emitting.
        State.collect(state as State<Any?>, StateFlowCollector(request, 0))
    }
}
