/*
 * Gathers static helpers in one companion: ASCII case folding and comparison, interpolation, a
 * binary search and a cube-root estimate, tag-prefixed logging, an MP4 brand check, a cached
 * calendar vector icon, a form-encoded POST with retries, drawable tint forwarding, modifier
 * materialization wrappers and the event attendees screen composable. Most helpers stand alone.
 * logError and logDebug build their tag through logTag, performRequest reads the reply through
 * readFully, and EventAttendeesScreen materializes each layout node's modifier through
 * materializeModifier, which delegates to materialize. getCalendarIcon keeps the vector it builds
 * in calendarIconCache and returns that on later calls.
 */
package unnamed

import androidx.compose.foundation.text.appendInlineContent
import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log

import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.AccommodationResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.quote.Activity
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.mixpanel.android.util.RemoteService.ServiceUnavailableException

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

import org.json.JSONException
import org.json.JSONObject
import unnamed.AppLogger as Logger
import androidx.core.graphics.drawable.DrawableCompat
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.SolidColor
import androidx.navigation.NavController

abstract class AppSupport {

    companion object {
        @JvmField
        var calendarIconCache: ImageVector? = null

        @JvmField
        var auxIconCache: ImageVector? = null

        @JvmField
        var enabledFlag: Boolean = false

        @JvmField
        var extraIconCache: ImageVector? = null

        @JvmField
        var spareIconCache: ImageVector? = null

        /**
         * Shared zero-length array that callers can return instead of allocating a new empty array
         * each time.
         */
        @JvmField
        val EMPTY_INT_ARRAY = IntArray(0)

        /**
         * Shared zero-length Object array, which serves the same purpose as EMPTY_INT_ARRAY for
         * reference types.
         */
        @JvmField
        val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

        // MP4 brand codes that are treated as compatible when sniffing
        @JvmField
        val COMPATIBLE_BRANDS = intArrayOf(1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790,
                1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121,
                862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144,
                1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686)

        /**
         * Logs only when Android reports the prefixed tag as loggable at level 6, Log.ERROR. The
         * message may be null, and the exception, if any, is attached so its stack trace is
         * printed.
         */
        @JvmStatic
        fun logError(tag: String, message: String?, exception: Exception?) {
            val fullTag = logTag(tag)
            if (Log.isLoggable(fullTag, 6)) {
                Log.e(fullTag, message, exception)
            }
        }

        @JvmStatic
        fun valuesEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Compares two strings with case ignored for ASCII letters only. Any other differing
         * characters, including non-ASCII letters, make the strings unequal.
         */
        @JvmStatic
        fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
            val length = first.length
            // Identity is checked first, so the same instance returns true without a scan, and
            // differing lengths return false before any character is read.
            if (first === second) {
                return true
            }
            if (length != second.length) {
                return false
            }
            for (index in 0 until length) {
                val ch = first[index]
                val other = second[index]
                if (ch != other) {
                    // OR with 0x20 lowers an ASCII capital, and subtracting 'a' maps letters to
                    // 0..25. For example, 'A' (65) and 'a' (97) both fold to 0, so they match. A
                    // digit such as '1' goes below zero and wraps to a large char, so it fails the
                    // < 26 test.
                    val folded = ((ch.code or 0x20) - 97).toChar()
                    if (folded >= '\u001a' || folded != ((other.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        // fast cube root approximation refined by two Newton steps
        @JvmStatic
        fun cubeRoot(value: Float): Float {
            // Divides the raw float bits, read as a long, by three and adds a fixed offset to get
            // a first estimate straight from the bit pattern, with no floating-point math.
            val estimate = java.lang.Float.intBitsToFloat(
                    ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each line is one Newton step for the cube root: x - (x - v/x²)/3. For v = 8 and an
            // estimate of 2, the step gives 2 - (2 - 8/4)/3 = 2, so an exact root stays fixed.
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        /**
         * Builds the calendar icon once and returns the cached ImageVector after that. The check
         * and the store are not guarded, so calls that race before the first build ends can each
         * build their own copy, and the last store wins.
         */
        @JvmStatic
        fun getCalendarIcon(): ImageVector {
            val cached = calendarIconCache
            if (cached != null) {
                return cached
            }
            // The builder gets the name "Calendar", a 64 by 64 size and a 64 by 64 viewport, so
            // every path coordinate below is in a 0..64 space.
            val builder = VectorBuilder("Calendar", 64f, 64f, 64.0f, 64.0f, 0L, 0, false, 224)
            val outlineFill = SolidColor(VisualKit.color(4278190080L))
            // The outline is one path made of three subpaths: the outer body with its two top
            // loops, the inner lower area cut out from 162, and the header band from 170. All of
            // them share one fill.
            val path = ComposeNodes.startPath(56.562f, 17.372f)
            path.curveToRelative(-0.316f, -5.255f, -4.704f, -9.372f, -9.989f, -9.372f)
            path.horizontalLineToRelative(-2.573f)
            path.verticalLineToRelative(-2.0f)
            path.curveToRelative(0.0f, -1.104f, -0.896f, -2.0f, -2.0f, -2.0f)
            path.reflectiveCurveToRelative(-2.0f, 0.896f, -2.0f, 2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(-16.0f)
            path.verticalLineToRelative(-2.0f)
            path.curveToRelative(0.0f, -1.104f, -0.896f, -2.0f, -2.0f, -2.0f)
            path.reflectiveCurveToRelative(-2.0f, 0.896f, -2.0f, 2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(-2.573f)
            path.curveToRelative(-5.286f, 0.0f, -9.674f, 4.117f, -9.989f, 9.372f)
            path.curveToRelative(-0.593f, 9.884f, -0.582f, 19.91f, 0.033f, 29.799f)
            path.curveToRelative(0.312f, 5.022f, 4.335f, 9.045f, 9.357f, 9.357f)
            path.curveToRelative(5.033f, 0.313f, 10.102f, 0.469f, 15.171f, 0.469f)
            path.curveToRelative(5.068f, 0.0f, 10.138f, -0.156f, 15.171f, -0.469f)
            path.curveToRelative(5.022f, -0.312f, 9.045f, -4.335f, 9.357f, -9.357f)
            path.curveToRelative(0.616f, -9.884f, 0.627f, -19.909f, 0.035f, -29.799f)
            path.close()
            path.moveTo(52.536f, 46.923f)
            path.curveToRelative(-0.188f, 3.013f, -2.601f, 5.426f, -5.613f, 5.613f)
            path.curveToRelative(-9.902f, 0.615f, -19.944f, 0.615f, -29.846f, 0.0f)
            path.curveToRelative(-3.013f, -0.188f, -5.426f, -2.601f, -5.613f, -5.613f)
            path.curveToRelative(-0.473f, -7.603f, -0.57f, -15.286f, -0.317f, -22.923f)
            path.horizontalLineToRelative(41.707f)
            path.curveToRelative(0.252f, 7.64f, 0.155f, 15.323f, -0.318f, 22.923f)
            path.close()
            path.moveTo(22.0f, 16.0f)
            path.curveToRelative(1.104f, 0.0f, 2.0f, -0.896f, 2.0f, -2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(16.0f)
            path.verticalLineToRelative(2.0f)
            path.curveToRelative(0.0f, 1.104f, 0.896f, 2.0f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(2.0f, -0.896f, 2.0f, -2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(2.573f)
            path.curveToRelative(3.173f, 0.0f, 5.807f, 2.465f, 5.996f, 5.611f)
            path.curveToRelative(0.047f, 0.794f, 0.067f, 1.593f, 0.106f, 2.389f)
            path.horizontalLineToRelative(-41.35f)
            path.curveToRelative(0.04f, -0.796f, 0.059f, -1.595f, 0.106f, -2.389f)
            path.curveToRelative(0.189f, -3.146f, 2.822f, -5.611f, 5.996f, -5.611f)
            path.horizontalLineToRelative(2.573f)
            path.verticalLineToRelative(2.0f)
            path.curveToRelative(0.0f, 1.104f, 0.896f, 2.0f, 2.0f, 2.0f)
            path.close()
            VectorBuilder.addPath(builder, path.nodes, 0, outlineFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val dotFill1 = SolidColor(VisualKit.color(4278190080L))
            // Each dot moves to its centre, shifts 3 units left, then draws two half-circle arcs
            // of radius 3 (+6 and then -6 in x), which close a full circle. Here the centre is
            // (22, 33), so the arcs run from 19 to 25 and back.
            val dot1 = ArrayList<Any>(32)
            dot1.add(PathNode.MoveTo(22.0f, 33.0f))
            dot1.add(PathNode.RelativeMoveTo(-3.0f, 0.0f))
            dot1.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
            dot1.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
            VectorBuilder.addPath(builder, dot1, 0, dotFill1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            // The six dots share one pattern and differ only in centre. Together they form two
            // rows of three: x = 22, 32, 42 and y = 33, 43. The fifth and sixth dots are added in
            // the order (42, 43), then (32, 43).
            val dotFill2 = SolidColor(VisualKit.color(4278190080L))
            val dot2 = ArrayList<Any>(32)
            dot2.add(PathNode.MoveTo(32.0f, 33.0f))
            dot2.add(PathNode.RelativeMoveTo(-3.0f, 0.0f))
            dot2.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
            dot2.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
            VectorBuilder.addPath(builder, dot2, 0, dotFill2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val dotFill3 = SolidColor(VisualKit.color(4278190080L))
            val dot3 = ArrayList<Any>(32)
            dot3.add(PathNode.MoveTo(22.0f, 43.0f))
            dot3.add(PathNode.RelativeMoveTo(-3.0f, 0.0f))
            dot3.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
            dot3.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
            VectorBuilder.addPath(builder, dot3, 0, dotFill3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val dotFill4 = SolidColor(VisualKit.color(4278190080L))
            val dot4 = ArrayList<Any>(32)
            dot4.add(PathNode.MoveTo(42.0f, 33.0f))
            dot4.add(PathNode.RelativeMoveTo(-3.0f, 0.0f))
            dot4.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
            dot4.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
            VectorBuilder.addPath(builder, dot4, 0, dotFill4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val dotFill5 = SolidColor(VisualKit.color(4278190080L))
            val dot5 = ArrayList<Any>(32)
            dot5.add(PathNode.MoveTo(42.0f, 43.0f))
            dot5.add(PathNode.RelativeMoveTo(-3.0f, 0.0f))
            dot5.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
            dot5.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
            VectorBuilder.addPath(builder, dot5, 0, dotFill5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val dotFill6 = SolidColor(VisualKit.color(4278190080L))
            val dot6 = ArrayList<Any>(32)
            dot6.add(PathNode.MoveTo(32.0f, 43.0f))
            dot6.add(PathNode.RelativeMoveTo(-3.0f, 0.0f))
            dot6.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
            dot6.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
            VectorBuilder.addPath(builder, dot6, 0, dotFill6, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val built = builder.build()
            // Caching after build() means later calls skip all path construction and return this
            // same instance.
            calendarIconCache = built
            return built
        }

        /**
         * Prefixes every tag with "TRuntime.". Below API 26 the result is cut to 23 characters.
         * For example, a 17-character tag gives 26 characters, which are cut to the first 23, so
         * long tags that differ only near the end can collide.
         */
        @JvmStatic
        fun logTag(tag: String): String {
            if (Build.VERSION.SDK_INT < 26) {
                val fullTag = "TRuntime.".plus(tag)
                // older releases reject tags longer than 23 characters
                return if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
            }
            return "TRuntime.".plus(tag)
        }

        @JvmStatic
        fun isCompatibleBrand(brand: Int, acceptHeic: Boolean): Boolean {
            // Accepts any brand whose upper 24 bits equal this value, whatever the lowest byte
            // holds. This covers a whole family of codes before the table is consulted.
            if (brand ushr 8 == 3368816) {
                return true
            }
            // This single brand counts only when the caller passes acceptHeic; otherwise it falls
            // through to the table, which does not contain it.
            if (brand == 1751476579 && acceptHeic) {
                return true
            }
            val brands = COMPATIBLE_BRANDS
            // The bound 29 equals the number of entries in COMPATIBLE_BRANDS. Adding or removing a
            // code there requires changing this count, or entries are skipped or the index runs
            // past the end.
            for (index in 0 until 29) {
                if (brands[index] == brand) {
                    return true
                }
            }
            return false
        }

        /**
         * Linear interpolation: fraction 0 gives start and 1 gives stop. For example, start 10,
         * stop 20 and fraction 0.25 give 0.25·20 + 0.75·10 = 12.5. Fractions outside 0..1
         * extrapolate.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1 - fraction) * start
        }

        /**
         * Rounds the scaled difference with Math.round, where halves go up. For example, fraction
         * 0.5 from 3 to 8 gives 3 + round(2.5) = 6.
         */
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        /**
         * Called by materializeModifier after it has opened its replace group, so calling this
         * directly skips that group.
         */
        @JvmStatic
        fun materialize(composerApi: Composer, modifier: Modifier): Modifier {
            // compose-ui's materializeModifier: the written-out copy walked the modifier over the
            // library's internal ComposedModifier elements.
            return ComposeAccess.materializeModifier(composerApi, modifier)
        }

        /** materializeModifier under the callers' other names. */
        @JvmStatic fun wrapWithComposer(composerApi: Composer, modifier: Modifier): Modifier = materializeModifier(composerApi, modifier)
        /**
         * Alias that behaves exactly like wrapWithComposer. Both add nothing beyond
         * materializeModifier.
         */
        @JvmStatic fun resolveModifier(composerApi: Composer, modifier: Modifier): Modifier = materializeModifier(composerApi, modifier)

        /**
         * Wraps materialization in a replace group with a fixed key. The start and endGroup calls
         * must stay paired, or the composer's group stack goes out of balance.
         * EventAttendeesScreen calls this for every node it emits.
         */
        @JvmStatic
        fun materializeModifier(composerApi: Composer, modifier: Modifier): Modifier {
            val composer = composerApi
            composer.startReplaceGroup(439770924)
            val result = materialize(composer, modifier)
            composer.endGroup(false)
            return result
        }

        /**
         * Sends params as a form-encoded POST body and returns the raw reply bytes. It makes up to
         * three attempts, and only an EOFException triggers a retry. It returns null only when all
         * three attempts end in EOFException.
         */
        @JvmStatic
        @Throws(ServiceUnavailableException::class, IOException::class)
        fun performRequest(endpointUrl: String, params: HashMap<*, *>, socketFactory: SSLSocketFactory?): ByteArray? {
            PlatformHelpers.logVerbose("MixpanelAPI.Message", "Attempting request to $endpointUrl")
            var retries = 0
            var response: ByteArray? = null
            var succeeded = false
            // The loop stops on the first success or after three EOF failures. Any other
            // IOException leaves the method from inside the loop.
            while (retries < 3 && !succeeded) {
                var connection: HttpURLConnection? = null
                var bufferedOut: BufferedOutputStream? = null
                var out: OutputStream? = null
                var input: InputStream? = null
                try {
                    // The connection is wrapped by Firebase Performance's URL instrumentation. The
                    // custom socket factory is applied only when one is given and the connection
                    // is HTTPS; plain HTTP ignores it.
                    connection = FirebasePerfUrlConnection.instrument(URL(endpointUrl).openConnection()) as HttpURLConnection
                    if (socketFactory != null) {
                        if (connection is HttpsURLConnection) {
                            connection.sslSocketFactory = socketFactory
                        }
                    }
                    // Allows 2 seconds to connect and 30 seconds to read each reply.
                    connection.connectTimeout = 2000
                    connection.readTimeout = 30000
                    val builder = Uri.Builder()
                    // Every key must be a String and every value non-null. A non-String key fails
                    // the cast, and a null value throws at !!, before any byte is sent.
                    for (entry in params.entries) {
                        builder.appendQueryParameter(entry.key as String, entry.value!!.toString())
                    }
                    val encodedQuery = builder.build().encodedQuery!!
                    // Fixed-length streaming sends a declared body length up front. The bytes
                    // written below must match that count, or the request fails.
                    connection.setFixedLengthStreamingMode(encodedQuery.toByteArray(Charset.defaultCharset()).size)
                    connection.doOutput = true
                    connection.requestMethod = "POST"
                    out = connection.outputStream
                    bufferedOut = BufferedOutputStream(out)
                    bufferedOut.write(encodedQuery.toByteArray(Charsets.UTF_8))
                    bufferedOut.flush()
                    // Each stream is set to null right after a successful close, so the finally
                    // block closes only what an exception left open.
                    bufferedOut.close()
                    bufferedOut = null
                    out.close()
                    out = null
                    input = connection.inputStream
                    response = readFully(input)
                    input.close()
                    input = null
                    succeeded = true
                } catch (e: EOFException) {
                    PlatformHelpers.logDebug("MixpanelAPI.Message",
                            "Failure to connect, likely caused by a known issue with Android lib. Retrying.")
                    retries++
                } catch (e: IOException) {
                    if (connection != null) {
                        if (connection.responseCode >= 500 && connection.responseCode <= 599) {
                            throw ServiceUnavailableException("Service Unavailable", connection.getHeaderField("Retry-After"))
                        }
                    }
                    throw e
                } finally {
                    if (bufferedOut != null) {
                        try {
                            bufferedOut.close()
                        } catch (e: IOException) {
                        }
                    }
                    if (out != null) {
                        try {
                            out.close()
                        } catch (e: IOException) {
                        }
                    }
                    if (input != null) {
                        try {
                            input.close()
                        } catch (e: IOException) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect()
                    }
                }
            }
            // Reached with retries at 3 only when every attempt hit EOFException. In that case
            // response is still null.
            if (retries >= 3) {
                PlatformHelpers.logVerbose("MixpanelAPI.Message", "Could not connect to Mixpanel service after three retries.")
            }
            return response
        }

        @JvmStatic
        fun setTint(drawable: Drawable, tint: Int) {
            DrawableCompat.setTint(drawable, tint)
        }

        @JvmStatic
        fun setTintList(drawable: Drawable, tint: ColorStateList?) {
            DrawableCompat.setTintList(drawable, tint)
        }

        @JvmStatic
        fun setTintMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            DrawableCompat.setTintMode(drawable, mode)
        }

        /**
         * Copies the stream in 8 KB chunks until read returns -1. An empty stream yields an empty
         * array. The stream is left open, so the caller must close it.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFully(stream: InputStream): ByteArray {
            val output = ByteArrayOutputStream()
            val chunk = ByteArray(8192)
            while (true) {
                val read = stream.read(chunk, 0, 8192)
                if (read == -1) {
                    break
                }
                output.write(chunk, 0, read)
            }
            output.flush()
            return output.toByteArray()
        }

        /**
         * Returns the same instance when no ASCII capital is present. Otherwise it copies the
         * chars once and lowers them from the first capital onward. For example, "abC1" becomes
         * "abc1".
         */
        @JvmStatic
        fun toLowerAscii(text: String): String {
            val length = text.length
            var index = 0
            while (index < length) {
                val ch = text[index]
                if (ch >= 'A' && ch <= 'Z') {
                    val chars = text.toCharArray()
                    while (index < length) {
                        val current = chars[index]
                        if (current >= 'A' && current <= 'Z') {
                            // XOR with 0x20 flips the ASCII case bit. It is applied only inside
                            // 'A'..'Z', so other characters are untouched.
                            chars[index] = (current.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return text
        }

        /**
         * Mirror of toLowerAscii: it copies only when an ASCII lowercase letter is present, and
         * non-ASCII letters are never changed.
         */
        @JvmStatic
        fun toUpperAscii(text: String): String {
            val length = text.length
            var index = 0
            while (index < length) {
                val ch = text[index]
                if (ch >= 'a' && ch <= 'z') {
                    val chars = text.toCharArray()
                    while (index < length) {
                        val current = chars[index]
                        if (current >= 'a' && current <= 'z') {
                            chars[index] = (current.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return text
        }

        /**
         * True when either pair qualifies. A pair qualifies when its mode is 1 or 2, or its mode
         * is 4 with a rate other than 2. For example, modes (4, 3) with rates (2, 0) give false.
         */
        @JvmStatic
        fun requiresDecoding(firstRate: Int, secondRate: Int, firstMode: Int, secondMode: Int): Boolean {
            return (if (firstMode != 1 && firstMode != 2 && (firstMode != 4 || firstRate == 2)) 0 else 1) != 0 ||
                    (if (secondMode != 1 && secondMode != 2 && (secondMode != 4 || secondRate == 2)) 0 else 1) != 0
        }

        @JvmStatic
        fun createDensity(context: Context): Density {
            // ui-unit's Density(context): the display density and the font scale with its
            // non-linear font scaling.
            return androidx.compose.ui.unit.Density(context)
        }

        @JvmStatic
        fun appendInlineImage(builder: AnnotatedString.Builder) {
            // foundation's appendInlineContent: the placeholder "\ufffd" annotated as the inline
            // content "imageId".
            builder.appendInlineContent("imageId", "\ufffd")
        }

        /**
         * Searches the first size entries, which must be sorted ascending. It returns a matching
         * index, which can be any one of several duplicates. On a miss it returns the bitwise
         * inverse of the insertion point.
         */
        @JvmStatic
        fun binarySearch(size: Int, value: Int, array: IntArray): Int {
            var high = size - 1
            var low = 0
            while (low <= high) {
                // An unsigned shift halves the sum, so low + high never turns negative even if the
                // addition overflows.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            // For [1, 3, 5] and value 4, the search ends with low = 2 and returns -3. Callers
            // recover the insertion point with inv() again.
            return low.inv()
        }

        @JvmStatic
        fun composedModifier(modifier: Modifier, inspectorInfo: Function1<Any?, Unit>?,
                factory: Function3<Any?, Any?, Any?, Any?>): Modifier {
            // compose-ui's Modifier.composed (the written-out copy built its internal ComposedModifier).
            return ComposeAccess.composed(modifier, inspectorInfo, factory)
        }

        /**
         * Formats the message only when debug level (3) is loggable for the prefixed tag. A quiet
         * build therefore pays no formatting cost.
         */
        @JvmStatic
        fun logDebug(tag: String, format: String, argument: Any?) {
            val fullTag = logTag(tag)
            if (Log.isLoggable(fullTag, 3)) {
                Log.d(fullTag, String.format(format, argument))
            }
        }

        /**
         * Emits a box holding a column with the top bar, a filter row, a spacer and the attendee
         * list. It then may add a loading overlay and an empty-state column. Every node follows
         * the same order: start node, create or reuse, set policy, locals and key hash, then the
         * materialized modifier.
         */
        @JvmStatic
        fun EventAttendeesScreen(modifier: Modifier?, state: EventAttendeesState, selectionHandler: SelectionHandler?,
                eventId: String?, navigator: NavController?, filters: List<*>, filterState: FilterState,
                composerApi: Composer, changed: Int) {
            val composer = composerApi
            composer.startRestartGroup(247241914)
            val base = Modifier.INSTANCE
            val visible: List<*> = state.visibleAttendees
            val size = visible.size
            Logger.tree.debug(MiscOps.labelWithCount(size, "THE ITEM COUNT ATTENDEES "))
            val attendees: List<*> = state.attendees
            val iterable = attendees as Iterable<*>
            val scanned = ArrayList<Any?>()
            for (item in iterable) {
                // An attendee with a null status is treated as "", so it lands in neither the
                // scanned nor the unscanned list.
                var status = (item as EventAttendee).status
                if (status == null) {
                    status = ""
                }
                if (status == "ATTENDING") {
                    scanned.add(item)
                }
            }
            val scannedCount = scanned.size
            val unscanned = ArrayList<Any?>()
            // This second pass walks the full attendee list again, not the visible one. Both
            // counts therefore ignore the current filter.
            for (item in iterable) {
                var status = (item as EventAttendee).status
                if (status == null) {
                    status = ""
                }
                if (status == "PAID") {
                    unscanned.add(item)
                }
            }
            val labels = arrayOfNulls<String>(3)
            val unscannedCount = unscanned.size
            // The three labels are built from the total count, the "PAID" count and the
            // "ATTENDING" count, in that order.
            labels[0] = StringFormat.wrap(attendees.size, "All (", ")")
            labels[1] = StringFormat.wrap(unscannedCount, "UnScanned Tickets (", ")")
            labels[2] = StringFormat.wrap(scannedCount, "Scanned Tickets (", ")")
            listOf(*labels)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TOP_START, false)
            val boxKey = composer.compoundKeyHash
            val boxLocals = composer.currentLocalMap()
            val boxMaterialized = materializeModifier(composer, base)
            val constructor = UiNodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
            AppKit.setNodeValue(composer, boxPolicy, setPolicy)
            val setLocals = UiNodeSetters.SET_LOCALS
            AppKit.setNodeValue(composer, boxLocals, setLocals)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            // The key hash is written only on first insert or when the remembered value differs,
            // which avoids redundant node updates on recomposition.
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                ComposeNodes.setCompositeKeyHash(boxKey, composer, boxKey, setKeyHash)
            }
            val setModifier = UiNodeSetters.SET_MODIFIER
            AppKit.setNodeValue(composer, boxMaterialized, setModifier)
            val columnModifier = PaddingModifiers.paddingSidesWithDefaults(base, 0.0f,
                    Dimens.compactSpacing(composer).extraLarge, 0.0f, 0.0f, 13)
            val top = Arrangement.TOP
            val start = Alignment.START
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val columnKey = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnMaterialized = materializeModifier(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AppKit.setNodeValue(composer, columnPolicy, setPolicy)
            AppKit.setNodeValue(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
            }
            AppKit.setNodeValue(composer, columnMaterialized, setModifier)
            val event = state.event
            // With no event or no name, the title becomes " attendees" with a leading space. An
            // event named "Gala" gives "Gala attendees".
            var name = event?.name
            if (event == null || name == null) {
                name = ""
            }
            // The shift moves the caller's change bits for navigator, its fifth parameter, into
            // the slot of the top bar's second parameter, and the mask keeps only those three
            // bits.
            AppKit.AttendeesTopBar(null, navigator, name + " attendees", 0L, false, null, composer,
                    (changed shr 9) and 0x70, 57)
            val rowModifier = PaddingModifiers.paddingSymmetricWithDefaults(SizeModifiers.fillMaxWidth(0.65f, base),
                    Dimens.spacing(composer).medium, 0.0f, 2)
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.START, Alignment.TOP, composer, 0)
            val rowKey = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val rowMaterialized = materializeModifier(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            AppKit.setNodeValue(composer, rowPolicy, setPolicy)
            AppKit.setNodeValue(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKey) {
                ComposeNodes.setCompositeKeyHash(rowKey, composer, rowKey, setKeyHash)
            }
            AppKit.setNodeValue(composer, rowMaterialized, setModifier)
            var selectedFilter: String? = state.selectedFilter
            // selectedFilter must be non-null, or !! throws. An empty value falls back to the
            // first filter, then to "Filter list". For example, filters ["Paid"] give "Paid", and
            // an empty list gives "Filter list".
            if (selectedFilter!!.length == 0) {
                selectedFilter = filters.getOrNull(0) as String?
                if (selectedFilter == null) {
                    selectedFilter = "Filter list"
                }
            }
            val options = (state.filterOptions as Iterable<*>).toList()
            val fieldHeight = Dimens.FIELD_HEIGHT
            val dropdownModifier = SizeModifiers.fillMaxWidth(1.0f, base)
            composer.startReplaceGroup(-575759292)
            // The caller's bits for selectionHandler decide first. When they leave it open,
            // composer.changed compares the handler with the stored value. A bits value of exactly
            // 256 counts as changed without that comparison.
            val handlerChanged = ((changed and 0x380) xor 0x180) > 256 && composer.changed(selectionHandler) ||
                    (changed and 0x180) == 256
            var selectSlot = composer.rememberedValue()
            // The selection callback is rebuilt only when the handler changed or the slot is still
            // empty. Otherwise recompositions reuse the same remembered instance.
            if (handlerChanged || selectSlot === Composer.EMPTY) {
                selectSlot = FilterSelection(selectionHandler, 27)
                composer.updateRememberedValue(selectSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = selectSlot as Function1<Any?, Unit>
            composer.endGroup(false)
            InputKit.Dropdown(dropdownModifier, options, selectedFilter, onSelect, fieldHeight, 0L, composer, 70, 32)
            // Closes the filter row node that was opened at 598. The spacer and the list that
            // follow are placed in the column.
            composer.endGroup(true)
            AppKit.Spacer(composer, SizeModifiers.height(Dimens.compactSpacing(composer).medium, base))
            AppKit.LazyColumn(null, null, null, false, Arrangement.spacedBy(Dimens.compactSpacing(composer).medium),
                    null, null, false, AttendeeListContent(size, state, base), composer, 0, 239)
            // Closes the column node. The loading and empty-state blocks below are emitted after
            // it.
            composer.endGroup(true)
            composer.startReplaceGroup(596862444)
            val loading = state.isLoading
            // The overlay shows only while loading with no attendees at all, so a reload over
            // existing data leaves the list visible.
            if (loading && attendees.isEmpty()) {
                AppKit.LoadingOverlay(composer, 0)
            }
            composer.endGroup(false)
            composer.startReplaceGroup(-1981551821)
            // The empty state depends on the visible list. It appears when a filter hides every
            // attendee even though the full list is not empty.
            if (!loading && visible.isEmpty()) {
                val emptyModifier = PaddingModifiers.padding(Dimens.compactSpacing(composer).extraLarge, base)
                val emptyPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val emptyKey = composer.compoundKeyHash
                val emptyLocals = composer.currentLocalMap()
                val emptyMaterialized = materializeModifier(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                AppKit.setNodeValue(composer, emptyPolicy, setPolicy)
                AppKit.setNodeValue(composer, emptyLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != emptyKey) {
                    ComposeNodes.setCompositeKeyHash(emptyKey, composer, emptyKey, setKeyHash)
                }
                AppKit.setNodeValue(composer, emptyMaterialized, setModifier)
                StateViews.EmptyState(null, null, EmptyStateIcons.NO_RESULTS, Dimens.compactSpacing(composer).medium,
                        null, 0, false, composer, 384, 115)
                composer.endGroup(true)
            }
            val scope = MiscOps.endGroupsAndRestart(composer, false, true)
            // When a restart scope is returned, its block is set so the runtime can recompose this
            // screen on its own. The block receives the base modifier, the same state, handler,
            // navigator and filters, and the original change bits.
            if (scope != null) {
                scope.block = AttendeesRestart(base, state, selectionHandler, "", navigator, filters, filterState, changed, 10)
            }
        }
    }
}
