/*
 * Gathers unrelated static helpers in the companion of an abstract class: precondition checks that
 * throw unchecked exceptions, card-brand detection by number prefix, asynchronous Handler creation
 * across API levels, colour extraction from drawables, photo-picker activity lookup,
 * offset-to-line mapping in a text Layout, logging to logcat or standard error, and forwarding
 * calls for Compose nodes and fonts. Every method is @JvmStatic and every field @JvmField, so Java
 * code reaches them as static members of LayoutUtils. The methods share no state and need no call
 * order, and no code in this file reads or writes the mutable fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.util.Log
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.google.android.gms.maps.model.LatLng
import java.io.BufferedInputStream
import java.io.IOException
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/**
 * Abstract key lookup. Callers should check has before get when a stored null must be told apart
 * from a missing key. The two lookups wait, as declared, in LayoutUtilsPendingMembers.kt (over `hl7`,
 * which no file holds).
 */
abstract class LayoutUtils {

    companion object {
        // The node steps and the font family that the shrunk build merged into this holder (ComposeNodes.kt, FontFamilies).
        @JvmStatic fun <V> setNodeValue(composer: Composer, value: V, setter: (Any?, V) -> Unit) = ComposeNodes.set(composer, value, setter)
        /**
         * Identical to setNodeValue: both pass composer, value and setter unchanged to
         * ComposeNodes.set, so either name gives the same result.
         */
        @JvmStatic fun <V> setNodeProperty(composer: Composer, value: V, setter: (Any?, V) -> Unit) = ComposeNodes.set(composer, value, setter)
        @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = ComposeNodes.spacer(composer, modifier)
        /**
         * Spreads the array back into varargs for FontFamilies; fontFamilyOf at the end builds a
         * family from the same input without that helper.
         */
        @JvmStatic fun fontFamily(vararg fonts: Font) = FontFamilies.fontFamily(*fonts)

        @JvmField
        var enabled: Boolean = false

        /**
         * Starts null and nothing here fills it, so any reader must build and store the vector
         * itself; the same holds for cachedIconAlt.
         */
        @JvmField
        var cachedIcon: ImageVector? = null

        @JvmField
        var cachedIconAlt: ImageVector? = null

        // Marks a removed slot in a sparse array until it is compacted.
        @JvmField
        val DELETED = Any()

        /**
         * Assigning MutableState.value goes through Compose snapshots, so composables that read
         * this state recompose after the write.
         */
        @JvmStatic
        fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun checkArgument(arg: Boolean) {
            if (!arg) {
                throw IllegalArgumentException()
            }
        }

        /**
         * message.toString() turns a null message into the text "null", unlike
         * checkNotNullWithMessage, which keeps a null message null.
         */
        @JvmStatic
        fun checkArgumentWithMessage(arg: Boolean, message: String?) {
            if (!arg) {
                throw IllegalArgumentException(message.toString())
            }
        }

        // Returns 1 Visa, 2 Mastercard, 3 Maestro, 4 Amex, 5 JCB, 6 Diners, 7 Discover, 8 Verve, 9 unknown.
        @JvmStatic
        fun getCardType(cardNumber: String): Int {
            val visa = Regex("^4[0-9]{0,15}$")
            val mastercard = Regex("^5[1-5][0-9]{0,14}$|^2(22[1-9][0-9]{0,12}|2[3-9][0-9]{0,13}|[3-6][0-9]{0,14}|7[01][0-9]{0,13}|720[0-9]{0,12})$")
            val maestro = Regex("^(5018|5020|5038|5893|6304|6390|67[0-9]{2})[0-9]{5,14}$")
            val amex = Regex("^3[47][0-9]{0,13}$")
            val verve = Regex("^((506([01]))|(507([89]))|(6500))[0-9]{0,19}$")
            val diners = Regex("^3(?:0[0-5]|[68][0-9])[0-9]{0,11}$")
            val discover = Regex("^6(?:011|5[0-9]{2}|4[4-9][0-9]|22[1-9])\\d*")
            val jcb = Regex("^35(?:2[89]|[3-8][0-9])\\d*")
            // Only spaces are stripped, so "4111 1111" becomes "41111111" and gives 1, while
            // "4111-1111" fails every pattern and gives 9, as does an empty string.
            val digits = cardNumber.replace(" ", "")
            // The first match wins, so the order settles overlaps: 501812345 fails Mastercard
            // because its second digit is 0, then matches Maestro and gives 3; a bare 6304 lacks
            // Maestro's five further digits and gives 9; a number starting 6500 matches Discover's
            // 65xx branch and gives 7 before Verve is tried.
            return if (visa.matches(digits)) 1
            else if (mastercard.matches(digits)) 2
            else if (maestro.matches(digits)) 3
            else if (amex.matches(digits)) 4
            else if (diners.matches(digits)) 6
            else if (discover.matches(digits)) 7
            else if (jcb.matches(digits)) 5
            else if (verve.matches(digits)) 8
            else 9
        }

        /**
         * Accepts i from 0 up to but not including i2: with i2 = 3, indexes 0 to 2 pass and 3
         * throws; with i2 = 0 every index throws.
         */
        @JvmStatic
        fun checkElementIndex(i: Int, i2: Int) {
            if (i < 0 || i >= i2) {
                throw IndexOutOfBoundsException()
            }
        }

        @JvmStatic
        fun checkState(z: Boolean) {
            if (!z) {
                throw IllegalStateException()
            }
        }

        /**
         * A null value raises IllegalStateException rather than NullPointerException; nothing is
         * returned, so callers keep their own reference.
         */
        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String?) {
            if (value == null) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            // min is tested first, so when min exceeds max a low value still returns min: clamp(5,
            // 10, 0) gives 10, while clamp(20, 10, 0) gives 0.
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28 the public factory gives a Handler whose messages are asynchronous.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            try {
                // Before API 28 the async constructor is hidden and is reached by reflection.
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // Lookup or access failures log a warning and fall back to an ordinary Handler on
                // the same looper, whose messages are not asynchronous.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is unwrapped: a RuntimeException or
                // Error cause is rethrown as is, and any other cause is wrapped in
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is kotlin.Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        @JvmStatic
        fun equalsInt(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun getColorStateList(drawable: Drawable?): ColorStateList? {
            // A ColorDrawable yields a one-colour list for all states; from API 29 a
            // ColorStateListDrawable yields its own list; a null or any other drawable fails both
            // checks and gives null.
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        @JvmStatic
        fun resolveGmsPhotoPicker(context: Context): ResolveInfo? {
            // Returns what the package manager resolves for this picker action with the given
            // flags, or null when no activity handles it; resolvePhotoPicker does the same for the
            // AndroidX action.
            return context.packageManager
                .resolveActivity(Intent("com.google.android.gms.provider.action.PICK_IMAGES"), 1114112)
        }

        @JvmStatic
        fun getLineForOffset(l: Layout, i: Int, z: Boolean): Int {
            if (i <= 0) return 0
            if (i >= l.text.length) return l.lineCount - 1

            val line = l.getLineForOffset(i)
            val lineStart = l.getLineStart(line)
            val lineEnd = l.getLineEnd(line)

            if (lineStart == i || lineEnd == i) {
                return if (lineStart == i) {
                    if (z) line - 1 else line
                } else {
                    if (z) line else line + 1
                }
            }
            return line
        }

        @JvmStatic
        fun resolvePhotoPicker(context: Context): ResolveInfo? {
            return context.packageManager
                .resolveActivity(Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112)
        }

        @JvmStatic
        fun logVerbose(message: String?) {
            // The message is sent only when the tag is loggable at the checked level; only then
            // does message!! throw for a null message, and at a disabled level a null passes
            // silently. logWarning gates Log.w the same way.
            if (Log.isLoggable("InstallReferrerClient", 2)) {
                Log.v("InstallReferrerClient", message!!)
            }
        }

        @JvmStatic
        fun logWarning(message: String?) {
            if (Log.isLoggable("InstallReferrerClient", 5)) {
                Log.w("InstallReferrerClient", message!!)
            }
        }

        @JvmStatic
        fun slf4jReport(message: String?) {
            // A null message prints as "SLF4J: null" through the string template.
            System.err.println("SLF4J: $message")
        }

        @JvmStatic
        fun reportFailure(message: String?, error: Throwable) {
            // The message and header go to the stream captured here, while printStackTrace()
            // writes to System.err as it stands when it runs; these differ only if System.err is
            // replaced in between.
            val err: PrintStream = System.err
            err.println(message)
            err.println("Reported exception:")
            error.printStackTrace()
        }

        @JvmStatic
        fun fontFamilyOf(vararg fonts: Font): FontFamily {
            return FontFamily(fonts.asList())
        }
    }
}
