/*
 * Renders a transaction summary and a clickable profile avatar, and holds two platform helpers
 * that share no state with the composables. showTransactionDetails turns a nullable
 * TransactionResponse into text with a fallback for every field, so a null response still renders
 * a full row. newStagingResourceRequest turns a file or content Uri into a POST request that
 * carries one file parameter. invalidateDisplayList looks up hidden View members on its first
 * call, caches them in ViewHelper for later calls, and records any failure there.
 */
package unnamed

// TransactionComposables.kt's pieces that wait, moved unchanged so that the rest of the file (the
// quotations screen) is in the build: the transaction row showTransactionDetails (`formatStatus`,
// whose work no file shows: TicketComponents.kt, also waiting, calls it too; a top-level
// `currencySymbol`; `formatAmount` with an Int, the build's takes a Double?), and the profile image
// ProfileImage (`ProfileAvatar`, a composable no file holds). The other two are library code written
// out, which stays the library's: newStagingResourceRequest is facebook-common 16.0.0's
// `com.facebook.share.internal.ShareInternalUtility.newUploadStagingResourceWithImageRequest(AccessToken,
// Uri, GraphRequest.Callback)` (the file and content branches, "me/staging_resources", the "file"
// parameter, "The image Uri must be either a file:// or content:// Uri"), and invalidateDisplayList is
// ui 1.7.6's `androidx.compose.ui.platform.ViewLayer.Companion.updateDisplayList(View)` (the
// reflective `updateDisplayListIfDirty` / `mRecreateDisplayList` lookup, below and from API 28).
// Nothing in the build calls any of them.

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

/**
 * Lays out a logo circle, then the transaction id, description and status pill, on the left.
 * Currency and amount sit on the right, and SpaceBetween pushes the two groups apart.
 */
@Composable
fun showTransactionDetails(
   modifier: Modifier,
    res: TransactionResponse?
) {
    val defaultPhoneNumber = "0712345677"
    val defaultPaymentMode = "MPESA"
    val defaultTransactionId = "443205652"

    // The fallbacks apply one field at a time, so a response with only some fields null mixes real
    // and default values.
    val phoneNumber = res?.description ?: defaultPhoneNumber
    val paymentMode = res?.method ?: defaultPaymentMode
    // Prefers transID, then invoiceId, then the default, so a response with no transID but an
    // invoiceId shows the invoice id.
    val transactionId = res?.transID ?: res?.invoiceId ?: defaultTransactionId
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
                            color = if (paymentMode != "MPESA") AppColors.logoBackground else AppColors.logoBackground,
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
                    AppKit(
                        text = transactionId.toString(),
                        color = AppColors.primaryText,
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_semi_bold)),
                        maxLines = 3
                    )
                    AppKit(
                        text = phoneNumber,
                        color = AppColors.primaryText,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        maxLines = 3
                    )

                    // Each case passes the status through formatStatus, and a null response or
                    // null status passes an empty string.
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
                    // COMPLETE and FAILED get their own pill colours, while PENDING, any other
                    // value and null all use statusDefault.
                    val statusBackground = if (res?.status == "COMPLETE") {
                        AppColors.statusComplete
                    } else if (res?.status == "FAILED") {
                        AppColors.highlight
                    } else {
                        AppColors.statusDefault
                    }

                    // The pill is skipped when formatStatus gives empty text, which leaves only
                    // the id and description.
                    if (statusText.isNotEmpty()) {
                        Row(modifier = Modifier.background(statusBackground, CircleShape)) {
                            AppKit(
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
                // KES is used when the response, its amount or the currency is null.
                AppKit(
                    modifier = Modifier.padding(start = 12.dp, top = 2.dp),
                    text = currencySymbol(res?.amount?.currency ?: "KES"),
                    color = AppColors.primaryText,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
                Spacer(modifier = Modifier.padding(start = 4.dp))
                // A missing response or amount shows 0; otherwise the amount is converted with
                // toInt() before formatting.
                AppKit(
                    text = formatAmount(res?.amount?.amount?.toInt() ?: 0),
                    color = AppColors.highlight,
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_semi_bold))
                )
            }

        }

        Spacer(modifier = Modifier.padding(bottom = 2.dp))

    }

}


/**
 * Wraps an avatar in a clickable Box aligned bottom-end, so a badge can sit over its lower right
 * corner. The parameters go to ProfileAvatar as they stand: firstName as imageUrl, strokeWidth as
 * size, imageSize as borderWidth and imageId as borderColor.
 */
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
        // Only these two exact, case-sensitive status strings add the badge. Any other value,
        // including an empty one, draws the avatar alone with the same arguments.
        if (
            profileVerificationStatus == "SMILE_IDENTITY_VERIFIED" ||
            profileVerificationStatus == "META_MAP_VERIFIED"
        ) {
            ProfileAvatar(
                imageUrl = firstName,
                size = strokeWidth,
                placeholder = R.drawable.profileimage,
                borderWidth = imageSize,
                borderColor = imageId
            )
            // Declared after the avatar, so the Box draws the badge on top of it, inset 3dp from
            // the corner.
            Row(modifier = Modifier.padding(horizontal = 3.dp, vertical = 3.dp)) {
                VerifiedBadge(size = 26, tint = AppColors.verifiedBadge)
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

/**
 * Chooses the upload resource by the URI's scheme, compared without case. It builds a POST to
 * me/staging_resources whose single file parameter wraps either an open file descriptor or the
 * content Uri, and callback receives the response.
 */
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
        // Opened read-only here, so a missing or unreadable file throws FileNotFoundException from
        // this call. The descriptor is handed to the request, and this function does not close it.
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
        // Reached for any other scheme, such as http, and also for a file URI whose path is null,
        // since that case skips the first branch.
        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }
}


/** Forces the view to rebuild its display list through hidden View members. */
fun invalidateDisplayList(view: View) {
    try {
        // The flag is set before the lookup, so the lookup runs at most once while the flag stays
        // set, even when it throws. After a failed lookup the cached members stay null, and the
        // null-checked calls below do nothing.
        if (!ViewHelper.fetchedDisplayListMethods) {
            ViewHelper.fetchedDisplayListMethods = true
            // Below API 28 the hidden members are fetched with View's own getDeclaredMethod and
            // getDeclaredField.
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
                // Passing an empty Class array as the parameter types selects the no-argument
                // updateDisplayListIfDirty. The result comes back as Object and is cast to Method.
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
            // Both members are non-public, so access is enabled once here, before the cached
            // objects are used on every later call.
            ViewHelper.updateDisplayListIfDirtyMethod?.isAccessible = true
            ViewHelper.recreateDisplayListField?.isAccessible = true
        }
        // The field is set to true on this view before the method is invoked on it, so the method
        // runs with the flag already raised.
        ViewHelper.recreateDisplayListField?.run { setBoolean(view, true) }
        ViewHelper.updateDisplayListIfDirtyMethod?.invoke(view)
    } catch (throwable: Throwable) {
        // Any throwable from the lookup or the invocation is caught and recorded here. This
        // function never reads the flag back, and the fetched flag stays true, so the lookup is
        // not retried.
        ViewHelper.hasFetchDisplayListMethodsFailed = true
    }
}
