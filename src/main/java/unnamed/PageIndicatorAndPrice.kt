/*
 * Draws parts of a paged listing: an animated dot, a centred row of dots marking the current page,
 * and a price with a grey unit label. PageIndicator emits one PageIndicatorDot per page and passes
 * only whether that dot is selected. Each dot animates its own width from that flag, so callers
 * supply just the page count and current index.
 */
package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.HotelsResultDto

@Composable
fun PageIndicatorDot(isSelected: Boolean) {
    // When isSelected flips, the width springs between 10dp and 25dp; a damping ratio of 0.5 is
    // below 1, so the dot overshoots before settling.
    val width by animateDpAsState(
        targetValue = if (isSelected) 25.dp else 10.dp,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "Indicator_bottom_sheet"
    )

    val color = if (isSelected) LocalColors.current.primary else Color.LightGray

    // With the height fixed at 10dp and a circle clip, an unselected dot is a 10 by 10 circle and
    // the selected one a 25 by 10 pill.
    Box(
        modifier = Modifier
            .height(10.dp)
            .width(width)
            .clip(CircleShape)
            .background(color)
    )
}

/**
 * The BoxScope receiver is what makes align available, so this can only be called inside a Box.
 */
@Composable
fun BoxScope.PageIndicator(
    pageCount: Int,
    currentPage: Int
) {
    Row(
        modifier = Modifier.align(Alignment.Center),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With pageCount 3 and currentPage 1 only the middle dot is wide; pageCount 0 draws
        // nothing, and a currentPage outside the range leaves every dot small.
        for (index in 0 until pageCount) {
            PageIndicatorDot(index == currentPage)
        }
    }
}

@Composable
fun PricePerNight(price: String, unit: String = "/Night") {
    Row {
        Text(
            text = price,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        // The leading space separates the parts, so "$120" with the default unit reads "$120
        // /Night", the price bold and the unit grey.
        Text(
            text = " $unit",
            color = Color.Gray,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
    }
}
