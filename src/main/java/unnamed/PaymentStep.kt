/*
 * Holds one numbered payment instruction, with optional text the user may copy.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

data class PaymentStep(
    val number: Int,
    val title: AnnotatedString,
    val copyEnabled: Boolean,
    val copyString: String?
)
