package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

// Names that waiting files call under another spelling, joined to the library or
// project code that holds them.

/** A string resource's text, called bare (ButtonContentLambda2): Compose's stringResource. */
@Composable
fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

/** Material's Icon with its tint as the packed Color value (a Long) the written-out code passes. */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, Color(tint.toULong()))

/** ResourceText with its two colours as packed Color values (Longs), as ButtonContentLambda2 passes them. */
@Composable
fun ResourceText(modifier: Modifier, stringRes: Int, color: Long, color2: Long) =
    ResourceText(modifier = modifier, stringRes = stringRes, color = Color(color.toULong()), color2 = Color(color2.toULong()))
