/*
 * Sets visible to true once the contact-us state stops loading with an error; never clears it.
 */
package unnamed

class UpdateVisibleLambda(private val uiState: MutableState<ContactUsUiState>, private val visible: MutableState<Boolean>) {
    suspend operator fun invoke() {
        if (!uiState.value.isLoading && uiState.value.isError) {
            visible.value = true
        }
    }
}
