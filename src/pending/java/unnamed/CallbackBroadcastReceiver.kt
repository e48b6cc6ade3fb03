/*
 * One BroadcastReceiver class serves many unrelated listeners: the integer kind, fixed at
 * construction, selects the onReceive branch, and target is the object that branch casts to and
 * notifies. Branches turn intent extras into calls on that target, such as logging a sanitized
 * event, forwarding old and new tokens or profiles, reporting a computed network type, or passing
 * an install state to registered listeners. The Context constructor sets kind 0, and only kind 0
 * unregisters itself from BroadcastRegistry in finalize. The companion's instance field is read
 * through getInstance.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.media3.common.util.Util
import com.facebook.AccessToken
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.facebook.Profile
import com.facebook.login.widget.`LoginButton$configureButton$1`
import com.facebook.login.widget.`ProfilePictureView$initialize$1`
import com.google.android.play.core.install.zza
import org.json.JSONException
import org.json.JSONObject

/**
 * Kinds 0 to 8 have their own branches, and any other value takes the install-update branch. The
 * target must be the type that its kind's branch casts to, or onReceive throws ClassCastException.
 */
class CallbackBroadcastReceiver(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : BroadcastReceiver() {
    /**
     * Stores the application context instead of the given one, and finalize later passes that
     * context to BroadcastRegistry.getInstance.
     */
    constructor(context: Context) : this(context.applicationContext, 0)

    @Throws(Throwable::class)
    fun finalize() {
        when (kind) {
            // A throw while unregistering goes to FailSafe.handleThrowable and never escapes
            // finalize.
            0 -> {
                if (FailSafe.isObjectCrashing(this)) return
                try {
                    if (FailSafe.isObjectCrashing(this)) return
                    try {
                        BroadcastRegistry.getInstance(target as Context).unregisterReceiver(this)
                    } catch (th: Throwable) {
                        FailSafe.handleThrowable(th, this)
                    }
                } catch (th: Throwable) {
                    FailSafe.handleThrowable(th, this)
                }
            }
            // Object.finalize() does nothing, so there is nothing to chain to
            else -> {}
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                if (FailSafe.isObjectCrashing(this)) return
                try {
                    // Built from the incoming context whether or not logging ends up enabled.
                    val logger = LoadPageCallback(context, null)
                    val eventName = intent?.getStringExtra("event_name")
                    // The name is concatenated as given, so a missing extra yields the prefix
                    // followed by the text "null".
                    val logName = "bf_" + eventName
                    val bundleExtra = intent?.getBundleExtra("event_args")
                    val bundle = Bundle()
                    if (bundleExtra != null) {
                        for (key in bundleExtra.keySet()) {
                            // Each key is cleaned in three passes. For example, "  my.key! "
                            // becomes "  my-key- " when disallowed characters turn into dashes,
                            // then "my-key- " once the leading spaces and dashes are stripped,
                            // then "my-key" once the trailing ones are stripped. Keys that clean
                            // to the same text overwrite each other. Because each value is cast to
                            // String?, a non-string value throws, and the catch below then drops
                            // the whole event.
                            val sanitizedKey = Regex("[^0-9a-zA-Z _-]").replace(key, "-")
                            val trimmedKey = Regex("^[ -]*").replace(sanitizedKey, "")
                            bundle.putString(Regex("[ -]*$").replace(trimmedKey, ""), bundleExtra.get(key) as String?)
                        }
                    }
                    // Only touches the SDK helper object
                    SdkHelper
                    // The bundle is built in every case, but the event is logged only while
                    // auto-logging is enabled.
                    if (AutoLogging.isEnabled()) {
                        logger.logEvent(logName, bundle)
                    }
                } catch (th: Throwable) {
                    FailSafe.handleThrowable(th, this)
                }
            }
            1 -> {
                // Any other action is ignored. A null intent throws here.
                if (intent!!.action == "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED") {
                    // Only touches the SDK helper object
                    SdkHelper
                    val oldToken = intent.getParcelableExtra<AccessToken>("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN")
                    val newToken = intent.getParcelableExtra<AccessToken>("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN")
                    (target as `LoginButton$configureButton$1`).onCurrentAccessTokenChanged(
                        oldToken,
                        newToken,
                    )
                }
            }
            // Ignores the intent's contents and only signals the listener.
            2 -> (target as BroadcastListener).onBroadcast()
            3 -> {
                // Skips the sticky value that is delivered when the receiver is registered, so the
                // listener only hears broadcasts that arrive later.
                if (isInitialStickyBroadcast()) return
                val tracker = target as CapabilitiesListener
                // The parser combines the intent with the tracker's own attributes and device.
                tracker.onCapabilitiesChanged(CapabilitiesParser.fromIntent(context, intent, tracker.attributes, tracker.device))
            }
            // Any broadcast of this kind closes the activity.
            4 -> (target as CustomTabActivity).finish()
            5 -> {
                val customTabMainActivity = target as CustomTabMainActivity
                // Starts the same activity again with action Y, copying the W extra from the
                // broadcast. The flag value is added unchanged.
                val refreshIntent = Intent(customTabMainActivity, CustomTabMainActivity::class.java)
                refreshIntent.setAction(CustomTabMainActivity.Y)
                refreshIntent.putExtra(CustomTabMainActivity.W, intent!!.getStringExtra(CustomTabMainActivity.W))
                refreshIntent.addFlags(603979776)
                customTabMainActivity.startActivity(refreshIntent)
            }
            6 -> {
                val properties = JSONObject()
                val eventArgs = intent!!.getBundleExtra("event_args")
                if (eventArgs != null) {
                    for (key in eventArgs.keySet()) {
                        try {
                            // A key that JSONObject rejects is logged and skipped, and the
                            // remaining keys are still added.
                            properties.put(key, eventArgs.get(key))
                        } catch (e: JSONException) {
                            TrackingLog.error("MixpanelAPI.AL", "failed to add key \"" + key + "\" to properties for tracking bolts event", e)
                        }
                    }
                }
                // The name gets a "$" prefix, so "foo" is tracked as "$foo". A missing extra gives
                // "$null".
                val eventName = "\$" + intent.getStringExtra("event_name")
                (target as EventTracker).track(properties, eventName)
            }
            7 -> {
                val connectivityManager = context!!.getSystemService("connectivity") as ConnectivityManager?
                var networkType = 0
                run lookup@{
                    if (connectivityManager == null) return@lookup
                    val activeNetworkInfo: NetworkInfo? = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@lookup
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        networkType = 1
                        return@lookup
                    }
                    // The type is checked first, then the subtype for types 0, 4 and 5. For
                    // example, type 0 with subtype 13 gives 5, type 1 gives 2, and subtype 20
                    // gives 9 only on SDK 29 or later, otherwise 0. Unlisted subtypes give 6 and
                    // unlisted types give 8.
                    networkType = when (activeNetworkInfo.type) {
                        0, 4, 5 -> when (activeNetworkInfo.subtype) {
                            1, 2 -> 3
                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                            13 -> 5
                            18 -> 2
                            20 -> if (Util.SDK_INT >= 29) 9 else 0
                            else -> 6
                        }
                        1 -> 2
                        6 -> 5
                        9 -> 7
                        else -> 8
                    }
                }
                val sdkLevel = Util.SDK_INT
                val monitor = target as NetworkTypeMonitor
                // On SDK 31 or later, a result of 5 goes through a telephony callback that is
                // registered and then unregistered at once. Here updateNetworkType is called only
                // if that registration throws RuntimeException. Every other case reports the
                // computed type directly.
                if (sdkLevel >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val callback = TelephonyDisplayCallback(monitor)
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        NetworkTypeMonitor.updateNetworkType(monitor, 5)
                    }
                } else {
                    NetworkTypeMonitor.updateNetworkType(monitor, networkType)
                }
            }
            8 -> {
                // Follows the same pattern as kind 1: only the profile-changed action is handled,
                // and a null intent throws.
                if (intent!!.action == "com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED") {
                    val oldProfile = intent.getParcelableExtra<Profile>("com.facebook.sdk.EXTRA_OLD_PROFILE")
                    val newProfile = intent.getParcelableExtra<Profile>("com.facebook.sdk.EXTRA_NEW_PROFILE")
                    (target as `ProfilePictureView$initialize$1`).onCurrentProfileChanged(
                        oldProfile,
                        newProfile,
                    )
                }
            }
            else -> {
                val registry = target as UpdateListenerRegistry
                // Processes only broadcasts whose package.name extra matches this app. Other
                // broadcasts are logged and dropped.
                if (context!!.packageName == intent!!.getStringExtra("package.name")) {
                    registry.logger.log("List of extras in received intent:")
                    // Throws if the intent carries no extras.
                    for (key in intent.extras!!.keySet()) {
                        registry.logger.log("Key: %s; value: %s", key, intent.extras!!.get(key))
                    }
                    val logger = registry.logger
                    logger.log("List of extras in received intent needed by fromUpdateIntent:")
                    logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                    logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                    // Each missing extra defaults to 0.
                    val installStatus = intent.getIntExtra("install.status", 0)
                    val bytesDownloaded = intent.getLongExtra("bytes.downloaded", 0L)
                    val totalBytes = intent.getLongExtra("total.bytes.to.download", 0L)
                    val errorCode = intent.getIntExtra("error.code", 0)
                    val packageName = intent.getStringExtra("package.name")
                    val installState = zza(installStatus, bytesDownloaded, totalBytes, errorCode, packageName)
                    registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState)
                    // Listeners are copied while the registry lock is held. A listener that adds
                    // or removes listeners during onStateUpdate then changes registry.listeners
                    // and not the set being iterated.
                    synchronized(registry) {
                        val hashSet = HashSet(registry.listeners)
                        val iterator = hashSet.iterator()
                        while (iterator.hasNext()) {
                            (iterator.next() as InstallStateListener).onStateUpdate(installState)
                        }
                    }
                    return
                }
                registry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"))
            }
        }
    }

    companion object {

        /**
         * Publicly writable. getInstance only reads it and never creates one.
         */
        @JvmField
        var instance: CallbackBroadcastReceiver? = null

        /**
         * Returns null when FailSafe marks the class as crashing or when reading the field throws.
         */
        @JvmStatic
        fun getInstance(): CallbackBroadcastReceiver? {
            if (FailSafe.isObjectCrashing(CallbackBroadcastReceiver::class.java)) {
                return null
            }
            try {
                return CallbackBroadcastReceiver.instance
            } catch (th: Throwable) {
                FailSafe.handleThrowable(th, CallbackBroadcastReceiver::class.java)
                return null
            }
        }
    }
}
