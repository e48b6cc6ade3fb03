/*
 * Holds the suggested-events configuration and decides, for each Activity, whether view tracking
 * runs. loadConfig reads the app's settings and feeds the JSON string to parseEvents, which fills
 * the two shared sets. It then initializes FeatureModel from a model file and applies the result
 * to the current Activity. applyToActivity starts tracking only when the enabled flag is set,
 * FeatureModel is initialized and at least one set is non-empty, and stops tracking otherwise.
 * Every entry point checks FailSafe first and routes any error it does not swallow to
 * FailSafe.handleThrowable.
 */
package unnamed

import android.app.Activity
import com.facebook.FacebookSdk
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

object SuggestedEventsManager {

    @JvmField
    val enabled: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    val productionEvents: LinkedHashSet<String> = LinkedHashSet()
    @JvmField
    val eligibleForPredictionEvents: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Synchronized, so concurrent callers post one at a time; the work itself runs later on the
     * SDK executor as DispatchTask(17).
     */
    @JvmStatic
    @Synchronized
    fun enqueueUpdate() {
        if (FailSafe.isDisabled(SuggestedEventsManager::class.java)) return
        try {
            FacebookSdk.getExecutor().execute(DispatchTask(17))
        } catch (e: Throwable) {
            FailSafe.handleThrowable(e, SuggestedEventsManager::class.java)
        }
    }

    @JvmStatic
    fun applyToActivity(activity: Activity) {
        if (FailSafe.isDisabled(SuggestedEventsManager::class.java)) return
        try {
            // An Exception thrown while deciding or tracking is swallowed by the inner catch; only
            // other Throwables reach FailSafe.
            try {
                if (enabled.get()) {
                    val isInitialized =
                        if (!FailSafe.isDisabled(FeatureModel::class.java)) {
                            try {
                                FeatureModel.initialized
                            } catch (e: Throwable) {
                                FailSafe.handleThrowable(e, FeatureModel::class.java)
                                false
                            }
                        } else false
                    // Example: enabled set, model initialized, productionEvents empty and
                    // eligibleForPredictionEvents holding one name gives startTracking and an
                    // early return; if any condition fails, the code falls through to
                    // stopTracking.
                    if (isInitialized && (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty())) {
                        val map = ActivityViewTracker.observers
                        ActivityTracking.startTracking(activity)
                        return
                    }
                }
                val map = ActivityViewTracker.observers
                ActivityTracking.stopTracking(activity)
            } catch (e: Exception) {
            }
        } catch (e: Throwable) {
            FailSafe.handleThrowable(e, SuggestedEventsManager::class.java)
        }
    }

    /**
     * The order is parse, then load the model file, then apply to the current Activity. A null
     * suggestedEventsConfig ends the call before parsing, and a missing model file ends it after
     * parsing, which leaves the sets filled but tracking unchanged.
     */
    fun loadConfig() {
        if (FailSafe.isDisabled(this)) return
        try {
            val config = ConfigProvider.querySettings(FacebookSdk.applicationId(), false)
            if (config != null) {
                val eventsString = config.suggestedEventsConfig ?: return
                parseEvents(eventsString)
                if (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty()) {
                    val file = ModelDirectory.getFile() ?: return
                    FeatureModel.initialize(file)
                    val activity = SessionState.currentActivity?.get() as Activity?
                    if (activity != null) {
                        applyToActivity(activity)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            FailSafe.handleThrowable(e, this)
        }
    }

    /**
     * Missing keys are skipped and existing entries are never cleared. Example:
     * {"production_events":["a","b","a"]} adds a and b and leaves the other set as it was.
     * Malformed JSON is swallowed by the Exception catch, and any names added before the failure
     * stay.
     */
    fun parseEvents(eventsString: String) {
        if (FailSafe.isDisabled(this)) return
        try {
            val jsonObject = JSONObject(eventsString)
            if (jsonObject.has("production_events")) {
                val array = jsonObject.getJSONArray("production_events")
                val len = array.length()
                if (len > 0) {
                    for (i in 0 until len) {
                        productionEvents.add(array.getString(i))
                    }
                }
            }
            if (jsonObject.has("eligible_for_prediction_events")) {
                val array = jsonObject.getJSONArray("eligible_for_prediction_events")
                val len = array.length()
                if (len > 0) {
                    for (i in 0 until len) {
                        eligibleForPredictionEvents.add(array.getString(i))
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            FailSafe.handleThrowable(e, this)
        }
    }
}
