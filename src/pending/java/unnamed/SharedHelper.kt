/*
 * Puts several unrelated helpers behind one class whose integer kind chooses how some interface
 * methods behave. The companion deletes whole DeletableSpan ranges around the cursor, matches
 * strings, and gathers lowercased view text under FailSafe guards. It also builds ByteStrings,
 * keeps cipher suites in the shared CipherSuite.INSTANCES map, and reads composition-local theme
 * holders. Guarded methods ask FailSafe.isBlocked first, pass any throwable to
 * FailSafe.handleThrowable, then return null or false. Instance methods switch on kind: 1 parses
 * colors in readValue, 11 makes onReset, onEvent and createDefault throw, and 6 gives toString a
 * fixed label.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Path
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.key.Key
import com.facebook.FacebookException
import java.io.Serializable
import java.util.Arrays
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass

/**
 * kind is the only state, and it decides the branches in readValue, onReset, onEvent,
 * createDefault and toString.
 */
class SharedHelper(val kind: Int) : ValueReader, ActivationHandler, NestedScrollHandler, RatioComputer, MetaCodeMapper, CreationExtrasKey, ContentReceiver, InstallResultLogger {

    companion object {
        /**
         * ZERO also serves as the FailSafe key and as the instance whose collectText runs for
         * sibling views.
         */
        val ZERO = SharedHelper(0)
        val ONE = SharedHelper(1)
        val TWO = SharedHelper(2)
        val FOUR = SharedHelper(4)

        fun deleteSpansAround(
            inputConnection: FusableInputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            isCodePointBased: Boolean
        ): Boolean {
            // Returns false, with nothing deleted, for a missing editable or a negative length.
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)
            // Only acts on a collapsed cursor. A missing selection or a selected range returns
            // false.
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            // In code-point mode beforeLength and afterLength count code points, so a surrogate
            // pair counts as one unit and is never split.
            if (isCodePointBased) {
                var startIndex = -1
                var endIndex = -1
                var remainingBefore = max(beforeLength, 0)
                val length = editable.length
                if (start in 0..length && remainingBefore >= 0) {
                    var cursor = start
                    var pendingSurrogate = 0
                    // walk back over whole code points; a lone surrogate fails the scan
                    scanBack@ while (true) {
                        if (remainingBefore == 0) {
                            startIndex = cursor
                            break@scanBack
                        }
                        cursor--
                        if (cursor >= 0) {
                            val charAt = editable[cursor]
                            if (pendingSurrogate != 0) {
                                if (Character.isHighSurrogate(charAt)) {
                                    remainingBefore--
                                    pendingSurrogate = 0
                                } else {
                                    break@scanBack
                                }
                            } else if (!Character.isSurrogate(charAt)) {
                                remainingBefore--
                            } else {
                                if (Character.isHighSurrogate(charAt)) {
                                    // A high surrogate with no low surrogate after it is a lone
                                    // half, so the scan stops with startIndex still -1.
                                    break@scanBack
                                }
                                pendingSurrogate = 1
                            }
                        } else if (pendingSurrogate != 0) {
                            break@scanBack
                        } else {
                            // Running out of text without a pending half clamps to 0 rather than
                            // failing, so asking for more than exists is allowed.
                            startIndex = 0
                            break@scanBack
                        }
                    }
                }
                var remainingAfter = max(afterLength, 0)
                val length2 = editable.length
                if (end in 0..length2 && remainingAfter >= 0) {
                    var cursor = end
                    var pendingSurrogate = 0
                    // walk forward over whole code points; a lone surrogate fails the scan
                    scanForward@ while (true) {
                        if (remainingAfter == 0) {
                            endIndex = cursor
                            break@scanForward
                        } else if (cursor < length2) {
                            val charAt = editable[cursor]
                            if (pendingSurrogate != 0) {
                                if (!Character.isLowSurrogate(charAt)) {
                                    break@scanForward
                                }
                                remainingAfter--
                                cursor++
                                pendingSurrogate = 0
                            } else if (!Character.isSurrogate(charAt)) {
                                remainingAfter--
                                cursor++
                            } else {
                                if (Character.isLowSurrogate(charAt)) {
                                    break@scanForward
                                }
                                cursor++
                                pendingSurrogate = 1
                            }
                        } else if (pendingSurrogate != 0) {
                            break@scanForward
                        } else {
                            // Reaching the end of the text cleanly clamps endIndex to the text
                            // length.
                            endIndex = length2
                            break@scanForward
                        }
                    }
                }
                // If either scan found a lone surrogate or started outside the text, nothing is
                // deleted.
                if (startIndex == -1 || endIndex == -1) {
                    return false
                }
                start = startIndex
                end = endIndex
            } else {
                // In char mode the range is simply clamped. For example, cursor 5 with
                // beforeLength 10 gives start 0.
                start = max(start - beforeLength, 0)
                end = min(end + afterLength, editable.length)
            }
            val spans = editable.getSpans(start, end, DeletableSpan::class.java)
            // Nothing is deleted unless at least one DeletableSpan lies in the range, so plain
            // text near the cursor is never removed here.
            if (spans == null || spans.isEmpty()) {
                return false
            }
            // The range grows to cover every found span fully, so no span is cut in half. Example:
            // range [4,5] with a span at [2,7] deletes [2,7].
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                start = min(spanStart, start)
                end = max(spanEnd, end)
            }
            val deleteStart = max(start, 0)
            val deleteEnd = min(end, editable.length)
            // The delete sits between beginBatchEdit and endBatchEdit on the given connection.
            inputConnection.beginBatchEdit()
            editable.delete(deleteStart, deleteEnd)
            inputConnection.endBatchEdit()
            return true
        }

        /**
         * Returns true at the first pair where StringUtils.matches accepts an indicator and a key,
         * checked indicator by indicator.
         */
        fun containsAnyKey(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
            if (FailSafe.isBlocked(SharedHelper::class.java)) {
                return false
            }
            try {
                for (indicator in indicators) {
                    // When ZERO is blocked, every indicator is skipped and the result is false.
                    if (FailSafe.isBlocked(ZERO)) {
                        continue
                    }
                    try {
                        for (key in keys) {
                            if (StringUtils.matches(indicator, key, false)) {
                                return true
                            }
                        }
                    } catch (th: Throwable) {
                        // A throwable while matching one indicator is reported against ZERO, and
                        // the loop goes on to the next indicator.
                        FailSafe.handleThrowable(th, ZERO)
                    }
                }
                return false
            } catch (th2: Throwable) {
                // A throwable outside the inner loop is reported against the class and gives
                // false.
                FailSafe.handleThrowable(th2, SharedHelper::class.java)
                return false
            }
        }

        fun fromBytes(data: ByteArray): ByteString {
            checkOffsetAndCount(data.size.toLong(), 0, data.size.toLong())
            // The ByteString gets its own copy, so later writes to data do not change it.
            return ByteString(Arrays.copyOfRange(data, 0, data.size))
        }

        fun checkValid(valid: Boolean) {
            if (!valid) {
                // Any false check throws at once, with the same message for every failing call.
                throw FacebookException("Validation failed")
            }
        }

        fun createCipherSuite(ignored: SharedHelper, javaName: String): CipherSuite {
            // The new suite is stored in the shared INSTANCES map under javaName, so
            // getCipherSuite returns this instance for that name later.
            val cipherSuite = CipherSuite(javaName)
            CipherSuite.INSTANCES[javaName] = cipherSuite
            return cipherSuite
        }

        fun decodeHex(hex: String): ByteString {
            // Rejects odd-length input, since each byte needs two digits.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val len = hex.length / 2
            val result = ByteArray(len)
            for (i in 0 until len) {
                // The first digit of each pair gives the high four bits, and the second is added
                // as the low bits. For example, digit values 1 and 15 give 16 + 15 = 31.
                val high = decodeHexDigit(hex[i * 2]) shl 4
                val digit = decodeHexDigit(hex[i * 2 + 1]) + high
                // toByte keeps the low eight bits, so 255 is stored as -1.
                result[i] = digit.toByte()
            }
            return ByteString(result)
        }

        val String.encodeUtf8: ByteString get() {
            val result = ByteString(this.toByteArray(Charsets.UTF_8))
            // Keeps the source string in utf8, so the ByteString already holds its text form.
            result.utf8 = this
            return result
        }

        /**
         * Collects text from the view's siblings, meaning the parent's other children. Identity
         * comparison leaves out the view itself. A view with no parent gives an empty list, and a
         * throwable gives null.
         */
        fun collectTextFromChildren(view: View): ArrayList<String>? {
            return if (FailSafe.isBlocked(SharedHelper::class.java)) {
                null
            } else try {
                val pvs = ArrayList<String>()
                ViewTreeUtils.parentOf(view)?.let {
                    ViewTreeUtils.childrenOf(it).forEach { child ->
                        if (view !== child) {
                            pvs.addAll(ZERO.collectText(child)!!)
                        }
                    }
                }
                pvs
            } catch (th: Throwable) {
                FailSafe.handleThrowable(th, SharedHelper::class.java)
                null
            }
        }

        val shapeHolder: ShapeHolder
            @Composable
            get() {
                // Reads the current value of ShapeKey.local, so this getter works only during
                // composition.
                val shapes = ShapeKey.local.current
                return shapes
            }

        /**
         * Collects the view's class name, tag, content description and resource entry name, then
         * keeps each one that is 1 to 100 chars long, lowercased in the default locale.
         */
        fun collectViewLabels(view: View): ArrayList<String>? {
            return if (FailSafe.isBlocked(SharedHelper::class.java)) {
                null
            } else try {
                val pvs = ArrayList<String>()
                pvs.add(ViewTreeUtils.classNameOf(view))
                view.tag?.let {
                    pvs.add(it.toString())
                }
                view.contentDescription?.let {
                    pvs.add(it.toString())
                }
                try {
                    if (view.id != -1) {
                        // A resource name looks like "pkg:id/entry". Splitting on "/" gives
                        // exactly two parts, so "pkg:id/login_button" adds "login_button". Any
                        // other number of parts adds nothing.
                        val resourceName: String = view.getResources().getResourceName(view.getId())
                        val strArray: Array<String> = resourceName.split(Regex("/")).toTypedArray()
                        if (strArray.size == 2) {
                            pvs.add(strArray[1])
                        }
                    }
                } catch (ignored: Resources.NotFoundException) {
                }

                val filteredPvs = ArrayList<String>()
                pvs.forEach {
                    if (it.length in 1..100) {
                        filteredPvs.add(it.lowercase(Locale.getDefault()))
                    }
                }
                filteredPvs
            } catch (th: Throwable) {
                FailSafe.handleThrowable(th, SharedHelper::class.java)
                null
            }
        }

        val themeColorsHolder: ThemeColorsHolder
            @Composable
            get() {
                // Like shapeHolder, this reads a composition local and needs a composable context.
                val colors = ThemeColorsKey.local.current
                return colors
            }

        fun makeLinePath(xLine1: Float, yLine1: Float, xLine2: Float, yLine2: Float): Path {
            // Returns a fresh Path holding one straight segment from the first point to the
            // second.
            val linePath = Path()
            linePath.moveTo(xLine1, yLine1)
            linePath.lineTo(xLine2, yLine2)
            return linePath
        }

        val themeStylesHolder: ThemeStylesHolder
            @Composable
            get() = ThemeStylesKey.local.current
    }

    private fun ignoreEvent(seekInfo: SeekInfo) {
    }

    private fun noOp() {
    }

    override fun computeRatio(srcSize: Long, dstSize: Long): Long {
        // Packs two ratios into one Long: destination width over source width, and destination
        // height over source height. For example, a source width of 100 and a destination width of
        // 200 give 2 on that axis.
        return TripCartComposables.packFloats(dstSize.packedWidth / srcSize.packedWidth, dstSize.packedHeight / srcSize.packedHeight)
    }

    override fun setActive(menu: MenuModel?, closing: Boolean) {
    }

    override fun dispatchNestedScroll(
        holder: Density,
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        // Places the given sizes from the start into outPositions. totalSize is not used.
        AlignmentDefaults.placeFromStart(sizes, outPositions, false)
    }

    override fun logInstallResult(i: Int, e: Serializable?) {
        val diagnosticKey: String = StringBuilder().run {
            // Codes outside the listed ones, such as 9, leave the key empty.
            when (i) {
                1 -> append("RESULT_INSTALL_SUCCESS")
                2 -> append("RESULT_ALREADY_INSTALLED")
                3 -> append("RESULT_UNSUPPORTED_ART_VERSION")
                4 -> append("RESULT_NOT_WRITABLE")
                5 -> append("RESULT_DESIRED_FORMAT_UNSUPPORTED")
                6 -> append("RESULT_BASELINE_PROFILE_NOT_FOUND")
                7 -> append("RESULT_IO_EXCEPTION")
                8 -> append("RESULT_PARSE_EXCEPTION")
                10 -> append("RESULT_INSTALL_SKIP_FILE_SUCCESS")
                11 -> append("RESULT_DELETE_SKIP_FILE_SUCCESS")
            }
            toString()
        }
        // Codes 6, 7 and 8 are logged as errors with e attached as the throwable. Every other code
        // is logged at debug level.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", diagnosticKey)
        } else {
            Log.e("ProfileInstaller", diagnosticKey, e as Throwable?)
        }
    }

    override fun getMetaCode(event: KeyEvent): Int {
        var meta = 0
        // Shift+Alt is tested first, so the Alt-only branch runs only when Shift is up. Each
        // branch maps just the four arrow keys.
        if (event.isShiftPressed && event.isAltPressed) {
            val code = keyOf(event.keyCode)
            if (code == Key.DirectionLeft) {
                meta = 41
            } else if (code == Key.DirectionRight) {
                meta = 42
            } else if (code == Key.DirectionUp) {
                meta = 33
            } else if (code == Key.DirectionDown) {
                meta = 34
            }
        } else if (event.isAltPressed) {
            val code = keyOf(event.keyCode)
            if (code == Key.DirectionLeft) {
                meta = 9
            } else if (code == Key.DirectionRight) {
                meta = 10
            } else if (code == Key.DirectionUp) {
                meta = 15
            } else if (code == Key.DirectionDown) {
                meta = 16
            }
        }
        // Any event this method does not map, including Alt with non-arrow keys, falls back to
        // DefaultKeyMappings.mapping.
        return if (meta == 0) {
            DefaultKeyMappings.mapping.getMetaCode(event)
        } else {
            meta
        }
    }

    override fun logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun canHandle(menu: MenuModel?): Boolean {
        // Reports that no menu can be handled, whatever the argument.
        return false
    }

    override fun readValue(reader: JsonCursor, scale: Float): Any? {
        return when (kind) {
            1 -> {
                // When peek reports 1, the components are wrapped, and the array is opened before
                // them and closed after them.
                val asJsonArray = reader.peek() == 1
                if (asJsonArray) {
                    reader.beginArray()
                }
                var red = reader.nextDouble()
                var green = reader.nextDouble()
                var blue = reader.nextDouble()
                // A fourth component is read as alpha only when peek reports 7. Otherwise alpha is
                // 1.0.
                var alpha = if (reader.peek() == 7) reader.nextDouble() else 1.0
                if (asJsonArray) {
                    reader.endArray()
                }
                // When red, green and blue are all at most 1.0, they are read as fractions and
                // scaled to 0 to 255. Alpha is scaled only if it is also at most 1.0. Example:
                // 1.0, 0.5, 0 with the default alpha gives argb(255, 255, 127, 0), because toInt
                // truncates 127.5.
                if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
                    red *= 255.0
                    green *= 255.0
                    blue *= 255.0
                    if (alpha <= 1.0) {
                        alpha *= 255.0
                    }
                }
                Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
            }

            else -> {
                // Every kind except 1 reads a number, multiplies it by scale, and rounds it.
                return Math.round(JsonValues.readNumber(reader) * scale)
            }
        }
    }

    override fun onReset() {
        when (kind) {
            // Kind 11 rejects resets. Every other kind ignores them.
            11 -> throw UnsupportedOperationException()

            else -> {
            }
        }
    }

    override fun onEvent(seekInfo: SeekInfo) {
        when (kind) {
            // Kind 11 rejects events. Every other kind ignores them.
            11 -> throw UnsupportedOperationException()

            else -> {
            }
        }
    }

    /**
     * The lock is this instance, while the INSTANCES map is shared through CipherSuite.
     */
    @Synchronized
    fun getCipherSuite(javaName: String): CipherSuite {
        // An exact name hit is returned as is. On a miss, the name with its TLS_ or SSL_ prefix
        // swapped is tried, so "TLS_X" can reuse a suite stored as "SSL_X". getOrPut then stores
        // the result under javaName as well, or a new suite if neither name was present.
        return CipherSuite.INSTANCES.getOrPut(javaName, {
            // the same suite may be registered under either the TLS_ or the SSL_ prefix
            val adjustedName = when {
                javaName.startsWith("TLS_") -> "SSL_${javaName.substring(4)}"
                javaName.startsWith("SSL_") -> "TLS_${javaName.substring(4)}"
                else -> javaName
            }

            CipherSuite.INSTANCES[adjustedName] ?: CipherSuite(javaName)
        })
    }

    fun registerSerializer(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
    }

    /**
     * Collects lowercased text from a view tree. EditText is tested before TextView so input
     * fields give nothing. A TextView adds its text when it is 1 to 99 chars long. Any other view
     * recurses into its children. A throwable is reported against this instance and gives null.
     */
    fun collectText(view: View): ArrayList<String>? {
        if (FailSafe.isBlocked(this)) {
            return null
        }
        return try {
            val pvs = ArrayList<String>()
            if (view is EditText) {
                pvs
            } else if (view is TextView) {
                val text: String = view.text.toString()
                if (!(text.length <= 0 || text.length >= 100)) {
                    pvs.add(text.lowercase(Locale.getDefault()))
                }
                pvs
            } else {
                ViewTreeUtils.childrenOf(view).forEach { child ->
                    pvs.addAll(collectText(child)!!)
                }
                pvs
            }
        } catch (th: Throwable) {
            FailSafe.handleThrowable(th, this)
            null
        }
    }

    override fun createDefault(firstType: Int, secondType: Int): TrackSink {
        return when (kind) {
            // Kind 11 refuses to create a sink. Every other kind returns a new NoOpTrackSink.
            11 -> throw UnsupportedOperationException()
            else -> NoOpTrackSink()
        }
    }

    override fun toString(): String {
        return when (kind) {
            6 -> {
                "Arrangement#Top"
            }
            else -> {
                // Kinds other than 6 use the default Object string.
                super.toString()
            }
        }
    }
}
