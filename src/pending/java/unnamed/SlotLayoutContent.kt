/*
 * Lays out up to three optional slots and a footer in a padded column, top to bottom in call
 * order. Each part gets its own content color, and the center, end and footer parts also get a
 * text style. Null slots are skipped entirely, while the footer is not optional.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun SlotLayoutContent(
    start: (@Composable () -> Unit)?,
    center: (@Composable () -> Unit)?,
    end: (@Composable () -> Unit)?,
    startColor: Color,
    centerColor: Color,
    endColor: Color,
    footerColor: Color,
    footer: @Composable () -> Unit,
) {
    Column(
        modifier = PaddingModifiers.padding(Modifier, SlotPaddings.content),
        verticalArrangement = Arrangement.columnVertical,
        horizontalAlignment = Alignment.columnHorizontal,
    ) {
        // The start slot gets only a content color through localContentColor and no text style.
        start?.let {
            CompositionLocalProvider(Color.localContentColor provides startColor) { it() }
        }
        center?.let {
            ContentStyleProviders.ProvideColorAndTextStyle(
                centerColor,
                TypographyTokens.styleFor(TypographyKeys.CENTER_SLOT),
            ) { it() }
        }
        end?.let {
            ContentStyleProviders.ProvideColorAndTextStyle(
                endColor,
                TypographyTokens.styleFor(TypographyKeys.END_SLOT),
            ) { it() }
        }
        // The footer sits in its own box, aligned inside the column.
        Box(
            modifier = Modifier.align(Alignment.footerHorizontal),
            contentAlignment = Alignment.boxContent,
        ) {
            // The footer lambda is handed straight to the provider as its content instead of being
            // wrapped.
            ContentStyleProviders.ProvideColorAndTextStyle(footerColor, TypographyTokens.styleFor(10), footer)
        }
    }
}
