package unnamed

class ActionLambda7(
    private val callback: LazyItemsProvider,
) : Function0<Unit> {

    /**
     * Only forwards the click to the callback's perform.
     */
    override fun invoke() {
        callback.perform()
    }
}
