/*
 * Draws a titled prompt with two text buttons in one of three forms, chosen by a private kind
 * code. The public constructor always picks kind 2, which hands the title, texts and callbacks to
 * Fonts.dialog. Kind 1 wraps a surface around a fresh kind 0 instance. Kind 0 lays out the title
 * above a right-aligned row holding the primary and secondary buttons.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The kind selects the branch in invoke: 0 and 1 are explicit, and every other value renders like
 * 2.
 */
class LabeledTextContent2 private constructor(
    private val kind: Int,
    private val title: String,
    private val index: Int,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val primaryText: String,
    private val secondaryText: String
) {
    /**
     * The public entry point reorders the arguments into the private layout and fixes the kind at
     * 2.
     */
    constructor(
        title: String,
        primaryText: String,
        secondaryText: String,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        index: Int
    ) : this(2, title, index, onPrimaryClick, onSecondaryClick, primaryText, secondaryText)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Medium spacing pads both the column and the title, so the title is inset twice
                // from the edge.
                Column(modifier = Modifier.padding(LocalDimensions.current.spacing.medium)) {
                    Text(
                        title,
                        modifier = Modifier.padding(LocalDimensions.current.spacing.medium),
                        style = LocalAppTypography.current.body.medium
                    )
                    Spacer(Modifier.height(LocalDimensions.current.spacing.medium))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Primary comes first, so with End arrangement the secondary button sits
                        // at the far right.
                        TextButton(onClick = onPrimaryClick) { Text(primaryText) }
                        TextButton(onClick = onSecondaryClick) { Text(secondaryText) }
                    }
                }
            }

            1 -> {
                Surface(
                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                    shape = MaterialTheme.shapes.large,
                    tonalElevation = DialogDefaults.TonalElevation
                ) {
                    // Rebuilding the same content as kind 0 means the surface only adds shape and
                    // elevation around an identical layout.
                    LabeledTextContent2(
                        0,
                        title,
                        index,
                        onPrimaryClick,
                        onSecondaryClick,
                        primaryText,
                        secondaryText
                    ).invoke()
                }
            }

            else -> {
                // primaryText becomes the trailing text, while secondaryText is passed as the
                // trailing style config rather than as a second label.
                Fonts.dialog(
                    leadingText = title,
                    trailingText = primaryText,
                    trailingStyleConfig = secondaryText,
                    onLeadingText = onPrimaryClick,
                    onTrailingText = onSecondaryClick
                )
            }
        }
    }
}
