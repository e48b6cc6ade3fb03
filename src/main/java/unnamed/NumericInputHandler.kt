/*
 * Input callback that turns accepted text into a count and stores it in one of three
 * ListPropertyViewModel counters, chosen by target.
 */
package unnamed

import androidx.core.text.isDigitsOnly
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel

internal class UpgradeCallback(
    private val regex: Regex,
    private val viewModel: ListPropertyViewModel,
    private val target: Int
) : (String) -> Unit {

    override fun invoke(text: String) {
        // Only non-empty text that matches regex passes this check.
        if (text.isNotEmpty() && text matches regex
        ) {
            // Digits-only text too large for Int makes toIntOrNull return null, so the callback
            // returns with no update; matching text with other characters stores 1.
            val count = if (text.isDigitsOnly()) {
                text.toIntOrNull() ?: return
            } else {
                1 // Default to 1 if invalid input
            }
            when (target) {
                0 -> viewModel._guestCount.value = count
                1 -> viewModel._bathroomCount.value = count
                else -> viewModel._bedroomCount.value = count
            }
        }
    }
}
