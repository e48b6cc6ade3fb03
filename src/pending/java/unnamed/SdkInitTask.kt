/*
 * Runs one of several background jobs, chosen by the taskId fixed at construction: reporting ANR
 * stack traces, restoring the last session record from default shared preferences, starting
 * lifecycle tracking, flushing or persisting cached app events, querying app settings, logging
 * in-app purchases and subscriptions, loading or reusing stored models, notifying state listeners
 * and starting suggested events. Most branches first ask FailSafe.isObjectCrashing about the class
 * they touch and return early if it is flagged. They then hand any Throwable to
 * FailSafe.handleThrowable instead of letting it escape run. Any taskId outside 0 to 16 reaches
 * the else branch.
 */
package unnamed

import android.app.ActivityManager
import android.preference.PreferenceManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID
import com.facebook.appevents.AppEventsLogger

/**
 * taskId is read only by run, where it picks exactly one branch of the when; being a val, it
 * cannot change after construction.
 */
class SdkInitTask(val taskId: Int) : Runnable {
    @Suppress("LongMethod")
    override fun run() {
        // No work follows the when, so a return inside a branch ends only that job.
        when (taskId) {
            0 -> {
                // The job is skipped when FailSafe already flags AnrMonitor. Ordinary Exceptions
                // from the report are swallowed without being passed on, and only other Throwables
                // reach FailSafe.
                if (FailSafe.isObjectCrashing(AnrMonitor::class.java)) {
                    return
                }
                try {
                    // The system service is looked up by the literal name "activity" and cast; a
                    // failing cast lands in the Exception catch and is ignored.
                    val activityManager = AppConfig.context().getSystemService("activity") as ActivityManager
                    AnrMonitor.reportAnrStackTrace(activityManager)
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, AnrMonitor::class.java)
                }
            }
            1 -> {
                // Restoring happens only when no session is current, so a session already held in
                // memory is never replaced by the stored one.
                if (SessionState.current == null) {
                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppConfig.context())
                    val lastSessionInfoStart = sharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val lastSessionInfoEnd = sharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionIDStr = sharedPreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    // A record is rebuilt only if the start time, end time and id were all stored.
                    // A zero time or a missing id sets SessionState.current to null; for example,
                    // start 1000 with end 0 gives null.
                    val sessionRecord: SessionRecord? = if (lastSessionInfoStart != 0L && lastSessionInfoEnd != 0L && sessionIDStr != null) {
                        val sessionRecord2 = SessionRecord(lastSessionInfoStart, lastSessionInfoEnd)
                        // A missing interruption count defaults to 0.
                        sessionRecord2.interruptionCount = sharedPreferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        val sourcePrefs = PreferenceManager.getDefaultSharedPreferences(AppConfig.context())
                        // Source info is attached only when the calling-package key exists; its
                        // opened-by-applink flag defaults to false.
                        val sourceApplicationInfo = if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val packageName = sourcePrefs.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null)
                            val isAppIntent = sourcePrefs.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                            SourceApplicationInfo(packageName, isAppIntent)
                        } else null
                        sessionRecord2.sourceApplicationInfo = sourceApplicationInfo
                        // diskRestoreTime records the moment of this restore, not a stored value.
                        sessionRecord2.diskRestoreTime = System.currentTimeMillis()
                        // UUID.fromString throws IllegalArgumentException if the stored id is not
                        // in UUID form, and this branch has no catch, so the exception leaves run.
                        sessionRecord2.sessionId = UUID.fromString(sessionIDStr)
                        sessionRecord2
                    } else null
                    SessionState.current = sessionRecord
                }
            }
            2 -> {
                AlarmManagerSchedulerBroadcastReceiver.a
            }
            3 -> {
                ActivityLifecycleTracker.start()
            }
            4 -> {
                if (FailSafe.isObjectCrashing(EventFlushManager::class.java)) {
                    return
                }
                try {
                    // The stored timer reference is cleared first, even when the flush is then
                    // skipped.
                    EventFlushManager.timer = null
                    // With EXPLICIT_ONLY flush behaviour nothing is sent here; any other mode
                    // flushes with the TIMER reason.
                    if (AppEventsUtil.getDefaultFlushMode() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                        EventFlushManager.flush(ReasonHolder.TIMER)
                    }
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, EventFlushManager::class.java)
                }
            }
            5 -> {
                if (FailSafe.isObjectCrashing(EventFlushManager::class.java)) {
                    return
                }
                try {
                    // The current cache is written out before it is replaced with a new
                    // SessionStateCache(0); swapping first would pass the new cache to
                    // persistEvents instead.
                    ContentRenderer.persistEvents(EventFlushManager.stateCache)
                    EventFlushManager.stateCache = SessionStateCache(0)
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, EventFlushManager::class.java)
                }
            }
            6 -> {
                var appEvents: Set<AppEvent>? = null
                // A HashSet merges pairs that share an appId, so settings are queried once per
                // distinct id. For example, pairs with ids A, A and B give two queries.
                val appIds: HashSet<String?> = HashSet()
                if (!FailSafe.isObjectCrashing(EventFlushManager::class.java)) {
                    try {
                        appEvents = EventFlushManager.stateCache.getAccessTokenAppIdPairs()
                    } catch (e: Throwable) {
                        FailSafe.handleThrowable(e, EventFlushManager::class.java)
                    }
                }
                val events = appEvents!!
                for (pair in events) {
                    appIds.add(pair.appId)
                }
                for (appId in appIds) {
                    ConfigProvider.queryAppSettings(appId, true)
                }
            }
            7 -> {
            }
            8 -> {
                val context = AppConfig.context()
                // Current in-app purchases are tried first. The purchase history is used only when
                // that list is empty, and whichever list results is logged with the subs flag
                // false.
                var purchases: ArrayList<Purchase>? = InAppBillingHelper.getInAppPurchases(context, PurchaseDataHelper.billingService)
                if (purchases.isEmpty()) {
                    // Falls back to the purchase history when no current purchases are found
                    val billingClientWrapper = PurchaseDataHelper.billingService
                    var purchaseHistory: ArrayList<Purchase>? = null
                    if (!FailSafe.isObjectCrashing(InAppBillingHelper::class.java)) {
                        try {
                            val emptyPurchases = ArrayList<Purchase>()
                            // History is read only with a billing service present and when
                            // reflection finds the IInAppBillingService class with a
                            // getPurchaseHistory method; otherwise an empty list is used. If
                            // FailSafe flags InAppBillingHelper or the read throws,
                            // purchaseHistory stays null and that null is logged.
                            purchaseHistory = if (billingClientWrapper != null) {
                                val serviceClass = InAppBillingHelper.loadClass(context, "com.android.vending.billing.IInAppBillingService")
                                if (serviceClass != null && InAppBillingHelper.findMethod(serviceClass, "getPurchaseHistory") != null) {
                                    InAppBillingHelper.filterPurchases(InAppBillingHelper.getPurchaseHistory(context, billingClientWrapper))
                                } else {
                                    emptyPurchases
                                }
                            } else {
                                emptyPurchases
                            }
                        } catch (e: Throwable) {
                            FailSafe.handleThrowable(e, InAppBillingHelper::class.java)
                        }
                    }
                    purchases = purchaseHistory
                }
                PurchaseDataHelper.logPurchases(context, purchases, false)
            }
            9 -> {
                val context = AppConfig.context()
                // In-app purchases are logged first with the subs flag false. Subscriptions,
                // fetched with the "subs" type, are then logged with the flag true.
                PurchaseDataHelper.logPurchases(context, InAppBillingHelper.getInAppPurchases(context, PurchaseDataHelper.billingService), false)
                val billingClientWrapper = PurchaseDataHelper.billingService
                // purchasesSubs stays null when FailSafe flags InAppBillingHelper or the fetch
                // throws, and that null is still passed to logPurchases.
                var purchasesSubs: ArrayList<Purchase>? = null
                if (!FailSafe.isObjectCrashing(InAppBillingHelper::class.java)) {
                    try {
                        purchasesSubs = InAppBillingHelper.filterPurchases(InAppBillingHelper.getPurchases(context, billingClientWrapper, "subs"))
                    } catch (e: Throwable) {
                        FailSafe.handleThrowable(e, InAppBillingHelper::class.java)
                    }
                }
                PurchaseDataHelper.logPurchases(context, purchasesSubs, true)
            }
            10 -> {
                if (FailSafe.isObjectCrashing(Kind::class.java)) {
                    return
                }
                try {
                    Kind.ZERO.clearCaches()
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, Kind::class.java)
                }
            }
            11 -> {
                // Runs the same guarded clearCaches call as case 10.
                if (FailSafe.isObjectCrashing(Kind::class.java)) {
                    return
                }
                try {
                    Kind.ZERO.clearCaches()
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, Kind::class.java)
                }
            }
            12 -> {
                if (FailSafe.isObjectCrashing(StructuralPolicy::class.java)) {
                    return
                }
                try {
                    val publishParams = ContentRenderer.fetchAttributionInfo(AppConfig.context())
                    // Settings are parsed only when no attribution info is found or it is not
                    // enabled. With enabled info the branch does nothing, and
                    // StructuralPolicy.initialized is left as it was.
                    if (publishParams == null || !publishParams.enabled) {
                        val instance = StructuralPolicy.instance
                        if (!FailSafe.isObjectCrashing(instance)) {
                            try {
                                // This settings query passes false, and a null result or null
                                // settingsJson skips parsing.
                                val appSettingsWithoutQuery = ConfigProvider.queryAppSettings(AppConfig.appId(), false)
                                if (appSettingsWithoutQuery != null) {
                                    val iapJson = appSettingsWithoutQuery.settingsJson
                                    if (iapJson != null) {
                                        try {
                                            // The model cache is cleared before parsing. A
                                            // JSONException is swallowed after clear has already
                                            // run, so malformed JSON leaves the cache empty.
                                            ModelCache.instance.clear()
                                            val json = JSONObject(iapJson)
                                            AmenitiesRenderer.parseAmenities(json)
                                        } catch (e: JSONException) {
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                FailSafe.handleThrowable(e, instance)
                            }
                        }
                        // initialized becomes true even if FailSafe flagged the instance or the
                        // query or parse failed, as long as the outer try did not throw first.
                        StructuralPolicy.initialized = true
                    }
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, StructuralPolicy::class.java)
                }
            }
            13 -> {
                if (FailSafe.isObjectCrashing(ModelStore::class.java)) {
                    return
                }
                try {
                    val settings = AppConfig.context().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                    val models = settings.getString("models", null)
                    // A missing or empty stored string gives an empty JSONObject. A non-empty but
                    // malformed one throws JSONException, which the Exception catch below
                    // swallows.
                    var modelRequestJSON: JSONObject = if (models == null || models.length == 0) JSONObject() else JSONObject(models)
                    val timestamp = settings.getLong("model_request_timestamp", 0L)
                    val isRequestScheduled = FeatureManager.isFeatureEnabled(com.facebook.internal.FeatureManager.Feature.ModelRequest)
                    var shouldRefresh = false
                    // Stored models can be reused only if the ModelRequest feature is enabled, the
                    // stored JSON has at least one key, FailSafe does not flag the store instance
                    // and a timestamp was saved.
                    if (isRequestScheduled && modelRequestJSON.length() != 0 && !FailSafe.isObjectCrashing(ModelStore.instance) && timestamp != 0L) {
                        try {
                            val currentTime = System.currentTimeMillis()
                            // Stored models are reused for three days
                            if (currentTime - timestamp < 259200000L) {
                                // shouldRefresh true here means the stored models are recent
                                // enough, so fetchModels is skipped. For example, a timestamp one
                                // day old gives true and the cached JSON is saved as is, while one
                                // four days old leaves false and triggers a fetch.
                                shouldRefresh = true
                            }
                        } catch (e: Throwable) {
                            FailSafe.handleThrowable(e, ModelStore.instance)
                        }
                    }
                    if (!shouldRefresh) {
                        // If the fetch returns null, run returns before saveModels and finish, and
                        // the stored preferences are left unchanged. A fetched response is written
                        // back with the current time, which restarts the reuse window.
                        val modelResponse = ModelStore.instance.fetchModels() ?: return
                        modelRequestJSON = modelResponse
                        settings.edit()
                            .putString("models", modelResponse.toString())
                            .putLong("model_request_timestamp", System.currentTimeMillis())
                            .apply()
                    }
                    // saveModels and then finish run on both paths, with either the reused stored
                    // JSON or the freshly fetched one.
                    ModelStore.instance.saveModels(modelRequestJSON)
                    ModelStore.instance.finish()
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, ModelStore::class.java)
                }
            }
            14 -> {
                if (FailSafe.isObjectCrashing(ModelStore::class.java)) {
                    return
                }
                try {
                    SuggestedEventsManager.refresh()
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, ModelStore::class.java)
                }
            }
            15 -> {
                if (FailSafe.isObjectCrashing(ModelStore::class.java)) {
                    return
                }
                try {
                    // The outer guard and catch use ModelStore while the inner ones use
                    // SubtitleDecoderFactory, so a failure while setting the flags is reported
                    // against SubtitleDecoderFactory.
                    if (FailSafe.isObjectCrashing(SubtitleDecoderFactory::class.java)) {
                        return
                    }
                    try {
                        SubtitleDecoderFactory.allowDecoding = true
                        // debugEnabled follows the named feature for this app id and defaults to
                        // false.
                        SubtitleDecoderFactory.debugEnabled = FeatureConfig.isEnabled("FBSDKFeatureIntegritySample", AppConfig.appId(), false)
                    } catch (e: Throwable) {
                        FailSafe.handleThrowable(e, SubtitleDecoderFactory::class.java)
                    }
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, ModelStore::class.java)
                }
            }
            16 -> {
                // isRunning is read before the crash check. It is reset to false after the
                // listeners are told true, whether the loop completes or throws.
                val isRunning = EventListenerRegistry.isRunning
                if (FailSafe.isObjectCrashing(EventListenerRegistry::class.java)) {
                    return
                }
                try {
                    val iterator: Iterator<StateListener> = EventListenerRegistry.listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        // Every registered listener gets onChanged(true), but if one throws, the
                        // loop stops and later listeners are not notified.
                        listener.onChanged(true)
                    }
                } catch (e1: Throwable) {
                    try {
                        // On failure isRunning is still reset. The original Throwable is then
                        // rethrown into the inner catch, which reports it and returns, so the
                        // reset below does not run again.
                        isRunning.set(false)
                        throw e1
                    } catch (e2: Throwable) {
                        FailSafe.handleThrowable(e2, EventListenerRegistry::class.java)
                        return
                    }
                }
                try {
                    isRunning.set(false)
                } catch (e2: Throwable) {
                    FailSafe.handleThrowable(e2, EventListenerRegistry::class.java)
                }
            }
            else -> {
                if (FailSafe.isObjectCrashing(SuggestedEventsManager::class.java)) {
                    return
                }
                try {
                    val isAnyThreadStarted = SuggestedEventsManager.started
                    // Once the started flag is true, later runs return early without calling
                    // start. The flag is set before start is called, so it stays true even if
                    // start throws.
                    if (isAnyThreadStarted.get()) {
                        return
                    }
                    isAnyThreadStarted.set(true)
                    SuggestedEventsManager.instance.start()
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, SuggestedEventsManager::class.java)
                }
            }
        }
    }

    private fun doNothing() {
    }
}
