package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

// The property setters the written-out semantics blocks call on their receiver
// (the setters of the library's extension properties, as compiled).
fun SemanticsPropertyReceiver.setContentDescription(value: String) { contentDescription = value }
fun SemanticsPropertyReceiver.setTestTag(value: String) { testTag = value }
fun SemanticsPropertyReceiver.setRole(value: Role) { role = value }
// The same setter as compiled, with the role passed as its number (see [SemanticsRole]).
fun SemanticsPropertyReceiver.setRole(value: Int) { role = SemanticsRole(value) }
fun SemanticsPropertyReceiver.setText(value: AnnotatedString) { text = value }
fun SemanticsPropertyReceiver.markHeading() = heading()

/**
 * The library's semantics keys under the names the written-out blocks read them by. `flagKey`,
 * the one flag the nav host's semantics block sets (to true), is Android's
 * `testTagsAsResourceId`, which lets the screens' test tags be read as resource ids.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object SemanticsKeys {
    @JvmField val testTagsAsResourceIdKey = androidx.compose.ui.semantics.SemanticsPropertiesAndroid.TestTagsAsResourceId
    @JvmField val flagKey = testTagsAsResourceIdKey
    @JvmField val traversalIndex = androidx.compose.ui.semantics.SemanticsProperties.TraversalIndex
    @JvmField val stateDescription = androidx.compose.ui.semantics.SemanticsProperties.StateDescription
    @JvmField val TEXT = androidx.compose.ui.semantics.SemanticsProperties.Text
    @JvmField val onClick = androidx.compose.ui.semantics.SemanticsActions.OnClick
    @JvmField val actionsKey = androidx.compose.ui.semantics.SemanticsActions.CustomActions
}

/** The compiled setter of a semantics property: `key.setValue(receiver, property, value)`. */
fun <T> androidx.compose.ui.semantics.SemanticsPropertyKey<T>.assign(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)
