/*
 * Draws the search-and-filter header pieces of an offers screen in Jetpack Compose and provides a
 * few helpers beside them: a date-time pattern builder, a key-code check, emoji-aware cursor
 * stepping and a vector icon. The composables hold no state of their own. The caller passes the
 * query text, the showAll and showAllNoSearch flags and the category list, and gets taps back
 * through the lambdas, so the screen only changes when the caller changes those values and
 * recomposes. The one piece of shared state is the icon cache, which the Icons.Pdf getter fills on
 * its first read and returns on every later read.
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

// The members that wait for names no file holds are in the pending OfferComposablesKtPendingMembers.kt.

@Composable
fun SearchBar(
    query: String,
    modifier: Modifier = Modifier,
    onSearchClick: () -> Unit
) {
    // The bar has no text input. The whole circle-shaped surface is one tap target that calls
    // onSearchClick, and query is only displayed, never edited here.
    Surface(
        onClick = onSearchClick,
        modifier = modifier,
        shape = CircleShape,
        color = MaterialTheme.colorScheme.background,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Default.Search,
                tint = MaterialTheme.colorScheme.secondaryContainer,
                contentDescription = "Search"
            )
            // Only an empty query shows the placeholder. A query of a single space is not empty,
            // so it is shown as an apparently blank label rather than the placeholder.
            Text(
                text = if (query.isEmpty()) "Search for an Airbnb or RV" else query,
                fontSize = 16.sp,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
    }
}

/**
 * Lays out a pill-shaped card with a search button that takes the spare width, followed by one
 * filter toggle button. Both buttons only report taps, through onClick and onFilterClick. The
 * caller flips showAll and recomposes to change the toggle's icon and label.
 */
@Composable
fun FilterButtonRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    query: String,
    showAll: Boolean,
    onFilterClick: () -> Unit,
    showAllNoSearch: Boolean
) {
    // The card builds its own modifier and does not use the modifier parameter, so it is always
    // full width with fixed padding. RoundedCornerShape(50) means 50 percent of the height, which
    // gives fully round ends.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .shadow(10.dp, CircleShape, spotColor = Color.White),
        shape = RoundedCornerShape(50),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
    ) {
        // The caller's modifier is applied to this inner row, so any padding or height passed in
        // sets the spacing inside the card, not around it.
        Row(
            modifier = modifier,
        ) {
            // weight(1f) measures this button last and gives it all the width the filter button
            // leaves free, so a wider filter label narrows the search button.
            Button(
                modifier = Modifier.weight(1f),
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Gray.copy(alpha = 0.2f),
                    contentColor = Color.DarkGray // Set the text color here
                            ),
                shape = RoundedCornerShape(10.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        modifier = Modifier.size(20.dp),
                        imageVector = Icons.Default.Search,
                        tint = MaterialTheme.colorScheme.secondaryContainer,
                        contentDescription = "Search"
                    )
                    // Uses the same empty-query placeholder rule as SearchBar, but at 14sp with a
                    // 4dp gap after the icon.
                    Text(
                        text = if (query.isEmpty()) "Search for an Airbnb or RV" else query,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
            // This button and the one below both call onFilterClick and show the same label, so
            // showAllNoSearch picks which one of them is shown.
            if (showAllNoSearch) {
            Button(
                modifier = Modifier.padding(start = 8.dp),
                onClick = onFilterClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Gray.copy(alpha = 0.2f),
                    contentColor = Color.DarkGray // Set the text color here
                            ),
                shape = RoundedCornerShape(10.dp),
            ) {
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When showAll is true the button shows the eye icon with "Showing All". When
                    // it is false it shows the person icon with "Only Mine". The icon has a null
                    // content description because the text beside it carries the meaning.
                    Icon(
                        imageVector = if (showAll) Icons.Default.RemoveRedEye else Icons.Default.Person,
                        contentDescription = null,
                    )
                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        text = if (showAll) "Showing All" else "Only Mine",
                        fontSize =  14.sp
                    )
                }
            }
            }
            if (!showAllNoSearch) {
                Button(
                    modifier = Modifier.padding(start = 8.dp),
                    onClick = onFilterClick,
                    enabled = true,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Gray.copy(alpha = 0.2f),
                        contentColor = Color.DarkGray, // Set the text color here
                    ),
                    shape = RoundedCornerShape(10.dp),
                ) {
                    Row(
                        modifier = Modifier.wrapContentWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Uses the same showAll mapping as the other branch, so the only thing
                        // that differs between the two buttons is which branch of showAllNoSearch
                        // draws it.
                        Icon(
                            imageVector = if (showAll) Icons.Default.RemoveRedEye else Icons.Default.Person,
                            contentDescription = null,
                        )
                        Text(
                            modifier = Modifier.padding(start = 4.dp),
                            text = if (showAll) "Showing All" else "Only Mine",
                            fontSize =  14.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows each category as a tappable button in a vertical lazy list, and only the items in view are
 * composed. Tapping a button calls that item's own onClick. Selection is read from item.isSelected
 * and never changed here.
 */
@Composable
fun CategoryChips(modifier: Modifier = Modifier, list: List<CategoryItem>) {
    // Items are centred horizontally, and spacing and edge padding come from Dimens, so changing
    // those values restyles every list that uses this composable.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(Dimens.PaddingSmall),
        verticalArrangement = Arrangement.spacedBy(Dimens.PaddingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The first item gets 15dp of horizontal padding and every other item gets 8dp. For a list
        // of three items the paddings are 15, 8 and 8. A selected item gets a 2dp primaryContainer
        // border. Unselected items pass null and have no border.
        itemsIndexed(list) { index, item ->
            Button(
                onClick = item.onClick,
                contentPadding = PaddingValues(
                    horizontal = if (index == 0) 15.dp else 8.dp,
                    vertical = 2.dp
                ),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    contentColor = Color.Black, // Set the content color here
                    containerColor = Color.LightGray.copy(alpha = .5f)
                ),
                border = if (item.isSelected) BorderStroke(2.dp, MaterialTheme.colorScheme.primaryContainer) else null
            ) {
                Text(item.text)
            }
        }
    }
}

/**
 * Builds a SimpleDateFormat from two style codes in the range 0 to 3, which follow
 * java.text.DateFormat's FULL=0, LONG=1, MEDIUM=2 and SHORT=3 order. The date part always comes
 * first, then one space, then the time part.
 */
fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
    val formatBuilder = StringBuilder()
    // A date style outside 0 to 3 throws IllegalArgumentException here, before any time pattern is
    // chosen, so a bad dateStyle is reported even when timeStyle is also bad.
    val datePattern = when (dateStyle) {
        0 -> "EEEE, MMMM d, yyyy" // FULL
        1 -> "MMMM d, yyyy" // LONG
        2 -> "MMM d, yyyy" // MEDIUM
        3 -> "M/d/yy" // SHORT
        else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
    }
    // This single space is the only separator, so the date part must not end in a space of its
    // own.
    formatBuilder.append(datePattern).append(" ")

    // Styles 0 and 1 give the same time pattern, and both end with the zone letter z. Styles 2 and
    // 3 drop the zone, and style 3 also drops the seconds.
    val timePattern = when (timeStyle) {
        0 -> "h:mm:ss a z" // FULL has time zone
        1 -> "h:mm:ss a z" // LONG has time zone
        2 -> "h:mm:ss a" // MEDIUM omits time zone
        3 -> "h:mm a" // SHORT omits time zone
        else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
    }
    formatBuilder.append(timePattern)

    val pattern = formatBuilder.toString()
    // Locale.US fixes the month and day names and the AM/PM marker whatever the device locale is.
    // Each call returns a new instance. For example, (2, 3) gives "MMM d, yyyy h:mm a", and (0, 0)
    // gives "EEEE, MMMM d, yyyy h:mm:ss a z".
    return SimpleDateFormat(pattern, Locale.US)
}

/**
 * Compares the Android key code carried by the Compose key event with the given integer. Callers
 * can therefore pass android.view.KeyEvent constants directly.
 */
fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean {
    return event.key.nativeKeyCode == keyCode
}

// Uses the emoji boundaries of EmojiCompat once it has loaded, otherwise the platform character iterator.
fun previousGraphemeBoundary(index: Int, string: String): Int {
    // Stays null unless EmojiCompat finds an emoji just before index. A null here sends the method
    // to the BreakIterator fallback.
    var resultIndex : Int? = null
    // EmojiCompat.get() throws when the library is not configured, so isConfigured is checked
    // first. The emoji lookup is only used once loading has succeeded. While the library is still
    // loading, or if loading failed, the method uses the platform iterator.
    val emojiCompat = if (EmojiCompat.isConfigured()) {
        EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED }
    } else {
        null
    }
    if (emojiCompat != null) {
        // The lookup is made at index - 1, the character just before the caret, and clamped to 0.
        // For "a" followed by a two-char emoji at offsets 1 and 2, index 3 looks up offset 2 and
        // gets 1, the emoji's start. At index 1, offset 0 holds "a", which is not an emoji, so the
        // result is -1.
        val previousGoodIndex = emojiCompat.getEmojiStart(string, maxOf(0, index - 1))
        if (previousGoodIndex != -1) {
            resultIndex = previousGoodIndex
        }
    }
    // BreakIterator.preceding returns BreakIterator.DONE, which is -1, when index is already the
    // first boundary, such as 0. So a caller can receive -1 and must handle it.
    return resultIndex ?: run {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(string)
        iterator.preceding(index)
    }
}

// Uses the emoji boundaries of EmojiCompat once it has loaded, otherwise the platform character iterator.
fun nextGraphemeBoundary(index: Int, string: String): Int {
    // Stays null unless EmojiCompat finds an emoji at index. As in previousGraphemeBoundary, null
    // leads to the BreakIterator fallback.
    var resultIndex : Int? = null
    // Uses the same configured-and-loaded guard as previousGraphemeBoundary, so this lookup and
    // that one switch between EmojiCompat and BreakIterator at the same moment.
    val emojiCompat = if (EmojiCompat.isConfigured()) {
        EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED }
    } else {
        null
    }
    if (emojiCompat != null) {
        // Looks forward, so it checks index itself rather than index - 1. For an emoji at offsets
        // 0 and 1 followed by "b", index 0 gives 2. Index 2 lands on "b" and gets -1, so the
        // result falls back to BreakIterator.following(2), which is 3.
        val nextGoodIndex = emojiCompat.getEmojiEnd(string, index)
        if (nextGoodIndex != -1) {
            resultIndex = nextGoodIndex
        }
    }

    return resultIndex ?: run {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(string)
        // following returns BreakIterator.DONE, which is -1, when index is at or past the last
        // boundary. An index outside the string's range makes BreakIterator throw
        // IllegalArgumentException.
        iterator.following(index)
    }
}

/**
 * Holds the built icon once Icons.Pdf has been read. It is null before the first read, and the
 * getter checks it on every access.
 */
private var _pdfIcon: ImageVector? = null

/**
 * Adds a property to the Icons object so the icon is read like the built-in ones. The first read
 * builds the vector and every later read returns the same cached instance.
 */
public val Icons.Pdf: ImageVector
    get() {
        // Returns the cached icon without rebuilding it, so the paths below are only built once
        // per process.
        if (_pdfIcon != null) {
            return _pdfIcon!!
        }
        // A 512 by 512 unit viewport with a default size of 512dp, so one path unit is one dp
        // unless the caller sizes the icon. Paths are painted in the order they are added, so each
        // later path covers the earlier ones where they overlap.
        _pdfIcon = ImageVector
            .Builder(
                name = "Pdf",
                defaultWidth = 512.dp,
                defaultHeight = 512.dp,
                viewportWidth = 512f,
                viewportHeight = 512f
            )
            .apply {
                // Outlines the page: x from 96 to 480 and y from 0 to 512. It has 32-unit rounded
                // corners at the top-left, bottom-left and bottom-right. The top-right corner is
                // cut diagonally.
                path(
                    fill = SolidColor(Color(0xFFE2E5E7)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(x = 128.0f, y = 0.0f)
                    curveToRelative(
                        dx1 = -17.6f,
                        dy1 = 0.0f,
                        dx2 = -32.0f,
                        dy2 = 14.4f,
                        dx3 = -32.0f,
                        dy3 = 32.0f
                    )
                    verticalLineToRelative(dy = 448.0f)
                    curveToRelative(
                        dx1 = 0.0f,
                        dy1 = 17.6f,
                        dx2 = 14.4f,
                        dy2 = 32.0f,
                        dx3 = 32.0f,
                        dy3 = 32.0f
                    )
                    horizontalLineToRelative(dx = 320.0f)
                    curveToRelative(
                        dx1 = 17.6f,
                        dy1 = 0.0f,
                        dx2 = 32.0f,
                        dy2 = -14.4f,
                        dx3 = 32.0f,
                        dy3 = -32.0f
                    )
                    // The diagonal cut runs from (480, 128) to (352, 0), and the next path fills
                    // that cut.
                    verticalLineTo(y = 128.0f)
                    lineTo(x = 352.0f, y = 0.0f)
                    horizontalLineTo(x = 128.0f)
                    close()
                }
                // Fills the cut corner with a shape bounded by the diagonal, the line x=352 down
                // to y=96 and a curve to (384, 128). The shape closes along y=128 back to x=480.
                path(
                    fill = SolidColor(Color(0xFFB0B7BD)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(x = 384.0f, y = 128.0f)
                    horizontalLineToRelative(dx = 96.0f)
                    lineTo(x = 352.0f, y = 0.0f)
                    verticalLineToRelative(dy = 96.0f)
                    curveTo(
                        x1 = 352.0f,
                        y1 = 113.6f,
                        x2 = 366.4f,
                        y2 = 128.0f,
                        x3 = 384.0f,
                        y3 = 128.0f
                    )
                    close()
                }
                // A right triangle with corners (480, 224), (384, 128) and (480, 128). It hangs
                // below the filled corner along the right edge of the page.
                path(
                    fill = SolidColor(Color(0xFFCAD1D8)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(x = 480.0f, y = 224.0f)
                    lineToRelative(dx = -96.0f, dy = -96.0f)
                    lineToRelative(dx = 96.0f, dy = 0.0f)
                    close()
                }
                // Draws a band with 16-unit rounded corners from x=32 to 416 and y=240 to 432. It
                // starts 64 units left of the page's left edge at x=96, so it sticks out past the
                // page on that side.
                path(
                    fill = SolidColor(Color(0xFFF15642)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(x = 416.0f, y = 416.0f)
                    curveToRelative(
                        dx1 = 0.0f,
                        dy1 = 8.8f,
                        dx2 = -7.2f,
                        dy2 = 16.0f,
                        dx3 = -16.0f,
                        dy3 = 16.0f
                    )
                    horizontalLineTo(x = 48.0f)
                    curveToRelative(
                        dx1 = -8.8f,
                        dy1 = 0.0f,
                        dx2 = -16.0f,
                        dy2 = -7.2f,
                        dx3 = -16.0f,
                        dy3 = -16.0f
                    )
                    verticalLineTo(y = 256.0f)
                    curveToRelative(
                        dx1 = 0.0f,
                        dy1 = -8.8f,
                        dx2 = 7.2f,
                        dy2 = -16.0f,
                        dx3 = 16.0f,
                        dy3 = -16.0f
                    )
                    horizontalLineToRelative(dx = 352.0f)
                    curveToRelative(
                        dx1 = 8.8f,
                        dy1 = 0.0f,
                        dx2 = 16.0f,
                        dy2 = 7.2f,
                        dx3 = 16.0f,
                        dy3 = 16.0f
                    )
                    verticalLineTo(y = 416.0f)
                    close()
                }
                // This path has two subpaths. Under NonZero fill, the second one leaves a hole
                // only because it winds in the opposite direction to the first.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The outer outline runs clockwise on screen: across the top, down the curved
                    // right side, then back up the stem. Its top-left point is near (101.74,
                    // 303.15).
                    moveTo(x = 101.74f, y = 303.15f)
                    curveToRelative(
                        dx1 = 0.0f,
                        dy1 = -4.22f,
                        dx2 = 3.33f,
                        dy2 = -8.83f,
                        dx3 = 8.69f,
                        dy3 = -8.83f
                    )
                    horizontalLineToRelative(dx = 29.55f)
                    curveToRelative(
                        dx1 = 16.64f,
                        dy1 = 0.0f,
                        dx2 = 31.62f,
                        dy2 = 11.14f,
                        dx3 = 31.62f,
                        dy3 = 32.48f
                    )
                    curveToRelative(
                        dx1 = 0.0f,
                        dy1 = 20.22f,
                        dx2 = -14.98f,
                        dy2 = 31.49f,
                        dx3 = -31.62f,
                        dy3 = 31.49f
                    )
                    horizontalLineToRelative(dx = -21.36f)
                    verticalLineToRelative(dy = 16.9f)
                    curveToRelative(
                        dx1 = 0.0f,
                        dy1 = 5.63f,
                        dx2 = -3.58f,
                        dy2 = 8.82f,
                        dx3 = -8.19f,
                        dy3 = 8.82f
                    )
                    curveToRelative(
                        dx1 = -4.22f,
                        dy1 = 0.0f,
                        dx2 = -8.69f,
                        dy2 = -3.18f,
                        dx3 = -8.69f,
                        dy3 = -8.82f
                    )
                    verticalLineTo(y = 303.15f)
                    close()
                    // The inner outline goes down, right, up and left, which is counter-clockwise
                    // and opposite to the outer one. The region x from 118.62 to about 155 and y
                    // from 310.43 to 342.3 therefore stays unfilled.
                    moveTo(x = 118.62f, y = 310.43f)
                    verticalLineToRelative(dy = 31.87f)
                    horizontalLineToRelative(dx = 21.36f)
                    curveToRelative(
                        dx1 = 8.58f,
                        dy1 = 0.0f,
                        dx2 = 15.36f,
                        dy2 = -7.57f,
                        dx3 = 15.36f,
                        dy3 = -15.5f
                    )
                    curveToRelative(
                        dx1 = 0.0f,
                        dy1 = -8.94f,
                        dx2 = -6.78f,
                        dy2 = -16.37f,
                        dx3 = -15.36f,
                        dy3 = -16.37f
                    )
                    horizontalLineTo(x = 118.62f)
                    close()
                }
                // Another white outline with a hole, built on the same opposite-winding rule. The
                // outer subpath spans x from about 187.83 to 226 and y from about 295.47 to 384.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(x = 196.66f, y = 384.0f)
                    curveToRelative(
                        dx1 = -4.22f,
                        dy1 = 0.0f,
                        dx2 = -8.83f,
                        dy2 = -2.3f,
                        dx3 = -8.83f,
                        dy3 = -7.92f
                    )
                    verticalLineToRelative(dy = -72.67f)
                    curveToRelative(
                        dx1 = 0.0f,
                        dy1 = -4.59f,
                        dx2 = 4.61f,
                        dy2 = -7.94f,
                        dx3 = 8.83f,
                        dy3 = -7.94f
                    )
                    horizontalLineToRelative(dx = 29.3f)
                    curveToRelative(
                        dx1 = 58.46f,
                        dy1 = 0.0f,
                        dx2 = 57.18f,
                        dy2 = 88.53f,
                        dx3 = 1.15f,
                        dy3 = 88.53f
                    )
                    horizontalLineTo(x = 196.66f)
                    close()
                    // This inner subpath runs down, right, up along the curve and back left,
                    // against the outer subpath's direction. Removing the close or reversing the
                    // direction would fill the hole.
                    moveTo(x = 204.72f, y = 311.09f)
                    verticalLineTo(y = 368.4f)
                    horizontalLineToRelative(dx = 21.23f)
                    curveToRelative(
                        dx1 = 34.54f,
                        dy1 = 0.0f,
                        dx2 = 36.08f,
                        dy2 = -57.31f,
                        dx3 = 0.0f,
                        dy3 = -57.31f
                    )
                    horizontalLineTo(x = 204.72f)
                    close()
                }
                // A single closed subpath with no hole. It has a vertical stroke from about y 295
                // to 384 and two arms to the right: the upper one reaches about x 350 and the
                // middle one about x 346.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(x = 303.87f, y = 312.11f)
                    verticalLineToRelative(dy = 20.34f)
                    horizontalLineToRelative(dx = 32.62f)
                    curveToRelative(
                        dx1 = 4.61f,
                        dy1 = 0.0f,
                        dx2 = 9.22f,
                        dy2 = 4.61f,
                        dx3 = 9.22f,
                        dy3 = 9.07f
                    )
                    curveToRelative(
                        dx1 = 0.0f,
                        dy1 = 4.22f,
                        dx2 = -4.61f,
                        dy2 = 7.68f,
                        dx3 = -9.22f,
                        dy3 = 7.68f
                    )
                    horizontalLineToRelative(dx = -32.62f)
                    verticalLineToRelative(dy = 26.86f)
                    curveToRelative(
                        dx1 = 0.0f,
                        dy1 = 4.48f,
                        dx2 = -3.18f,
                        dy2 = 7.92f,
                        dx3 = -7.66f,
                        dy3 = 7.92f
                    )
                    curveToRelative(
                        dx1 = -5.63f,
                        dy1 = 0.0f,
                        dx2 = -9.07f,
                        dy2 = -3.44f,
                        dx3 = -9.07f,
                        dy3 = -7.92f
                    )
                    verticalLineToRelative(dy = -72.67f)
                    curveToRelative(
                        dx1 = 0.0f,
                        dy1 = -4.59f,
                        dx2 = 3.46f,
                        dy2 = -7.94f,
                        dx3 = 9.07f,
                        dy3 = -7.94f
                    )
                    horizontalLineToRelative(dx = 44.91f)
                    curveToRelative(
                        dx1 = 5.63f,
                        dy1 = 0.0f,
                        dx2 = 8.96f,
                        dy2 = 3.34f,
                        dx3 = 8.96f,
                        dy3 = 7.94f
                    )
                    curveToRelative(
                        dx1 = 0.0f,
                        dy1 = 4.1f,
                        dx2 = -3.33f,
                        dy2 = 8.7f,
                        dx3 = -8.96f,
                        dy3 = 8.7f
                    )
                    horizontalLineToRelative(dx = -37.25f)
                    verticalLineTo(y = 312.11f)
                    close()
                }
                // Fills a strip from y=432 to 448 running from the page edge at x=96 to x=416. Its
                // top edge follows the band's 16-unit bottom-right arc up to (416, 416). Because
                // it is drawn after the band, it covers the band where they touch.
                path(
                    fill = SolidColor(Color(0xFFCAD1D8)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(x = 400.0f, y = 432.0f)
                    horizontalLineTo(x = 96.0f)
                    verticalLineToRelative(dy = 16.0f)
                    horizontalLineToRelative(dx = 304.0f)
                    curveToRelative(
                        dx1 = 8.8f,
                        dy1 = 0.0f,
                        dx2 = 16.0f,
                        dy2 = -7.2f,
                        dx3 = 16.0f,
                        dy3 = -16.0f
                    )
                    verticalLineToRelative(dy = -16.0f)
                    curveTo(
                        x1 = 416.0f,
                        y1 = 424.8f,
                        x2 = 408.8f,
                        y2 = 432.0f,
                        x3 = 400.0f,
                        y3 = 432.0f
                    )
                    close()
                }
            }
            .build()
        // Reads the cache that was just filled, so every caller, including this first one, gets
        // the same instance.
        return _pdfIcon!!
    }
