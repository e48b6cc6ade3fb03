package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

// Names that the files brought in with this alias file read under another spelling or argument order.

/** The painter an icon row draws (`IconComposables.icon(content as IconImage, …)`). */
typealias IconImage = Painter

/** material3 Icon(painter, description, modifier, tint) in the shrinker's argument order (flags, tint, composer, painter, modifier, description). */
fun IconComposables.icon(changed: Int, defaults: Int, tint: Any?, composer: Composer, painter: Painter, modifier: Modifier?, description: String?) =
    icon(painter, description, modifier, tint, composer, changed, defaults)
