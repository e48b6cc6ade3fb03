package unnamed

import android.content.Context
import androidx.compose.runtime.State

fun showToastMessage(
    context: Context,
    viewModel: State<String?>
) {
    // A null value fails the cast and throws rather than skipping the toast.
    if (!(viewModel.value as String).isBlank()) {
        AppUtils.showToast(context, viewModel.value as String)
    }
}
