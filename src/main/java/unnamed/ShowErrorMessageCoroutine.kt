/*
 * Shows the booking state's error message as a toast, then clears the selection. When errorMessage
 * is null nothing is shown and the selection is kept.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import kotlinx.coroutines.CoroutineScope

class ShowErrorMessageCoroutine(private val model: BookExperienceViewModel, private val context: Context): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.bookingState.value.errorMessage?.let { errorMsg ->
            AppUtils.showToast(context, errorMsg)
            model.clearSelection()
        }
    }
}
