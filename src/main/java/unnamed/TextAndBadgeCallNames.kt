package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Names that the waiting files call library code by.

/** material3 Text as the 21-argument compiled call under the holder's name `show` (AppKit.show). */
fun AppKit.show(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
    text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

private class BadgeArgs(val modifier: Modifier, val containerColor: Color?, val contentColor: Color?, val content: Function3<RowScope, Composer, Int, Unit>?)

private val BadgeContent: @Composable (BadgeArgs) -> Unit = { a ->
    val container = a.containerColor ?: BadgeDefaults.containerColor
    val contentColor = a.contentColor ?: contentColorFor(container)
    val body = a.content
    if (body == null) Badge(a.modifier, container, contentColor)
    else Badge(a.modifier, container, contentColor) { body.invoke(this, currentComposer, 0) }
}

/**
 * `androidx.compose.material3.BadgeKt` under the name the app calls it by (its written-out copy,
 * ComposeLayouts.kt, stays out): Badge(modifier, containerColor, contentColor, content) as the
 * compiled call passes it (bit i of [defaults] takes argument i's default).
 */
object ComposeLayouts {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun badge(modifier: Modifier?, containerColor: Any?, contentColor: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        ComposeAccess.invokeComposable(BadgeContent, BadgeArgs(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            colorOf(containerColor, defaults and 2 != 0),
            colorOf(contentColor, defaults and 4 != 0),
            content as Function3<RowScope, Composer, Int, Unit>?,
        ), composer)
    }
}
