package unnamed

class BooleanCollector ( private val state: MutableState<Boolean>){
    suspend operator fun invoke(scope: CoroutineScope) {
        // The flag is read, but nothing is done when it is set.
        if (state.value) {
        }
    }
}
