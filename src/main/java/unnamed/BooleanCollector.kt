package unnamed

class BooleanCollector ( private val state: MutableState<Boolean>){
    suspend operator fun invoke(scope: EffectScope) {
        // The flag is read, but nothing is done when it is set.
        if (state.value) {
        }
    }
}
