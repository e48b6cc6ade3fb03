package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

// A trip's photo cell, as the trip photo grids call it (ListItemLambda's kinds 6 and 7: the booked
// hotel's photos and the transport's, two to a row): the photo at the given address, cropped into a
// rounded cell, described by the hotel's name or the transport's type.

private class TripGridItemArgs(val modifier: Modifier, val photo: String?, val title: String?)

private val TripGridItemContent: @Composable (TripGridItemArgs) -> Unit = { a ->
    coil.compose.AsyncImage(
        model = a.photo,
        contentDescription = a.title,
        modifier = a.modifier.fillMaxWidth().height(100.dp).padding(bottom = 8.dp).clip(RoundedCornerShape(12.dp)),
        contentScale = ContentScale.Crop,
    )
}

/**
 * `TripGridItem(modifier, photo, title, extra, composer, changed, defaults)` as compiled: defaults bit 0 the
 * modifier; the fourth argument both callers leave at its default (bit 3), and nothing tells what it is.
 */
fun TripGridItem(modifier: Modifier?, photo: String?, title: String?, extra: Any?, composer: Composer, changed: Int, defaults: Int) =
    ComposeAccess.invokeComposable(
        TripGridItemContent,
        TripGridItemArgs(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, photo, title),
        composer,
    )
