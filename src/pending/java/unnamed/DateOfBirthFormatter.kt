/*
 * Formats a date field for display. It passes the raw text to onDateChanged, keeps at most four
 * characters and adds a slash after the second, so "12345" shows as "12/34".
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation

class DateOfBirthFormatter(
    val onDateChanged: (Any?) -> Unit
) : VisualTransformation {

    override fun formatDateOfBirth(updatedDateOfBirth: AnnotatedString): TransformedText {
        val digits = updatedDateOfBirth.text
        onDateChanged(digits)
        val limitedDigits =
            if (digits.length > 4) digits.substring(0, 4) else digits

        val formatted = buildString {
            for (i in limitedDigits.indices) {
                append(limitedDigits[i])
                // This also fires when there are exactly two characters, so "12" shows as "12/".
                if (i == 1) append('/')
            }
        }

        val offsetTranslator = OffsetTranslator(8)

        return TransformedText(ScreenConfig(formatted), offsetTranslator)
    }
}
