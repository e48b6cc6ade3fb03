/*
 * Pairs an annotated display text with the OffsetMapping between original and transformed offsets.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

data class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)
