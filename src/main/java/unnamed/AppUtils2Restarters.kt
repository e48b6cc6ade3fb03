package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.Window
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.squareup.moshi.internal.Util
import unnamed.ViewPagerActionLambda as ScreenCallback
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// The restart blocks of the composables in AppUtils2.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of ShowPaymentSuccess. */
fun PaymentSuccessRestarter(amount: Long, currencyCode: String, merchantName: String, resolvedModifier: Modifier?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppUtils2.ShowPaymentSuccess(amount, currencyCode, merchantName, resolvedModifier, composer, updateChangedFlags(changed or 1)) }

/** The restart block of ReviewContent. */
fun ReviewRestartLambda(changed: Int, tag: Int, base: Modifier?, viewModel: StayReviewTripViewModel, event: ScreenCallback, reduce: ScreenCallback): (Composer, Int) -> Unit =
    { composer, _ -> AppUtils2.ReviewContent(updateChangedFlags(changed or 1), composer, event, reduce, base, viewModel) }

/** The restart block of VerifiedBadge. */
fun VerifiedBadgeRestarter(resolvedModifier: Modifier?, color: Long, backgroundColor: Float, resolvedText: String?, textSize: Float, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppUtils2.VerifiedBadge(resolvedModifier, color, backgroundColor, resolvedText, textSize, composer, updateChangedFlags(changed or 1), defaults) }
