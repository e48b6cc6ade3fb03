/*
 * Builds the Compose screens for a four-page onboarding pager and a few upload and header
 * controls. showOnboarding holds the page list and pager state, and renders each page through
 * showOnboardingPage, whose skip and next callbacks scroll that shared pager inside a remembered
 * coroutine scope. The upload helpers wrap a camera icon in a tappable circle or a dark pill, and
 * showSelectedImage shows a picked image loaded from a Uri. showAffiliatedEventsSection lays out a
 * back arrow, a title and showIconButton in one row.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

/**
 * Framework attribute ids for a vector drawable root element, kept in a fixed order; any code that
 * reads values from this array by index depends on that order.
 */
@JvmField
val VECTOR_DRAWABLE_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.tint, android.R.attr.height,
    android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
    android.R.attr.viewportWidth, android.R.attr.viewportHeight
)

/**
 * Framework attribute ids for a path element, in the order name then path data.
 */
@JvmField
val PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

/**
 * Draws one full-screen onboarding page, with a skip action, a next or get-started action and a
 * page indicator layered over the image.
 */
@Composable
fun showOnboardingPage(
    items: OnboardingItem,
    onSkip: () -> Unit,
    onNext: () -> Unit,
    pageCount: Int,
    currentPage: Int
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(items.image),
            contentDescription = "Image1",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.f
        )
        // With no align modifier this row sits at the outer Box's top start; the bottom padding
        // only adds space below its own content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = appDimens().large,
                    end = appDimens().extraSmall,
                    bottom = appDimens().huge
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppKit(
                modifier = Modifier.simpleClickable { onSkip() },
                text = R.string.skip,
                color = MaterialTheme.colorScheme.onPrimary
            )
            // The last page swaps the arrow for the get-started button, so with pageCount 4 only
            // page 3 shows it.
            if (currentPage == pageCount - 1) {
                AppButton(
                    text = R.string.get_started,
                    backgroundColor = GetStartedColor,
                    textColor = MaterialTheme.colorScheme.onPrimary,
                    borderColor = MaterialTheme.colorScheme.onPrimary,
                    fontFamily = FontFamily(Font(R.font.amsi_pro_bold)),
                    onClick = { }
                )
            } else {
                // onNext is the caller's scroll to page + 1; because this branch is skipped on the
                // last page, that target never goes past pageCount - 1.
                IconButton(
                    onClick = onNext,
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = MaterialTheme.colorScheme.onPrimary
                    )
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
                }
            }
        }
        Spacer(modifier = Modifier.height(appDimens().large))
        // This box also takes the outer Box's default top-start position, above the image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(appDimens().extraLarge)
        ) {
            PagerIndicator(pageCount, currentPage)
        }
    }
}

/**
 * Hosts the pager; the page count comes from the same items list, so the pager pages and
 * items[page] stay in step.
 */
@Composable
fun showOnboarding() {
    val items = listOf(
        OnboardingItem(R.drawable.on_boarding_one),
        OnboardingItem(R.drawable.on_boarding_two),
        OnboardingItem(R.drawable.on_boarding_three),
        OnboardingItem(R.drawable.on_boarding_four)
    )
    val scope = rememberCoroutineScope()
    // The count lambda is read by the pager, so changing items changes the number of pages.
    val pagerState = rememberPagerState(initialPage = 0) { items.size }
    Column(modifier = Modifier.fillMaxSize()) {
        // Each page gets its own callbacks, but all of them drive this one pagerState through the
        // shared scope.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = true
        ) { page ->
            showOnboardingPage(
                items = items[page],
                onSkip = { scope.launch { pagerState.animateScrollToPage(items.size - 1) } },
                onNext = { scope.launch { pagerState.animateScrollToPage(page + 1) } },
                pageCount = items.size,
                currentPage = page
            )
        }
    }
}

// Every parameter after alpha always takes its default value.
@Composable
fun showUploadPhotoButton(
    alpha: Float,
    color: Color = UploadPhotoColor,
    boxHeight: Dp = 110.dp,
    boxWidth: Dp = 110.dp,
    text: Int = R.string.upload_photo,
    onClick: () -> Unit
) {
    // Size is set before padding, so the padding comes out of the 110 dp box: the circle is 110
    // minus twice the small dimension on each side.
    Card(
        onClick = { onClick() },
        modifier = Modifier
            .height(boxHeight)
            .width(boxWidth)
            .padding(appDimens().small),
        shape = CircleShape,
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = alpha))
    ) {
        // A tap on the icon goes to this IconButton and a tap elsewhere on the circle goes to the
        // Card; both run the same onClick.
        IconButton(onClick = onClick) {
            Icon(
                painter = painterResource(R.drawable.ic_camera_icon),
                contentDescription = stringResource(text)
            )
        }
    }
}

// The horizontal padding is always 16.dp, whatever is passed.
@Composable
fun showSelectedImage(uri: Uri, horizontalPadding: Dp) {
    Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
        // The image fills the row width at a fixed 180 dp height, with corners rounded at 8
        // percent of its size.
        AsyncImage(
            model = uri,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(RoundedCornerShape(8))
                .simpleClickable { },
            contentScale = ContentScale.a
        )
    }
}

/**
 * Creates one DisposableEffect per entry in transitionsInProgress, keyed by entry.Y; if that key
 * changes, or the entry drops out of the loop, the effect leaves composition and its onDispose
 * runs.
 */
@Composable
fun SnapshotStateList<NavBackStackEntry>.observeTransitionsInProgress(transitionsInProgress: Collection<NavBackStackEntry>) {
    for (entry in transitionsInProgress) {
        DisposableEffect(entry.Y) {
            onDispose { }
        }
    }
}

@Composable
fun showUploadButton(onClick: () -> Unit) {
    // Modifier order matters here: clickable comes before padding, so the tap area includes the
    // padding around the pill, while the background is drawn only inside it.
    Row(
        modifier = Modifier
            .zIndex(10.0f)
            .simpleClickable { onClick() }
            .padding(
                start = appDimens().extraSmall,
                end = 24.dp,
                bottom = appDimens().medium
            )
            .background(Color(0x87000000), MaterialTheme.shapes.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(appDimens().medium))
        // The tint turns the camera icon to the theme's onPrimary colour, matching the label text.
        Image(
            painter = painterResource(R.drawable.ic_camera_icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
        )
        Spacer(modifier = Modifier.width(appDimens().medium))
        AppKit(
            modifier = Modifier.padding(appDimens().medium),
            text = R.string.upload_cover_photo,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.amsi_pro_bold))
        )
        Spacer(modifier = Modifier.width(appDimens().large))
    }
}

/**
 * A circular surface showing a plus icon; the caller's modifier sets its size and position.
 */
@Composable
fun showIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        color = MaterialTheme.colorScheme.background
    ) {
        Icon(Icons.Default.Add, contentDescription = null)
    }
}

@Composable
fun showAffiliatedEventsSection(
    modifier: Modifier,
    onMyEventsClick: () -> Unit,
    onAddClick: () -> Unit
) {
    // The caller's modifier applies to the whole row, so the row sets how wide the weighted title
    // can grow.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = { onMyEventsClick() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(
            text = "My Affiliated Events",
            modifier = Modifier.weight(1.0f),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.d0)
        )
        showIconButton(onClick = onAddClick)
    }
}
