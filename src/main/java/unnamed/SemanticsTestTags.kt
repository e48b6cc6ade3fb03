/*
 * Declares a testTagsAsResourceId semantics property, read and written through
 * SemanticsKeys.testTagsAsResourceIdKey.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

var SemanticsPropertyReceiver.testTagsAsResourceId by SemanticsKeys.testTagsAsResourceIdKey
