package unnamed

class SettingsUpdateSuspendLambda(
    val state: LazyListState2,
    val sink: UiEventSink,
) {
    suspend fun invokeSuspend() {
        // The default event is submitted only while the current load state is an error.
        if (state.currentState().loadState is LoadStateError) {
            sink.submit(ComposeDataHolder.Default)
        }
    }
}
