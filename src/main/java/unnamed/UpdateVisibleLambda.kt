package unnamed
import androidx.compose.runtime.MutableState as MutableStateHolder

class UpdateVisibleLambda(private val uiState: MutableStateHolder<ContactUsUiState>, private val visible: MutableStateHolder<Boolean>) {
    suspend operator fun invoke() {
        // Sets visible only after loading ends with an error; never resets it.
        if (!uiState.value.isLoading && uiState.value.isError) {
            visible.value = true
        }
    }
}
