/*
 * Passes the shape, the container color and the elevation to PanelSurface and places the three
 * composable slots inside it through PanelLayout, keeping no state of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.AffiliateEvent


/**
 * Panel width is fixed and height is capped at PanelDimens.maxHeight. Header, content and footer
 * are laid out by PanelLayout.
 */
@Composable
fun MenuPanel(
    shape: PanelShape,
    colors: PanelColors,
    elevation: Float,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit
) {
    // Only colors.container is read from colors. The size modifiers sit on the surface, so the
    // width and height limits apply to whatever PanelLayout places inside it.
    PanelSurface(
        modifier = Modifier
            .width(PanelDimens.width)
            .heightIn(max = PanelDimens.maxHeight),
        shape = shape,
        color = colors.container,
        elevation = elevation
    ) {
        // The slots are handed over unchanged, in header, content, footer order, so any
        // arrangement between them is left to PanelLayout.
        PanelLayout(header, content, footer)
    }
}
