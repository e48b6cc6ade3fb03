package unnamed

/**
 * Binds an action to its handler so it can be passed as a no-argument callback.
 */
private class InvokeFunctionLambda(private val function: Function1<ScreenActions, Unit>, private val item: ScreenActions): Function0<Unit> {
    override operator fun invoke() {
        function(item)
    }
}
