/*
 * Gathers a set of unrelated helpers behind one class. The instance side gives small single-method
 * implementations: a deque supplier, a first-line stream parser, a rectangle outline, a key-pair
 * generator lookup, an identity time mapping, no-op close and dispose hooks, and a failure logger.
 * The companion holds static Facebook SDK app-event helpers that share state through
 * LoadPageCallback, namely its lock, the activateAppLogged flag and the scheduled executor. They
 * also share the FailSafe pattern: each guarded step runs only while FailSafe.isDisabled is false
 * for its class, and any throwable goes to FailSafe.handle instead of reaching the caller.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.ui.graphics.Outline
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.FeatureManager
import com.facebook.internal.Logger
import com.google.android.gms.tasks.OnFailureListener
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayDeque
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * aggressiveWeight changes only toString; every other instance method behaves the same for any
 * weight.
 */
class AppEventsUtil(
    val aggressiveWeight: Int
) : InstanceSupplier, OnFailureListener, StreamParser, ReleaseHandle, TimeMapper, Shape, ProviderLookup,
    DisposeHandle {

    constructor() : this(14) {
        PendingBuffer(0)
        HashMap<Any?, Any?>()
    }

    /**
     * Each call builds a new empty ArrayDeque, so callers never share one queue.
     */
    override fun newInstance(): Any {
        return ArrayDeque<Any?>()
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: LoadableInputStream): Any? {

        // Only the first line is read, and an empty stream hands null to BuildConstants.fromLine.
        // The reader is not closed here, so the stream stays with the caller.
        val line =
            BufferedReader(InputStreamReader(input))
                .readLine()

        return BuildConstants.fromLine(line)
    }

    override fun toString(): String {

        // Only weight 15 reports RectangleShape. The shared instances use 1 to 4 and the
        // no-argument constructor uses 14, so all of these print the default text.
        return if (aggressiveWeight == 15)
            "RectangleShape"
        else
            super.toString()
    }

    override fun close() {}

    override fun transform(value: Long): Long {
        // Identity mapping: the input comes back unchanged, for example 500 gives 500.
        return value
    }

    override fun createOutline(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {

        // The rectangle is built from offset 0L and the given size, so layoutDirection and density
        // have no effect on the result.
        return Outline.Rectangle(
            FontFamilyResolver2.toRect(
                0L,
                size
            )
        )
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(
        algorithm: String,
        provider: Provider?
    ): KeyPairGenerator {

        // A null provider lets KeyPairGenerator search the installed providers in order, while a
        // given provider is used directly. Both paths throw NoSuchAlgorithmException for an
        // unknown algorithm.
        return if (provider == null) {
            KeyPairGenerator.getInstance(algorithm)
        } else {
            KeyPairGenerator.getInstance(
                algorithm,
                provider
            )
        }
    }

    override fun dispose() {}

    override fun onFailure(exception: Exception) {
        // The failure is logged and not rethrown, so preloading errors never propagate from this
        // listener.
        VisionLogger.instance.error("MobileVisionBase", "Error preloading model resource", exception)
    }

    companion object {

        /**
         * Four shared instances with weights 1 to 4, exposed as static fields for Java callers.
         */
        @JvmField
        val FIRST = AppEventsUtil(1)

        @JvmField
        val SECOND = AppEventsUtil(2)

        @JvmField
        val THIRD = AppEventsUtil(3)

        @JvmField
        val FOURTH = AppEventsUtil(4)

        /**
         * Handles one logged event in three independent stages, so a failure in one stage does not
         * stop the later ones. First it queues the event for flushing. Next it may forward the
         * event to on-device processing. Last, for explicit events, it checks whether the
         * activate-app event has been seen yet.
         */
        @JvmStatic
        fun logEventInternal(
            payload: AppEventRecord,
            appIdHolder: AppTokenPair
        ) {
            // Stage one queues a DispatchRunnable on the EventFlushManager executor. If that
            // executor rejects the task, FailSafe.handle receives the throwable.
            if (!FailSafe.isDisabled(EventFlushManager::class.java)) {
                try {
                    EventFlushManager.executor.execute(
                        DispatchRunnable(3, appIdHolder, payload)
                    )
                } catch (t: Throwable) {
                    FailSafe.handle(t, EventFlushManager::class.java)
                }
            }

            val onDeviceEnabled =
                FeatureGate.isEnabled(FeatureManager.Feature.OnDevicePostInstallEventProcessing)
            val rawEvent = payload.eventName
            val isImplicit = payload.isImplicit

            // Stage two runs only when the feature gate is on and the processor reports itself
            // available.
            if (onDeviceEnabled && OnDeviceProcessor.isAvailable()) {
                val applicationId = appIdHolder.applicationId
                if (!FailSafe.isDisabled(OnDeviceProcessor::class.java)) {
                    try {
                        run process@{
                            if (!FailSafe.isDisabled(OnDeviceProcessor)) {
                                var allowed = false
                                if (isImplicit) {
                                    try {
                                        // If reading the allowed set throws, the process label is
                                        // left and the event is not forwarded.
                                        allowed = OnDeviceProcessor.allowedEvents.contains(rawEvent)
                                    } catch (t: Throwable) {
                                        FailSafe.handle(t, OnDeviceProcessor)
                                        return@process
                                    }
                                }
                                // Implicit events are only forwarded when they are in the allowed set
                                if (!isImplicit || allowed) {
                                    // Explicit events skip the allowed-set check entirely.
                                    FacebookSdk.getExecutor().execute(
                                        TaskRunnable(29, applicationId, payload)
                                    )
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        FailSafe.handle(t, OnDeviceProcessor::class.java)
                    }
                }
            }

            // Stage three applies to explicit events only; implicit events never set the flag or
            // trigger the warning.
            if (!isImplicit) {
                var activated = false
                if (!FailSafe.isDisabled(LoadPageCallback::class.java)) {
                    try {
                        // If this read throws, activated stays false, so the check below still
                        // runs.
                        activated = LoadPageCallback.activateAppLogged
                    } catch (t: Throwable) {
                        FailSafe.handle(t, LoadPageCallback::class.java)
                    }
                }

                if (!activated) {
                    val isInstallEvent =
                        rawEvent == "fb_mobile_activate_app"

                    // For example, logging fb_mobile_activate_app first sets the flag silently.
                    // Any other explicit event logged before it produces the warning instead, and
                    // that happens on every such event until the flag is set.
                    if (isInstallEvent) {
                        if (!FailSafe.isDisabled(LoadPageCallback::class.java)) {
                            try {
                                LoadPageCallback.activateAppLogged = true
                            } catch (t: Throwable) {
                                FailSafe.handle(t, LoadPageCallback::class.java)
                            }
                        }
                    } else {
                        Logger.log(
                            LoggingBehavior.APP_EVENTS,
                            "AppEvents",
                            "Warning: Please call AppEventsLogger.activateApp(...)" +
                                    "from the long-lived activity's onResume() method" +
                                    "before logging other app events."
                        )
                    }
                }
            }
        }

        /**
         * Rewrites one value and stores it under finalKey, replacing any earlier entry. The key
         * parameter carries the raw value.
         */
        @JvmStatic
        fun normalizeParameter(
            phoneObjectHashMap: HashMap<String, String>,
            finalKey: String,
            key: String
        ) {
            var finalValue = key

            when (finalKey) {

                "r3" -> {
                    // A value starting with m, b or ge becomes m, and any other value, including
                    // an empty one, becomes f.
                    finalValue =
                        when {
                            StringUtils.startsWith(key, "m", false) ||
                                    StringUtils.startsWith(key, "b", false) ||
                                    StringUtils.startsWith(key, "ge", false) -> "m"

                            else -> "f"
                        }
                }

                "r4", "r5" -> {
                    // Every run of characters outside a to z is removed, uppercase letters
                    // included, so "Smith-Jones" becomes "mithones".
                    finalValue =
                        Regex("[^a-z]+")
                            .replace(key, "")
                }

                "r6" -> {

                    if (
                        StringUtils.contains(
                            key,
                            "-",
                            false
                        )
                    ) {

                        // Only the text before the first hyphen is kept, so "12345-6789" becomes
                        // "12345". A value without a hyphen stays as it is.
                        finalValue =
                            Regex("-")
                                .split(key)[0]
                    }
                }
            }

            // Keys other than r3 to r6 are stored with their value unchanged.
            phoneObjectHashMap[finalKey] =
                finalValue
        }

        @JvmStatic
        fun getDefaultFlushMode(): AppEventsLogger.FlushBehavior? {
            // Holding the shared LoadPageCallback lock orders this read against
            // scheduleFlushTimer.
            synchronized(LoadPageCallback.lock()) {
                var mode: AppEventsLogger.FlushBehavior? = null
                if (!FailSafe.isDisabled(LoadPageCallback::class.java)) {
                    try {
                        mode = AppEventsLogger.FlushBehavior.AUTO
                    } catch (t: Throwable) {
                        FailSafe.handle(t, LoadPageCallback::class.java)
                    }
                }
                // The result is AUTO, or null while LoadPageCallback is disabled by FailSafe.
                return mode
            }
        }

        @JvmStatic
        fun getInstallReferrerValue(): String? {

            val installReferrer = ReferrerHolder(5)

            val preferences =
                FacebookSdk.getApplicationContext()
                    .getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    )

            val referrerUpdated =
                preferences.getBoolean(
                    "is_referrer_updated",
                    false
                )

            // A referrer connection is attempted only while the stored is_referrer_updated flag is
            // false.
            if (!referrerUpdated) {

                val referrerClient =
                    ReferrerConnection(
                        FacebookSdk.getApplicationContext()
                    )

                val listener =
                    CallbackHolder(
                        referrerClient,
                        installReferrer
                    )

                try {
                    referrerClient.connect(listener)
                } catch (e: Exception) {
                    // The stored referrer is returned as is when the connection fails
                }
            }

            // Preferences are read after connect returns, so the result is whatever referrer is
            // stored at that moment, or null if none is stored.
            return FacebookSdk.getApplicationContext()
                .getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE
                )
                .getString("install_referrer", null)
        }

        @JvmStatic
        fun scheduleFlushTimer() {

            // The check and the store happen under the same lock, so only one executor is ever
            // created and saved by this method.
            synchronized(LoadPageCallback.lock()) {
                if (LoadPageCallback.currentExecutor() != null) {
                    // An existing executor means the timer was already started, so the call
                    // returns before scheduling a second task.
                    return
                }

                // A single thread runs the scheduled task.
                val executor = ScheduledThreadPoolExecutor(1)

                if (!FailSafe.isDisabled(LoadPageCallback::class.java)) {
                    try {
                        LoadPageCallback.scheduledExecutor = executor
                    } catch (t: Throwable) {
                        FailSafe.handle(t, LoadPageCallback::class.java)
                    }
                }
            }

            val task = SdkInitTask(6)

            // If storing the executor failed because FailSafe disabled LoadPageCallback, this
            // throws IllegalStateException.
            val executor = checkNotNull(LoadPageCallback.currentExecutor())

            // The task runs immediately, then again every 86400 seconds, which is once a day.
            executor.scheduleAtFixedRate(
                task,
                0L,
                86400L,
                TimeUnit.SECONDS
            )
        }

        @JvmStatic
        fun getPixelsForDimension(
            dimension: DimensionValue,
            emScale: Float
        ): Int {

            // Only the unit "em" is scaled by emScale; any other unit, or null, uses a factor of
            // 1.
            val multiplier =
                if ("em" == dimension.unit as String?)
                    emScale
                else
                    1f

            // Adding 0.5 and then truncating rounds half up for non-negative values. For example,
            // 1.5em at scale 16 gives 24.5, which truncates to 24, and 10.6 gives 11.1, which
            // truncates to 11.
            return (
                    (dimension.value * multiplier) +
                            0.5f
                    ).toInt()
        }

        @JvmStatic
        fun attachFocusListener(activity: Activity) {

            // Trackers are keyed by the activity's hash code, so one tracker is reused for each
            // hash code.
            val id = activity.hashCode()

            val trackers: MutableMap<Int, Any?>? =
                ActivityFocusTracker::class.java
                    .takeIf { !FailSafe.isDisabled(it) }
                    ?.let {
                        try {
                            ActivityFocusTracker.instances
                        } catch (t: Throwable) {
                            FailSafe.handle(
                                t,
                                ActivityFocusTracker::class.java
                            )
                            null
                        }
                    }

            // If reading the tracker map failed or is disabled, trackers is null and the !! throws
            // NullPointerException.
            val tracker =
                trackers!!
                    .getOrPut(id) {
                        ActivityFocusTracker(activity)
                    } as ActivityFocusTracker

            if (
                !FailSafe.isDisabled(
                    ActivityFocusTracker::class.java
                )
            ) {
                try {
                    if (
                        !FailSafe.isDisabled(
                            tracker
                        )
                    ) {
                        try {
                            // getAndSet(true) lets only the first call per tracker register the
                            // listener, so repeated calls do not add it twice.
                            if (
                                !tracker.attached
                                    .getAndSet(true)
                            ) {

                                // The listener is added only when the root view exists and its
                                // ViewTreeObserver is still alive; otherwise nothing is
                                // registered, though the attached flag stays true.
                                BusinessScreens
                                    .getRootView2(
                                        tracker.activityRef
                                            .get() as Activity?
                                    )
                                    ?.viewTreeObserver
                                    ?.takeIf {
                                        it.isAlive
                                    }
                                    ?.addOnGlobalFocusChangeListener(
                                        tracker
                                    )
                            }
                        } catch (t: Throwable) {
                            FailSafe.handle(
                                t,
                                tracker
                            )
                        }
                    }
                } catch (t: Throwable) {
                    FailSafe.handle(
                        t,
                        ActivityFocusTracker::class.java
                    )
                }
            }
        }
    }
}
