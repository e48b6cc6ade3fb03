package unnamed
import androidx.compose.runtime.MutableState as MutableStateHolder

class BooleanCollector ( private val state: MutableStateHolder<Boolean>){
    suspend operator fun invoke(scope: EffectScope) {
        // The flag is read, but nothing is done when it is set.
        if (state.value) {
        }
    }
}
