package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

// The receiver of the written-out semantics blocks, and the property setters they call on it
// (the setters of the library's extension properties, as compiled).
typealias SemanticsReceiver = SemanticsPropertyReceiver

fun SemanticsPropertyReceiver.setContentDescription(value: String) { contentDescription = value }
fun SemanticsPropertyReceiver.setTestTag(value: String) { testTag = value }
fun SemanticsPropertyReceiver.setRole(value: Role) { role = value }
fun SemanticsPropertyReceiver.setText(value: AnnotatedString) { text = value }
fun SemanticsPropertyReceiver.markHeading() = heading()
