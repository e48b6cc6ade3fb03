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
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method

@Composable
fun showTransactionDetails(
   modifier: Modifier,
    res: TransactionResponse?
) {
    val defaultPhoneNumber = "0712345677"
    val defaultPaymentMode = "MPESA"
    val defaultTransactionId = "443205652"

    // Each field falls back to a fixed default when the response or the field is null, so the row
    // always renders.
    val phoneNumber = res?.description ?: defaultPhoneNumber
    val paymentMode = res?.method ?: defaultPaymentMode
    // Uses transID first, then invoiceId, and the default only when both are null.
    val transactionId = res?.transID ?: res?.invoiceId ?: defaultTransactionId
    // Both branches pick the same drawable, so every method shows this logo.
    val logo = if (res?.method == "MPESA") R.drawable.mpesa_logo else R.drawable.mpesa_logo

    Column(modifier = Modifier.padding(8.dp)) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(60.dp)
                        .background(
                            color = if (paymentMode != "MPESA") ColorPalette.logoBackground else ColorPalette.logoBackground,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(logo),
                        contentDescription = res?.method.toString(),
                        modifier = Modifier.size(50.dp)
                    )
                }

                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .widthIn(max = 200.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    AppText(
                        text = transactionId.toString(),
                        color = ColorPalette.primaryText,
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_semi_bold)),
                        maxLines = 3
                    )
                    AppText(
                        text = phoneNumber,
                        color = ColorPalette.primaryText,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        maxLines = 3
                    )

                    // Unknown statuses go through formatStatus as they are, and a null status
                    // becomes an empty string.
                    val statusText = when (res?.status) {
                        "PENDING" -> formatStatus("PENDING")
                        "COMPLETE" -> formatStatus("COMPLETE")
                        "FAILED" -> formatStatus("FAILED")
                        else -> formatStatus(res?.status ?: "")
                    }
                    val statusTextColor = when (res?.status) {
                        "PENDING" -> MaterialTheme.colorScheme.onPrimary
                        "COMPLETE" -> MaterialTheme.colorScheme.onPrimary
                        "FAILED" -> MaterialTheme.colorScheme.onPrimary
                        else -> MaterialTheme.colorScheme.onPrimary
                    }
                    // COMPLETE and FAILED get their own colours; every other status, including
                    // null, uses the default.
                    val statusBackground = if (res?.status == "COMPLETE") {
                        ColorPalette.statusComplete
                    } else if (res?.status == "FAILED") {
                        ColorPalette.highlight
                    } else {
                        ColorPalette.statusDefault
                    }

                    // The status chip is drawn only when the formatted text is non-empty.
                    if (statusText.isNotEmpty()) {
                        Row(modifier = Modifier.background(statusBackground, CircleShape)) {
                            AppText(
                                modifier = Modifier.padding(
                                    start = appDimensions().spaceSmall,
                                    end = appDimensions().spaceSmall,
                                    top = appDimensions().spaceExtraSmall
                                ),
                                text = statusText,
                                color = statusTextColor,
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.poppins_regular))
                            )
                        }
                    }
                }
            }

            Row(verticalAlignment = Alignment.Bottom) {
                AppText(
                    modifier = Modifier.padding(start = 12.dp, top = 2.dp),
                    text = currencySymbol(res?.amount?.currency ?: "KES"),
                    color = ColorPalette.primaryText,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
                Spacer(modifier = Modifier.padding(start = 4.dp))
                AppText(
                    text = formatAmount(res?.amount?.amount?.toInt() ?: 0),
                    color = ColorPalette.highlight,
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_semi_bold))
                )
            }

        }

        Spacer(modifier = Modifier.padding(bottom = 2.dp))

    }

}


@Composable
fun showDialogContent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onResponse: (FormState) -> Unit,
    showSnackBar: FormState,
) {
    val panelState = rememberPanelState(PanelValue.Default)
    val listState = rememberLazyListState()
    val lastVisibleIndex = remember { mutableIntStateOf(0) }
    var email by remember { mutableStateOf(false) }
    val error = remember { mutableStateOf(false) }

    // Tracks the list scroll position to decide whether the header is shown.
    LaunchedEffect(listState) {
        // This runs on every change of the first visible index. The header hides while the index
        // rises and shows again once it stops rising or falls.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            error.value = index > 0
            // This must be computed before lastVisibleIndex is updated, because it compares
            // against the previous index.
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
fun QuotationScreen(navigator: NavigationRouteLambda,
                    viewModel: QuotationsViewModel = hiltViewModel(),
                    onResponse: (String) -> Unit,
                    userProfile: UserDetails) {
    val state by viewModel.quotations.collectAsState()

    // Reloads each time a different userProfile arrives, and also on first composition.
    LaunchedEffect(userProfile) {
        viewModel.load(userProfile)
    }

    showDialogContent(
        onDismiss = navigator,
        onConfirm = {},
        onResponse = { state ->
            onResponse(state.toString())
        },
        showSnackBar = state
    )

}


/**
 * The x bits fill the high 32 bits and the y bits the low 32, so the pair fits in one Long with
 * the exact float bits.
 */
fun packFloats(x: Float, y: Float): Long {
    val xbits = java.lang.Float.floatToRawIntBits(x).toLong()
    val ybits = java.lang.Float.floatToRawIntBits(y).toLong()
    // The mask stops a negative y from sign-extending over the x half; without it, any y below
    // zero would overwrite x with ones.
    return xbits.shl(32) or (ybits and 0xFFFFFFFFL)
}


@Composable
fun ProfileImage(
    firstName: String,
    profileVerificationStatus: String,
    strokeWidth: Float,
    fontSize: Float = 34f,
    imageSize: Float = 0f,
    imageId: Color = Color.White,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {

    Box(
        modifier = modifier
            .clickable { onClick() },
        contentAlignment = Alignment.BottomEnd
    ) {
        // Only these two verification values add the badge. The avatar is drawn the same way in
        // both branches.
        if (
            profileVerificationStatus == "SMILE_IDENTITY_VERIFIED" ||
            profileVerificationStatus == "META_MAP_VERIFIED"
        ) {
            // The parameter names don't match their use: firstName is passed as the image URL,
            // strokeWidth as the size, imageSize as the border width and imageId as the border
            // colour.
            ProfileAvatar(
                imageUrl = firstName,
                size = strokeWidth,
                placeholder = R.drawable.profileimage,
                borderWidth = imageSize,
                borderColor = imageId
            )
            Row(modifier = Modifier.padding(horizontal = 3.dp, vertical = 3.dp)) {
                VerifiedBadge(size = 26, tint = ColorPalette.verifiedBadge)
            }
        } else {
            ProfileAvatar(
                imageUrl = firstName,
                size = strokeWidth,
                placeholder = R.drawable.profileimage,
                borderWidth = imageSize,
                borderColor = imageId
            )
        }
    }
}

@Throws(IOException::class)
fun StringBuilder.appendValue(value: Any?, transform: ((Any?) -> CharSequence)?) {
    // A supplied transform always wins. Otherwise null and CharSequence values are appended
    // directly, and a Char is appended as a character rather than as its code.
    if (transform != null) {
        append(transform.invoke(value))
    } else if (value == null || value is CharSequence) {
        // A null value appends the text "null", as StringBuilder.append does.
        append(value as CharSequence?)
    } else if (value is Char) {
        append(value)
    } else {
        append(value.toString())
    }
}

/**
 * Emits a C-style escaped string: quote, apostrophe and backslash get a backslash, bytes 7 to 13
 * use their letter escapes, printable ASCII 32 to 126 passes through, and every other byte becomes
 * a three-digit octal escape.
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
                    // Byte is signed, so values 128 to 255 arrive as negative numbers and fall to
                    // the octal branch.
                    if (byte >= 32 && byte <= 126) {
                        append(byte.toInt().toChar())
                    } else {
                        append('\\')
                        // The first digit takes only the top two bits, so each escape is exactly
                        // three digits from 000 to 377; byte 0xFF gives \377.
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
 * Starting from -1 lets a span that begins at index 0 count. The result is false only when no
 * transition of that type exists before the end.
 */
fun Spanned.hasSpan(type: Class<out Any>) = nextSpanTransition(-1, length, type) != length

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

@Throws(FileNotFoundException::class)
fun newStagingResourceRequest(
    accessToken: AccessToken,
    uri: Uri,
    callback: PhotoStagingCallback
): GraphRequest {
    val path = uri.getPath()
    val isLocalFile = ContentResolver.SCHEME_FILE.equals(uri.getScheme(), ignoreCase = true)
    if (isLocalFile && path != null) {
        val file = File(path)
        // The descriptor opens read-only and goes to the request without being closed here. A
        // missing file throws FileNotFoundException.
        val descriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val resource = ParcelableResourceWithMimeType<ParcelFileDescriptor>(descriptor)

        val parameters = Bundle(1)
        parameters.putParcelable("file", resource)
        return GraphRequest(accessToken, "me/staging_resources", parameters,
            HttpMethod.POST, callback)
    } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme(), ignoreCase = true)) {
        val resource =
            ParcelableResourceWithMimeType<Uri>(uri)

        val parameters = Bundle(1)
        parameters.putParcelable("file", resource)
        return GraphRequest(accessToken, "me/staging_resources", parameters,
            HttpMethod.POST, callback)
    } else {
        // Any scheme other than file or content is rejected, including http and a null scheme.
        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }
}


@Composable
fun getResources(): Resources {
    // Reading the configuration makes callers recompose when it changes.
    LocalConfiguration.current
    return LocalContext.current.resources
}


/**
 * Returns Nothing, so the compiler treats code after the call as unreachable.
 */
fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String): Nothing {
    throw IllegalStateException(message)
}

/** Forces the view to rebuild its display list through hidden View members. */
fun invalidateDisplayList(view: View) {
    try {
        // The flag is set before the lookup, so members are looked up at most once, even if the
        // lookup throws.
        if (!ViewHelper.fetchedDisplayListMethods) {
            ViewHelper.fetchedDisplayListMethods = true
            // Below API 28 the members are read directly through View's own reflection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                ViewHelper.updateDisplayListIfDirtyMethod =
                    View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
                ViewHelper.recreateDisplayListField = View::class.java.getDeclaredField("mRecreateDisplayList")
            } else {
                // From API 28 the members are looked up through Class's own reflection methods.
                val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                    "getDeclaredMethod",
                    String::class.java,
                    Array<Class<*>>::class.java
                )
                ViewHelper.updateDisplayListIfDirtyMethod = getDeclaredMethod.invoke(
                    View::class.java,
                    "updateDisplayListIfDirty",
                    emptyArray<Class<*>>()
                ) as Method
                val getDeclaredField = Class::class.java.getDeclaredMethod(
                    "getDeclaredField",
                    String::class.java
                )
                ViewHelper.recreateDisplayListField =
                    getDeclaredField.invoke(View::class.java, "mRecreateDisplayList") as Field
            }
            ViewHelper.updateDisplayListIfDirtyMethod?.isAccessible = true
            ViewHelper.recreateDisplayListField?.isAccessible = true
        }
        // Setting the flag first makes the next call rebuild the display list, even when the view
        // is not marked dirty.
        ViewHelper.recreateDisplayListField?.run { setBoolean(view, true) }
        ViewHelper.updateDisplayListIfDirtyMethod?.invoke(view)
    } catch (throwable: Throwable) {
        // Any failure, in lookup or invoke, is swallowed and recorded here. A later call whose
        // lookup failed leaves the members null and does nothing.
        ViewHelper.hasFetchDisplayListMethodsFailed = true
    }
}
