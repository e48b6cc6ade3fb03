package unnamed

class SuspendCheckLambda(private val itemsProvider: LazyItemsProvider, private val eventSink: UiEventSink) {
    /**
     * Only an error in the current load state resets the display mode to Default.
     */
    suspend operator fun invoke(){
        itemsProvider.loadStates().current.let {
            if(it is LoadStateError){
                eventSink.update(DisplayMode.Default)
            }
        }
    }
}
