/*
 * Holds the card-expiry form state as pairs of a writable MutableStateFlow and a read-only
 * StateFlow view of it, so callers write one side and collect the other. The validity flag is not
 * derived automatically: it changes only when updateFormValidity runs.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.time.Month
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CardExpiryViewModel : ViewModel() {
    val cardSelection = MutableStateFlow<String?>(null)
    val cardSelectionFlow = cardSelection.asStateFlow()

    val monthNames = MutableStateFlow(GeometryUtils.singleItemList(""))
    val monthNamesFlow = monthNames.asStateFlow()

    val expiryMonth = MutableStateFlow("")
    val expiryMonthFlow = expiryMonth.asStateFlow()

    val expiryYear = MutableStateFlow("")
    val expiryYearFlow = expiryYear.asStateFlow()

    val formValid = MutableStateFlow(false)
    val formValidFlow = formValid.asStateFlow()

    val isProcessing = MutableStateFlow(false)
    val isProcessingFlow = isProcessing.asStateFlow()

    val showError = MutableStateFlow(false)
    val showErrorFlow = showError.asStateFlow()

    init {
        // Turns the twelve enum names into display form, for example JANUARY into January, and
        // replaces the starting list.
        monthNames.value = Month.values().map {
            it.name.lowercase().replaceFirstChar(Char::uppercaseChar)
        }
    }

    /**
     * Call this after changing the card, month or year. Only lengths are checked: the month needs
     * two characters and the year four, so a month of "7" keeps the form invalid.
     */
    fun updateFormValidity() {
        formValid.value = cardSelection.value != null &&
                expiryMonth.value.length == 2 &&
                expiryYear.value.length == 4
    }
}
