/*
 * Composable content that draws an action button bar for the primary click and label. When
 * showDivider is false, it adds a row of two more action buttons under that bar.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

class ActionButtonContent2(
    val onPrimaryClick: () -> Unit,
    val showDivider: Boolean,
    val label: String,
    val onSecondaryClick: () -> Unit,
    val showSecondary: Boolean,
    val onTertiaryClick: () -> Unit,
    val showTertiary: Boolean
) : Function0<Unit> {

    @Composable
    override operator fun invoke() {
        // The numeric key is passed unchanged to createComposableLambda, along with a content
        // lambda built from label.
        val primaryContent = ComposableLambdaFactory.createComposableLambda(
            1377272806,
            ComposableContentLambda9(label, 9)
        )

        // The third argument is passed as null, and primaryContent supplies what the bar displays.
        ActionButtonBar(
            onPrimaryClick,
            showDivider,
            null,
            primaryContent
        )

        // The secondary and tertiary buttons exist only when showDivider is false; showSecondary
        // and showTertiary control only whether each button is enabled, not whether it appears.
        if (!showDivider) {
            Row {
                CoroutineLauncher.actionButton(
                    onClick = onSecondaryClick,
                    enabled = showSecondary,
                    content = ComposableLambda.thirdKey
                )
                CoroutineLauncher.actionButton(
                    onClick = onTertiaryClick,
                    enabled = showTertiary,
                    content = ComposableLambda.fourthKey
                )
            }
        }
    }
}
