/*
 * Stand-alone helpers for formatting numbers and dates, validating text input, shortening text,
 * showing toasts, reading the app version and sending analytics events. The only shared values are
 * the separators list, read by truncateWithEllipsis, and the Mixpanel token, read whenever an
 * instance is requested. Date formatters use the device locale and are built on every call. Price
 * formatting fixes the US locale.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Patterns
import android.widget.Toast
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URISyntaxException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * truncateWithEllipsis checks these in list order and removes each one that matches the current
 * end. For example, "a, " loses ", " and becomes "a" before the bare space is tested.
 */
val separators = listOf(", ", "; ", ": ", " ")

/**
 * Only the first character is upper-cased and the rest lower-cased, then underscores become
 * spaces, so "DAY_TRIP" becomes "Day trip".
 */
fun capitalizeWords(text: String): String {
    return if (text.isNotEmpty()) {
        (text.substring(0, 1).uppercase(Locale.ROOT) +
                text.substring(1).lowercase(Locale.ROOT)).replace("_", " ")
    } else ""
}

fun formatAmount(amount: Double?): String {
    // Uses the default locale with grouping and two decimals, for example 1234.5 → "1,234.50" in
    // an English locale; a null amount prints as "null".
    return String.format("%,.2f", amount)
}

fun formatShortDate(timestamp: Long): String {
    return try {
        val date = Date(timestamp)
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        format.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        e.message.toString()
    }
}

fun formatPrice(price: Int?): String {
    if (price != null) {
        // Create a DecimalFormat object and set the pattern for the desired format
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        // The pattern shows grouping and no fraction, so 1500000 → "1,500,000"; a null price
        // returns an empty string.
        formatter.applyPattern("#,###")
        // Format the number using the formatter
        return try {
            formatter.format(price)
        } catch (e: Exception) {
            AppLogger.tag("Error formatting price")
            AppLogger.log(e)
            price.toString()
        }
    }
    return ""

}

fun formatDateTime(timestamp: Long): String {
    return try {
        val date = Date(timestamp)
        // Uses a 12-hour clock with an AM/PM marker.
        val format = SimpleDateFormat("d MMM, yyyy hh:mm a", Locale.getDefault())
        format.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        e.message.toString()
    }
}

fun formatDate(timestamp: Long): String {
    return try {
        val date = Date(timestamp)
        val format = SimpleDateFormat("d MMM, yyyy", Locale.getDefault())
        format.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        e.message.toString()
    }
}

fun daysBetween(datePair: Pair<Long, Long>): Long {
    val diff = datePair.first - datePair.second
    // The result is absolute, so pair order does not matter, and toDays truncates, so timestamps
    // 36 hours apart give 1.
    return abs(TimeUnit.MILLISECONDS.toDays(diff))
}

fun getAppVersion(context: Context): String {
    return try {
        // Builds the text as name(code); an unknown package name returns an empty string.
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        "${pInfo.versionName}(${pInfo.versionCode})"
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }

}

fun isDigitsOnly(text: String): Boolean {
    // An empty string returns true, and Character.isDigit also accepts non-ASCII digits.
    for (c in text) {
        if (!Character.isDigit(c)) {
            return false
        }
    }
    return true
}

// Helper function to validate email
fun String.isValidEmail(): Boolean {
    // Blank input is rejected before the platform email pattern runs.
    return this.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

// Helper function to validate Kenyan phone numbers
fun String.isValidKenyanPhone(): Boolean {
    // Regex for Kenyan phone numbers
    val mobileRegex = "^(07\\d{8}|01\\d{8})$".toRegex()
    // Matches an optional "+", then 254, an optional space, then 1 and eight digits.
    val landlineRegex1 = "^\\+?254\\s?1\\d{8}$".toRegex()
    val landlineRegex2 = "^\\+?254\\s?7\\d{8}$".toRegex()
    // Also accepts 7-numbers with the leading 0 dropped, for example 712345678.
    val landlieReg = "^(7\\d{8}|01\\d{8})$".toRegex()
    return this.matches(mobileRegex) ||
            this.matches(landlineRegex1) ||
            this.matches(landlineRegex2) ||
            this.matches(landlieReg)
}

fun Context.showToastOn(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun truncateWithEllipsis(charLimit: Int, text: String): String {
    // split("") yields empty strings at both ends, which the loop skips, so each remaining element
    // is one character.
    val characters = text.split("")
    var truncated = false
    val resultBuilder = StringBuilder()

    for (char in characters) {
        if (char.isEmpty()) continue
        // The limit is checked before appending, so up to charLimit + 1 characters survive. For
        // example, limit 3 on "abcdef" keeps "abcd" and then adds "...", while "abcd" itself comes
        // back whole with no ellipsis.
        if (resultBuilder.length > charLimit) {
            truncated = true
            break
        }
        resultBuilder.append(char)
    }

    // Trim trailing separators
    separators.forEach { separator ->
        if (resultBuilder.endsWith(separator)) {
            resultBuilder.replace(
                resultBuilder.length - separator.length,
                resultBuilder.length,
                ""
            )
        }
    }
    // The ellipsis goes on after separator trimming, so a cut at a word gap gives "word..." rather
    // than "word ...".
    if (truncated) {
        resultBuilder.append("...")
    }
    return resultBuilder.toString()
}

fun roundToOneDecimal(value: Double?): Double {
    value?.let {
        // Rounds the printed decimal, half up, so 2.35 gives 2.4 and 4.25 gives 4.3. A null value
        // returns 4.0.
        val bigDecimal = BigDecimal(value.toString())
        val rounded = bigDecimal.setScale(1, RoundingMode.HALF_UP)
        return rounded.toDouble()
    }
        ?: return 4.0
}

fun parseUri(string: String): Uri? {
    return try {
        Uri.parse(string)
    } catch (e: URISyntaxException) {
        AppLogger.log("Error Any to uri: ${e.localizedMessage}")
        println(e.localizedMessage)
        null
    }
}

/**
 * The app's Mixpanel project token. The first commit holds none (no resource, setting or constant
 * names one), so Mixpanel gives no instance for it and nothing is tracked.
 */
val mixpanelToken: String? = null

/** The Mixpanel instance for the app's token (null while there is no token). */
fun getMixpanelInstance(context: Context): MixpanelAPI? =
    MixpanelAPI.getInstance(context, mixpanelToken, true)

/**
 * The JvmName keeps this extension from clashing with the top-level function, which has the same
 * JVM signature.
 */
@JvmName("mixpanelInstanceOf")
fun Context.getMixpanelInstance(): MixpanelAPI? = getMixpanelInstance(this)

/** Sends an analytics event with its properties (none when null). */
fun trackWithProperties(context: Context, name: String, properties: JSONObject?) {
    // Nothing is sent when no instance is returned.
    getMixpanelInstance(context)?.track(name, properties)
}

/**
 * Renamed on the JVM for the same signature clash as the instance extension.
 */
@JvmName("trackWithPropertiesOn")
fun Context.trackWithProperties(name: String, properties: JSONObject?) = trackWithProperties(this, name, properties)
