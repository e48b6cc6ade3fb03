/*
 * Builds Compose UI for offer and review screens. The list screens stack a pull-to-refresh list
 * with loading, empty and offline overlays chosen from TripsState and the connection status.
 * QrCodeSection loads a bitmap in an effect and keeps it in remembered state; it is the only
 * member here that holds state of its own. The other composables are a clickable offer details
 * card, a services bottom sheet, a search top bar that places FilterIconButton after the search
 * field, and a bulleted caption row. The two plain functions build autofill info for a view and
 * copy padding sides into another type.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.emoji2.text.EmojiCompat
import coil.compose.AsyncImagePainter
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import java.text.BreakIterator
import java.text.SimpleDateFormat
import java.util.Locale

// Members of OfferComposablesKt.kt that wait for project code no file holds, moved here unchanged so the
// rest of the file can come in: the offer and review lists (OfferSections, ReviewsSection, TripsCard,
// EmptyListView, EmptyStateInfo, PullToRefreshContainer, NoConnectionView, OfflineBanner, the offers and
// reviews of TripsState), the QR code section (loadQrCodeBitmap), the offer details card (ProfilePicture,
// ColorSubtitle, OfferClickHandler, String.toFormattedDate), the filter icon button (Purple) and the search
// top bar that calls it, the services sheet (Service, ServicesForBottomSheet), the items grid
// (ItemsGridLayout), the captioned bullet (the build's CaptionText takes a
// style and a colour, which it doesn't pass), createAutofillInfo (AutofillInfo, and AutofillHelper, whose
// getAutofillId result it stores and whose work no file shows) and toPaddingValues (PaddingPair,
// IntPadding: no file shows the sides' type). They go back into OfferComposablesKt.kt when those names
// are in.

@Composable
fun OfferListContent(
    state: TripsState,
    status: ConnectionStatus,
    pullToRefreshState: PullToRefreshState,
    onRefresh: () -> Unit,
    emptyState: EmptyStateInfo,
) {
    // Box draws its children in the order they are declared, so the overlays below are painted on
    // top of the pull-to-refresh list.
    Box {
        PullToRefreshContainer(
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            onRefresh = onRefresh,
        ) {
            OfferSections(state)
        }
        // When offers is null, both the loading and the empty overlay are skipped. isNullOrEmpty
        // in the offline checks below still treats null as having no offers.
        val offers = state.offers
        if (offers != null) {
            val isLoading = state.isLoading
            // The loading flag picks one of the two overlays. If offers is empty and the status is
            // Available, isLoading true shows the spinner and false shows the empty view. If
            // offers is not empty, neither shows and only the list is visible.
            if (isLoading && offers.isEmpty() && status == ConnectionStatus.Available) {
                LoadingIndicator()
            }
            if (!isLoading && offers.isEmpty() && status == ConnectionStatus.Available) {
                EmptyListView(Modifier.fillMaxSize(), emptyState)
            }
        }
        // When offline, exactly one of these two branches runs. With null or empty offers the full
        // no-connection view replaces the content; with at least one offer the list stays and a
        // banner is added above it.
        if (status != ConnectionStatus.Available && offers.isNullOrEmpty()) {
            NoConnectionView(NoConnectionScreen.Offers)
        }
        if (status != ConnectionStatus.Available && !offers.isNullOrEmpty()) {
            OfflineBanner()
        }
    }
}

@Composable
fun FilterIconButton(modifier: Modifier = Modifier, onClick: () -> Unit) {

    // Passing onClick to Surface makes the whole rounded, Purple-filled shape clickable, not just
    // the icon.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.PaddingMedium),
        color = Purple,
        content = { Icon(imageVector = Icons.Filled.Tune, contentDescription = "Filter") }
    )
}

/**
 * Follows the same layering and overlay rules as OfferListContent, but reads state.reviews and
 * shows the Reviews variant of the no-connection view. The click callbacks are passed straight
 * through to ReviewsSection.
 */
@Composable
fun ReviewsContent(
    state: TripsState,
    onClick: (TripsCard) -> Unit,
    onReviewClick: (String, Card) -> Unit,
    onMoreClicked: MoreClickHandler,
    status: ConnectionStatus,
    pullToRefreshState: PullToRefreshState,
    onRefresh: () -> Unit,
    emptyState: EmptyStateInfo,
    ) {
    Box {
        PullToRefreshContainer(
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            onRefresh = onRefresh
        ) {
            ReviewsSection(
                state,
                onClick,
                onReviewClick,
                onMoreClicked,
            )
        }
        // A null reviews list skips the loading and empty overlays here, just as a null offers
        // list does above.
        val reviews = state.reviews
        if (reviews != null) {
            val isLoading = state.isLoading
            if (isLoading && reviews.isEmpty() && status == ConnectionStatus.Available) {
                LoadingIndicator()
            }
            if (!isLoading && reviews.isEmpty() && status == ConnectionStatus.Available) {
                EmptyListView(Modifier.fillMaxSize(), emptyState)
            }
        }
        // While offline, null or empty reviews show the full no-connection view, and a non-empty
        // list shows the banner instead.
        if (status != ConnectionStatus.Available && reviews.isNullOrEmpty()) {
            NoConnectionView(NoConnectionScreen.Reviews)
        }
        if (status != ConnectionStatus.Available && !reviews.isNullOrEmpty()) {
            OfflineBanner()
        }
    }
}


@Composable
fun QrCodeSection(
    url: String,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    onLoading: (AsyncImagePainter.State.Loading) -> Unit,
    onError: (AsyncImagePainter.State.Error) -> Unit,
) {
    // remember keeps the bitmap across recompositions. It starts as null, so nothing is drawn
    // until the first load has assigned a value.
    var img by remember { mutableStateOf<ImageBitmap?>(null) }
    // Keyed on url, so the load runs on composition entry and again whenever the url changes.
    LaunchedEffect(url) {
        // img is a state holder, so this assignment triggers a recomposition that draws the image.
        // The loading and error callbacks are handed to the loader unchanged.
        img = loadQrCodeBitmap(url, onLoading, onError)
    }

    // The Image is added only while img is not null, so before the load finishes this section
    // takes up no space in the layout.
    img?.let {
        Image(
            bitmap = it,
            contentDescription = "QR Code",
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
        )
    }
}


@Composable
fun OfferDetailsCard(modifier: Modifier = Modifier, offer: GetOffersResponse?, onImageClick: OfferClickHandler) {
    // The click target is the whole row. The offer is passed to the handler even when it is null.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(16.dp, 8.dp)
            .wrapContentHeight()
            .clickable {
                onImageClick.onClick(offer)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // An empty string is passed as the url when the offer or its user is missing;
        // verificationStatus is simply null in that case.
        ProfilePicture(
            url = offer?.user?.profilePictureURL ?: "",
            verificationStatus = offer?.user?.verificationStatus,
            size = 82.dp,
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth(1f),
        ) {

            Row {
                // The two Texts sit side by side in a Row, so the first name and the hotel name
                // read as one sentence. Each falls back to a fixed literal when the offer or field
                // is null.
                Text(
                    text = "${offer?.user?.firstName ?: "John"} is interested in ",
                    color = ColorSubtitle,
                    fontSize = 14.5.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
                Text(
                    text = offer?.hotel?.name ?: "Homeland cribs",
                    color = AppColors,
                    fontSize = 15.sp,
                )
            }
            // A missing check-in or check-out falls back to a fixed literal string, which still
            // goes through toFormattedDate like a real value.
            val checkIn = (offer?.checkIn ?: "05/27/2023").toFormattedDate()
            val checkOut = (offer?.checkOut ?: "06/27/2023").toFormattedDate()

            Text(
                text = "Dates:",
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 14.sp,
            )
            Text(
                text = "$checkIn - $checkOut",
                color = AppColors,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            Text(
                text = "Nights:",
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 14.sp,
            )
            // The nights count defaults to 1 and always gets the suffix "Nights", so a one-night
            // offer reads "1 Nights".
            Text(
                text = "${offer?.nights ?: 1} Nights",
                color = AppColors,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )

        }
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServicesBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    services: List<Service>,
    cornerRadius: Dp = Dimens.PaddingMedium
) {
    // Only the top two corners are rounded with cornerRadius. A dismiss request, such as a swipe
    // down or an outside tap, is passed to onDismiss.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        containerColor = MaterialTheme.colorScheme.background,
    ) {
        ServicesForBottomSheet(services = services)
    }

}

@Composable
fun SearchTopBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onFilterClick: () -> Unit,
    query: String,
    horizontalPadding: Dp = Dimens.PaddingMedium,
    verticalPadding: Dp = Dimens.PaddingSmall
) {
    Row(
        modifier = modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.PaddingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back icon is tinted with the theme's secondaryContainer colour.
        IconButton(onClick = onBackClick) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                tint = MaterialTheme.colorScheme.secondaryContainer,
                contentDescription = "Back"
            )
        }
        // weight(1f) gives the search bar all the width left after the back and filter buttons,
        // with PaddingMedium between each child.
        SearchBar(
            query = query,
            modifier = Modifier.weight(1f),
            onSearchClick = onSearchClick
        )
        // The callback is wrapped in a new lambda, so FilterIconButton gets a new function
        // instance on each recomposition.
        FilterIconButton(onClick = { onFilterClick() })
    }
}

@Composable
fun ItemsList(
    state: TripsState,
    pullToRefreshState: PullToRefreshState,
    onRefresh: () -> Unit,
    onClick: (TripsCard) -> Unit,
    emptyState: EmptyStateInfo,
) {
    // Unlike the two lists above, this one has no connection-status check: only the loading and
    // empty overlays appear. TopCenter aligns them to the top of the Box.
    Box(contentAlignment = Alignment.TopCenter) {
        PullToRefreshContainer(
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            onRefresh = onRefresh
        ) {
            ItemsGridLayout(
                state,
                onClick,
            )
        }
        val items = state.items
        if (items != null) {
            val isLoading = state.isLoading
            // With items null neither overlay shows. Empty items show the spinner while loading
            // and the empty view once loading is false.
            if (isLoading && items.isEmpty()) {
                LoadingIndicator()
            }
            if (!isLoading && items.isEmpty()) {
                EmptyListView(Modifier.fillMaxSize(), emptyState)
            }
        }
    }
}

@Composable
fun ImageWithCaption(modifier: Modifier, caption: String) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The size, circle clip and background together draw a filled round bullet of BulletSize
        // in AppColors.
        Spacer(
            modifier = Modifier
                .size(Dimens.BulletSize)
                .clip(CircleShape)
                .background(AppColors, CircleShape)
        )
        // A fixed gap of PaddingMedium separates the bullet from the caption text.
        Spacer(modifier = Modifier.width(Dimens.PaddingMedium))
        CaptionText(text = caption)
    }
}

fun createAutofillInfo(view: View): AutofillInfo? {
    // View autofill ids exist only from API 26 (O) onward, so older devices get null instead of an
    // AutofillInfo.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null

    return AutofillInfo(
        autofillId = AutofillHelper.getAutofillId(view),
    )
}

/**
 * Each side is copied to the side of the same name, with no reordering or arithmetic.
 */
fun toPaddingValues(paddingPair: PaddingPair): IntPadding =
    IntPadding(
        start = paddingPair.start,
        top = paddingPair.top,
        end = paddingPair.end,
        bottom = paddingPair.bottom
    )
