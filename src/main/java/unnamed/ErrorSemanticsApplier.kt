/*
 * Builds a semantics block that sets the Error property on a node only when condition is true, and
 * otherwise leaves it unchanged.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun ErrorSemanticsApplier(condition: Boolean):
        SemanticsPropertyReceiver.() -> Unit = {
    if (condition) {
        this[SemanticsProperties.Error] = "error"
    }
}
