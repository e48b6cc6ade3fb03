package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavBackStackEntryState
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
                        // The number is sent without a leading "+". The "+" check runs on the
                        // untrimmed value.
                        val phone = if (contactUs.phoneNumber?.startsWith("+") == true) {
                            contactUs.phoneNumber?.trim()?.substring(1)
                        } else {
                            contactUs.phoneNumber?.trim()
                        }
                        val message = contactUs.messageTemplate ?: ""
                        "https://api.whatsapp.com/send?phone=$phone&text=$message"
                    } else {
                        "https://api.whatsapp.com/send?phone=254700000000"
                    }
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
                // ACTION_DIAL only opens the dialer with the number filled in. A null contact uses
                // a fixed fallback number.
                val uri = Uri.fromParts("tel", phone, null)
                val intent = Intent(Intent.ACTION_DIAL, uri)
                context.startActivity(intent)
                result = Unit
            }
            2, 3 -> {
                val intent = arg as Intent
                context.startActivity(intent)
                result = Unit
            }
            4 -> {
                val uid = arg as String
                // identify runs before tracking so the sign-in event is attributed to uid. A null
                // instance skips identify, but the event is still tracked.
                AppUtilsKt.getMixpanelInstance(context)?.identify(uid, true)
                val props = JSONObject()
                props.put("UserId", uid)
                AppUtilsKt.trackWithProperties(context, "Android Google SignIn", props)
                result = Unit
            }
            5 -> {
                val coverPhoto = arg as String
                val uri = Uri.parse(coverPhoto)
                val notificationIntent = Intent(Intent.ACTION_VIEW, uri)
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces
                // its data. FLAG_IMMUTABLE is required for recent Android targets.
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                try {
                    pendingIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    e.printStackTrace()
                }
                result = Unit
            }
            6 -> {
                val bundle = arg as Bundle
                val imageLoader = AppUtilsKt.createImageLoader(context)
                // The class loader must be set before reading the parcelable arrays, or their
                // entries cannot be unparceled.
                bundle.setClassLoader(imageLoader.context.classLoader)
                imageLoader.navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                imageLoader.backStack = bundle.getParcelableArray("android-support-nav:controller:backStack")
                val backStackMap = imageLoader.backStackMap
                // The map is cleared so restored entries never mix with earlier ones.
                backStackMap.clear()
                val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                if (backStackDestIds != null && backStackIds != null) {
                    var i = 0
                    // The two arrays are paired by index. The loop throws if backStackIds is
                    // shorter than backStackDestIds.
                    for (id in backStackDestIds) {
                        val backStackId = backStackIds.get(i)
                        imageLoader.backStackIds.put(id, backStackId)
                        i += 1
                    }
                }
                val backStackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                if (backStackStates != null) {
                    for (backStackId in backStackStates) {
                        val parcelar = bundle.getParcelableArray(
                            "android-support-nav:controller:backStackStates:" + backStackId
                        )
                        // A listed state id with no saved array is skipped.
                        if (parcelar != null) {
                            val parcelarDeque = ArrayDeque<NavBackStackEntryState>(parcelar.size)
                            for (p in parcelar) {
                                parcelarDeque.addLast(p as NavBackStackEntryState)
                            }
                            backStackMap.put(backStackId, parcelarDeque)
                        }
                    }
                }
                imageLoader.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                result = imageLoader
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
