/*
 * Builds the quotations screen and collects small text, number and error helpers. QuotationScreen
 * reads the view model's quotations flow as state, asks the view model to load for the given
 * profile, and passes that state to showDialogContent. showDialogContent lays out a header above a
 * panel that holds the quotation list, and the list's scroll position drives whether the header is
 * shown. The remaining functions keep no state: float packing, byte escaping, value appending,
 * span and punctuation checks, configuration-aware resource access and throw helpers.
 */
package unnamed

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Spanned
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.quotation.QuotationsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationsResponse
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.facebook.AccessToken
import com.facebook.FacebookException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method

@Composable
fun showDialogContent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onResponse: (String) -> Unit,
    showSnackBar: QuotationsResponse?,
) {
    val panelState = rememberPanelState(PanelValue.Default)
    val listState = rememberLazyListState()
    val lastVisibleIndex = remember { mutableIntStateOf(0) }
    var email by remember { mutableStateOf(false) }
    val error = remember { mutableStateOf(false) }

    // Tracks the list scroll position to decide whether the header is shown.
    LaunchedEffect(listState) {
        // snapshotFlow emits only when firstVisibleItemIndex changes, and a LaunchedEffect keyed
        // on the remembered listState starts this collector once for the composable's lifetime.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            error.value = index > 0
            // This is compared before lastVisibleIndex is updated; swapping the two lines would
            // make it always false. Example: the index going from 2 to 5 sets email to true and
            // hides the header, and going from 5 to 3 sets it to false and shows the header again.
            email = index > lastVisibleIndex.intValue
            lastVisibleIndex.intValue = index
        }
    }

    Box {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(top = appDimensions().spaceLarge)
                .fillMaxSize()
        ) {
            AnimatedVisibility(visible = !email) {
                QuotationsHeader(onBack = onDismiss)
            }
            QuotationsPanel(
                modifier = Modifier.fillMaxSize(),
                state = panelState,
                onConfirm = onConfirm
            ) {
                QuotationsList(state = showSnackBar, listState = listState, onResponse = onResponse)
            }
        }
    }
}


@Composable
fun QuotationScreen(navigator: () -> Unit,
                    viewModel: QuotationsViewModel = hiltViewModel(),
                    onResponse: (String) -> Unit,
                    userProfile: UserDetails) {
    val state by viewModel.quotations.collectAsState()

    // Keyed on userProfile, so load runs on first composition and again whenever a profile that is
    // not equal to the previous one is passed.
    LaunchedEffect(userProfile) {
        viewModel.load(userProfile)
    }

    showDialogContent(
        onDismiss = navigator,
        onConfirm = {},
        onResponse = { state ->
            onResponse(state)
        },
        showSnackBar = state
    )

}


/**
 * Puts x's raw bits in the high 32 bits and y's in the low 32. Masking y stops its sign extension
 * from overwriting x, so packing 1f and -1f gives 0x3F800000BF800000.
 */
fun packFloats(x: Float, y: Float): Long {
    val xbits = java.lang.Float.floatToRawIntBits(x).toLong()
    val ybits = java.lang.Float.floatToRawIntBits(y).toLong()
    return xbits.shl(32) or (ybits and 0xFFFFFFFFL)
}


/**
 * A non-null transform wins for every value. Without one, null and CharSequence values go straight
 * to append, a Char is appended as one character, and anything else goes through toString.
 */
@Throws(IOException::class)
fun StringBuilder.appendValue(value: Any?, transform: ((Any?) -> CharSequence)?) {
    if (transform != null) {
        append(transform.invoke(value))
    } else if (value == null || value is CharSequence) {
        append(value)
    } else if (value is Char) {
        append(value)
    } else {
        append(value.toString())
    }
}

/**
 * Escapes bytes in C style. Quotes and backslash get a backslash, bytes 7 to 13 get their letter
 * escapes, and bytes 32 to 126 stay as they are. Every other byte becomes a backslash followed by
 * three octal digits.
 */
fun ByteString.escapeBytes() : String {
    with(StringBuilder(this.size)){
        for (i in 0 until this@escapeBytes.size) {
            val byte = this@escapeBytes[i]
            when (byte) {
                '\"'.code.toByte() -> append("\\\"")
                '\''.code.toByte() -> append("\\\'")
                '\\'.code.toByte() -> append("\\\\")
                7.toByte() -> append("\\a")
                8.toByte() -> append("\\b")
                9.toByte() -> append("\\t")
                10.toByte() -> append("\\n")
                11.toByte() -> append("\\v")
                12.toByte() -> append("\\f")
                13.toByte() -> append("\\r")
                else -> {
                    if (byte >= 32 && byte <= 126) {
                        append(byte.toInt().toChar())
                    } else {
                        append('\\')
                        // Bytes are signed, so 128 to 255 arrive negative and land here. The masks
                        // keep only the low eight bits of the sign-extended int: byte -128 gives
                        // digits 2, 0, 0, so \200, and byte 0 gives \000.
                        append('0' + (byte.toInt().ushr(6) and 3))
                        append('0' + (byte.toInt().ushr(3) and 7))
                        append('0' + (byte.toInt() and 7))
                    }
                }
            }
        }
        return toString()
    }
}

/**
 * The search starts at -1 so that a span beginning at offset 0 counts. nextSpanTransition returns
 * length when no span of the type starts or ends earlier, so an empty string always gives false.
 */
fun Spanned.hasSpan(type: Class<out Any>) = nextSpanTransition(-1, length, type) != length

/**
 * Treats the Int as a code point and returns true only for the seven punctuation categories
 * listed, so a dollar or plus sign gives false. The category constants are Byte, hence toInt() to
 * match getType's Int.
 */
fun Int.isPunctuation(): Boolean {
    when (Character.getType(this)) {
        Character.DASH_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(),
        Character.CONNECTOR_PUNCTUATION.toInt(),
        Character.OTHER_PUNCTUATION.toInt(),
        Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
        Character.FINAL_QUOTE_PUNCTUATION.toInt(),
        -> return true
        else -> {
            return false
        }
    }
}

@Composable
fun getResources(): Resources {
    // Reading the configuration makes callers recompose when it changes.
    LocalConfiguration.current
    return LocalContext.current.resources
}


fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String): Nothing {
    throw IllegalStateException(message)
}
