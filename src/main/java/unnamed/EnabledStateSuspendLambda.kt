package unnamed

class EnabledStateSuspendLambda(val enabledState: ObservableState, val flowScope: ObservableState) {
    suspend fun invokeSuspend() {
        // Only a true value sets the flag; a false value leaves it as it is.
        if (enabledState.value as Boolean) ComposeHelpers.setBooleanState(flowScope as MutableState<Boolean>, true)
    }
}
