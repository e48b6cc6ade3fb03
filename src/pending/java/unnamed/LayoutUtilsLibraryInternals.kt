/*
 * Gathers standalone static helpers, with the file-level suppression letting them compile against
 * members Kotlin would otherwise hide and cast without checks. The helpers share no state with one
 * another: gc rewrites an array's storage in place, formatDate and getNavigatorName memoize into
 * maps (one passed by the caller, one held in a static field), synthesisFlags and
 * getVisualMimeType are plain mappings, onCoroutineException passes an exception to registered
 * handlers and then the thread's handler, and readHeader consumes bytes from its stream. No call
 * order is required between them.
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
import com.paystack.android.ui.PaymentContainerState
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
import androidx.compose.ui.text.font.FontWeight

// Members of LayoutUtils' companion (LayoutUtils.kt) that are library code the shrinker merged into the
// grab bag and that reach library internals source cannot reach; no public call does the same, and nothing
// in the tree calls them, so they stay out (README, "Left out"): gc compacts androidx.collection's
// SparseArrayCompat through its internal fields; formatDate is material3's internal calendar formatter (its
// UTC zone); synthesisFlags compose-ui's internal font-synthesis test; getNavigatorName navigation's
// internal navigator-name cache; getVisualMimeType activity's internal photo-picker type mapping;
// onCoroutineException kotlinx.coroutines' internal platform exception handlers; readHeader a library's
// internal header reader with its own logger (`om8`, `h65`).
object LayoutUtilsLibraryInternals {

        // Compacts the sparse array by dropping slots marked as DELETED.
        @JvmStatic
        fun gc(array: n09) {
            // Compaction uses two pointers: index scans every slot and newSize is the next free
            // position, so live entries slide left in order. Example: values [a, DELETED, b] with
            // size 3 become [a, b] with newSize 2.
            val size = array.U
            val keys = array.S
            val values = array.T
            var newSize = 0
            for (index in 0 until size) {
                val value = values[index]
                if (value !== DELETED) {
                    // Until the first deleted slot the two pointers are equal, so the copy is
                    // skipped rather than writing a slot over itself.
                    if (index != newSize) {
                        keys[newSize] = keys[index]
                        values[newSize] = value
                        // Nulling the vacated slot drops the moved value's old reference, so slots
                        // past newSize hold no stale objects.
                        values[index] = null
                    }
                    newSize++
                }
            }
            array.R = false
            array.U = newSize
        }

        @JvmStatic
        fun formatDate(millis: Long, pattern: String, locale: Locale, cache: LinkedHashMap<String, Any>): String {
            // The key joins pattern and language tag, so one pattern in two locales keeps two
            // formatters; pattern yyyy-MM-dd with locale en-US gives key P:yyyy-MM-dden-US.
            val key = "P:" + pattern + locale.toLanguageTag()
            var formatter = cache[key]
            // A miss builds the formatter once, with the locale's digit style, and stores it; the
            // map is written without locking.
            if (formatter == null) {
                formatter = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
                cache[key] = formatter
            }
            // Only the calendar date is formatted: the instant is placed in the to0.d zone and its
            // time of day is dropped.
            return Instant.ofEpochMilli(millis).atZone(to0.d).toLocalDate().format(formatter as DateTimeFormatter)
        }

        // 1 = weight synthesis, 2 = style synthesis, 3 = both.
        @JvmStatic
        fun synthesisFlags(weight: FontWeight, style: Int): Int {
            // Non-negative means the weight is at least FontWeight.W, which counts as bold enough to
            // synthesise.
            val weightCompare = weight.a(FontWeight.W)
            var result = 0
            val boldEnough = weightCompare >= 0
            val italic = oj3.a(style, 1)
            // The branches make 3 the bitwise union of 1 and 2: a weight at or above FontWeight.W
            // with an italic style gives 3, a lighter italic gives 2, neither gives 0.
            if (italic && boldEnough) {
                result = 3
            } else if (boldEnough) {
                result = 1
            } else if (italic) {
                result = 2
            }
            return result
        }

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            // The shared cache is checked first, so the reflection below runs only on the first
            // request for a class.
            val names = u46.b
            var name = names[navigatorClass] as String?
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(s46::class.java)
                name = annotation?.value
                // A missing annotation, a null value or an empty name all throw, and nothing is
                // cached, so a later call for that class retries the lookup.
                if (name == null || name.length <= 0) {
                    val message = "No @Navigator.Name annotation found for ".plus(navigatorClass.simpleName)
                    throw IllegalArgumentException(message.toString())
                }
                names[navigatorClass] = name
            }
            return name!!
        }

        @JvmStatic
        fun getVisualMimeType(type: r7): String? {
            return when (type) {
                is p7 -> "image/*"
                is q7 -> "video/*"
                is o7 -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun onCoroutineException(context: CoroutineContext, exception: Throwable) {
            // Handlers run in iteration order; one throwing ExceptionSuccessfullyProcessed ends
            // the whole call, so later handlers and the thread's handler never see the exception.
            for (handler in nu1.a as Collection<mu1>) {
                try {
                    handler.handleException(context, exception)
                } catch (processed: ExceptionSuccessfullyProcessed) {
                    return
                } catch (t: Throwable) {
                    // A handler that rethrows the original passes it on as is; any other failure
                    // is wrapped with the original attached as suppressed, reported to the
                    // thread's handler, and the loop moves to the next handler.
                    val reported = if (exception === t) {
                        exception
                    } else {
                        RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                            addSuppressed(exception)
                        }
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            // Attaching the context is best effort; a failure there is ignored so the final report
            // still happens.
            try {
                exception.addSuppressed(DiagnosticCoroutineContextException(context))
            } catch (t: Throwable) {
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        // Header layout: a zero byte, a 3-byte big-endian length, then that many bytes of JSON.
        @JvmStatic
        @Throws(IOException::class)
        fun readHeader(stream: BufferedInputStream): JSONObject? {
            // Any first byte other than zero, including -1 at end of stream, means no header and
            // returns null without logging.
            if (stream.read() != 0) {
                return null
            }
            var offset = 0
            var count = 0
            var size = 0
            val level = h65.CACHE
            while (count < 3) {
                val read = stream.read()
                if (read == -1) {
                    om8.r(level, "r83", "readHeader: stream.read returned -1 while reading header size")
                    return null
                }
                // Three bytes build the size big-endian: bytes 0x00 0x01 0x2C give ((0 shl 8) + 1)
                // shl 8 + 0x2C = 300.
                size = (size shl 8) + (read and 0xff)
                count++
            }
            val bytes = ByteArray(size)
            // read may return fewer bytes than asked, so the loop keeps filling from offset; a
            // return below 1 means the stream ended early and the partial header is discarded.
            while (offset < size) {
                val read = stream.read(bytes, offset, size - offset)
                if (read < 1) {
                    om8.r(level, "r83", "readHeader: stream.read stopped at $offset when expected $size")
                    return null
                }
                offset += read
            }
            val text = String(bytes, Charsets.UTF_8)
            val tokener = JSONTokener(text)
            try {
                val value = tokener.nextValue()
                // Valid JSON that is not an object, such as an array, is logged and yields null
                // rather than an error.
                if (value !is JSONObject) {
                    om8.r(level, "r83", "readHeader: expected JSONObject, got " + value.javaClass.canonicalName)
                    return null
                }
                return value
            } catch (e: JSONException) {
                // Malformed JSON becomes an IOException carrying the parser's message, matching
                // the method's declared failure type.
                throw IOException(e.message)
            }
        }
}
