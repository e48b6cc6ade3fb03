/*
 * Two composables each draw one text string through AppKit.text: a subtitle in the poppins_regular
 * font at size 15 with the divider colour, and a heading in the primary text colour with weight Y.
 * Each opens a restart group and builds a dirty mask from changed and the text. It skips its body
 * when the mask and the composer allow it. On closing the group it stores a vp1 lambda that calls
 * the same function again, picked by tag.
 */
package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt

import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.HostWithdrawalsResponse

import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.LocalDateTime
import java.util.Locale

import kotlinx.datetime.DateTimeArithmeticException

import org.xmlpull.v1.XmlPullParser
import androidx.compose.ui.text.font.FontWeight

fun SubtitleText(text: String?, composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1491417276)
    val dirty: Int
    // When the bits 0xe of changed are clear, dirty takes 4 or 2 from h(text), ORed with changed.
    // Otherwise changed is used unchanged.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // For example, changed 0 and h(text) false give dirty 2, and 2 and 0xb is 2, so a skipping
    // composer jumps past the body.
    if ((dirty and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val style = FontFamily(Font(FontResourceIds.poppins_regular))
        val fontSize = PackedSp.of(15)
        // Shifting dirty left by 3 and masking with 0x70 moves the text bits 0xe into the slot for
        // AppKit.text's second argument.
        AppKit.text(null, text, AppColorsPacked.divider, fontSize, style, 0, 3, null, null, 0, 0f, 0L, 0f, composerImpl,
            ((dirty shl 3) and 0x70) or 0x180c00, 0, 8097)
    }
    val scope = composerImpl.endRestartGroup()
    // The restart lambda is attached only when endRestartGroup returns a scope. It passes changed
    // ORed with 1 on the next call.
    if (scope != null) {
        scope.d = vp1(text, changed, 9)
    }
}

fun HeadingText(text: String, composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(348925691)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        AppKit.text(null, text, AppColorsPacked.textPrimary, 0L, null, 0, 4, FontWeight.Y, null, 0, 0f, 0L, 0f, composerImpl,
            ((dirty shl 3) and 0x70) or 0xd80000, 0, 7993)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = vp1(text, changed, 10)
    }
}

/** The restart block of SubtitleText (9), HeadingText (10) (by tag). */
fun vp1(text: String?, changed: Int, tag: Int): (Composer, Int) -> Unit = { composer, _ ->
    when (tag) {
        9 -> SubtitleText(text, composer, updateChangedFlags(changed or 1))
        // Any tag other than 9 or 10 throws IllegalArgumentException.
        10 -> HeadingText(text as String, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalArgumentException("no composable has tag " + tag)
    }
}
