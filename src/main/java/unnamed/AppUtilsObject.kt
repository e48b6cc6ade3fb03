package unnamed

import android.content.Context
import android.net.Uri
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * The app's utilities (AppUtils.kt) as the view models and screens call them, through the object
 * AppUtils: each member is the top-level function of the same name (isValidPhoneNumber is the
 * Kenyan phone check, isValidEmail the e-mail check).
 */
object AppUtils {
    fun formatAmount(amount: Double?): String = unnamed.formatAmount(amount)
    fun formatShortDate(timestamp: Long): String = unnamed.formatShortDate(timestamp)
    fun formatPrice(price: Int?): String = unnamed.formatPrice(price)
    fun formatDateTime(timestamp: Long): String = unnamed.formatDateTime(timestamp)
    fun formatDate(timestamp: Long): String = unnamed.formatDate(timestamp)
    fun isDigitsOnly(text: String): Boolean = unnamed.isDigitsOnly(text)
    fun isValidEmail(text: String): Boolean = text.isValidEmail()
    fun isValidPhoneNumber(phone: String): Boolean = phone.isValidKenyanPhone()
    fun showToast(context: Context, message: String) = unnamed.showToast(context, message)
    fun showToastOn(context: Context, message: String) = context.showToastOn(message)
    /** The toast as the decline and message effects call it (`AppUtils.showMessage(context, message)`). */
    fun showMessage(context: Context, message: String) = unnamed.showToast(context, message)
    fun roundToOneDecimal(value: Double?): Double = unnamed.roundToOneDecimal(value)
    fun parseUri(string: String): Uri? = unnamed.parseUri(string)
    fun getMixpanelInstance(context: Context): MixpanelAPI? = unnamed.getMixpanelInstance(context)
    fun trackWithProperties(context: Context, name: String, properties: JSONObject?) =
        unnamed.trackWithProperties(context, name, properties)
    /** The same Mixpanel event as the decline effect calls it (`AppUtilsKt.logAnalyticsEvent(context, name, json)`). */
    fun logAnalyticsEvent(context: Context, name: String, properties: JSONObject?) =
        unnamed.trackWithProperties(context, name, properties)
}

/** The analytics call as some callers reach it through the view models' scope holder. */
fun ViewModelScopes.trackWithProperties(context: Context, name: String, properties: JSONObject?) =
    unnamed.trackWithProperties(context, name, properties)
