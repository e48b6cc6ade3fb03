/*
 * Performs one contact, sharing or launch action against the given context, chosen by kind and fed
 * by the single argument. Each branch casts the argument to the type it expects, so a mismatched
 * argument throws. Kind 0 opens a WhatsApp chat, kind 1 opens the dialer, kind 4 records a sign-in
 * with analytics, kind 5 fires a view intent through a PendingIntent, and kind 8 shares a link.
 * Kinds 2 and 3 and every unlisted kind start the passed Intent directly.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import com.app.tripitacaandroidapplication.network.domain.models.contact_us.ContactUs
import org.json.JSONObject

class StringCallback(
    val context: Context,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val result: Any?
        when (kind) {
            0 -> {
                val contactUs = arg as ContactUs?
                try {
                    val url = if (contactUs != null) {
                        // A leading "+" is dropped so the number is sent as digits only, for
                        // example "+123 " becomes "123".
                        val phone = if (contactUs.phoneNumber?.startsWith("+") == true) {
                            contactUs.phoneNumber.trim().substring(1)
                        } else {
                            contactUs.phoneNumber?.trim()
                        }
                        // A null template becomes an empty text parameter, and encoding keeps
                        // spaces and "&" from breaking the query string.
                        val message = Uri.encode(contactUs.messageTemplate ?: "")
                        "https://api.whatsapp.com/send?phone=$phone&text=$message"
                    } else {
                        "https://api.whatsapp.com/send?phone=254700000000"
                    }
                    // ACTION_VIEW on the URL lets the system pick the app that handles the link.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    context.startActivity(intent)
                } catch (e: PackageManager.NameNotFoundException) {
                    AppUtils.showToast(context, "Whatsapp app not installed in your phone")
                    e.printStackTrace()
                }
                result = Unit
            }
            1 -> {
                val contactUs = arg as ContactUs?
                val phone = contactUs?.phoneNumber ?: "+254700000000"
                // A "tel" Uri with ACTION_DIAL fills in the dialer without placing the call.
                val uri = Uri.fromParts("tel", phone, null)
                val intent = Intent(Intent.ACTION_DIAL, uri)
                context.startActivity(intent)
                result = Unit
            }
            2, 3 -> {
                // Unlike kinds 0 and 1, a null argument is not accepted here and the cast throws.
                val intent = arg as Intent
                context.startActivity(intent)
                result = Unit
            }
            4 -> {
                val uid = arg as String
                // Identifies the user before tracking, so the event below is attached to that id.
                AppUtils.getMixpanelInstance(context)?.identify(uid, true)
                val props = JSONObject()
                props.put("UserId", uid)
                AppUtils.trackWithProperties(context, "Android Google SignIn", props)
                result = Unit
            }
            5 -> {
                val coverPhoto = arg as String
                val uri = Uri.parse(coverPhoto)
                val notificationIntent = Intent(Intent.ACTION_VIEW, uri)
                // FLAG_UPDATE_CURRENT reuses a PendingIntent with request code 0, replacing its
                // extras. FLAG_IMMUTABLE keeps the receiver from changing the intent.
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                try {
                    // Failures are only logged, so a cancelled intent still returns Unit.
                    pendingIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    e.printStackTrace()
                }
                result = Unit
            }
            8 -> {
                val deepLink = arg as String
                ShareIntentHelper.shareLink(context, deepLink)
                result = Unit
            }
            else -> {
                val intent = arg as Intent
                context.startActivity(intent)
                result = Unit
            }
        }
        return result
    }
}
