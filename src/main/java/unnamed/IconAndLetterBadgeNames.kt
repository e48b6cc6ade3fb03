package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

// Names that the icon rows and the letter badge's restart block read under another spelling or argument order.

/** material3 Icon(painter, description, modifier, tint) in the shrinker's argument order (flags, tint, composer, painter, modifier, description). */
fun IconComposables.icon(changed: Int, defaults: Int, tint: Any?, composer: Composer, painter: Painter, modifier: Modifier?, description: String?) =
    icon(painter, description, modifier, tint, composer, changed, defaults)

// showLetterBadge (the Paystack checkout's OTP cell letter, ComposeHelpers) as its restart block
// showLetterBadgeRestart (CharInputContentLambda.kt) names it.

/** ComposeHelpers.showLetterBadge under the top-level name its restart block calls. */
fun showLetterBadge(label: Char, primaryColor: Boolean, textStyle: TextStyle, shape: androidx.compose.ui.graphics.Shape, size: Long, modifier: Modifier?, colors: OtpCellColors?, composer: Composer, changed: Int) =
    ComposeHelpers.showLetterBadge(label, primaryColor, textStyle, shape, size, modifier, colors, composer, changed)
