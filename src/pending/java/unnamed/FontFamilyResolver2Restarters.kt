package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.util.Xml
import androidx.compose.foundation.layout.FillElement
import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.Inflater
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.ln
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// The restart blocks of the composables in FontFamilyResolver2.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of resultBottomSheet. */
fun SheetRestarter(actualModifier: Modifier?, sheetState: SheetState, onScanMore: () -> Unit, onClose: () -> Unit, radius: Float, onDismissRequest: () -> Unit, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> FontFamilyResolver2.resultBottomSheet(actualModifier, sheetState, onScanMore, onClose, radius, onDismissRequest, composer, updateChangedFlags(changed or 1)) }

/** The restart block of plainText. */
fun TextRestarter(actualModifier: Modifier?, text: String, alignValue: Int, textColor: Long, actualDecoration: LineDecoration?, actualStyle: TextStyle?, changed: Int, defaults: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> FontFamilyResolver2.plainText(alignValue, updateChangedFlags(changed or 1), defaults, textColor, composer, actualModifier, actualDecoration, actualStyle, text) }

/** The restart block of styledText. */
fun StyledTextRestarter(actualModifier: Modifier?, content: StyledString, alignValue: Int, textColor: Long, actualDecoration: LineDecoration?, actualStyle: TextStyle?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> FontFamilyResolver2.styledText(alignValue, updateChangedFlags(changed or 1), textColor, content, composer, actualModifier, actualDecoration, actualStyle) }

/** The restart block of scanSuccessContent. */
fun ContentRestarter(modifier: Modifier?, onScanMore: () -> Unit, onClose: () -> Unit, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> FontFamilyResolver2.scanSuccessContent(modifier, onScanMore, onClose, composer, updateChangedFlags(changed or 1)) }
