/*
 * Handles remote configuration at startup. resetScrollTabs asks the activity to fetch remote
 * config, zeroes three stored tab-row scroll positions and reports whether any of them was
 * nonzero. onComplete runs as the fetch's completion listener and turns the "immediate_update"
 * flag into the activity's updateState.
 */
package unnamed

import com.app.tripitacaandroidapplication.activity.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

internal class StartupConfigTask(val activity: MainActivity) :
    OnCompleteListener<Void?>, ScrollTabReset {

    override fun resetScrollTabs(): Boolean {
        activity.fetchRemoteConfig()
        val prefserence = activity.preference
        // Stays false when all three positions read 0, which is also the default for a missing
        // key, so the caller can skip recomposing the tabs.
        var needDoTabsRecomposition = false
        val scrollableTabRowPosition = prefserence.getInt("scrollable_tab_row_position", 0)
        val scrollableOfferTabRowPosition =
            activity.preference.getInt("scrollable_offer_tab_row_position", 0)
        val scrollableTripTabRowPosition =
            activity.preference.getInt("scrollable_trip_tab_row_position", 0)

        if (scrollableTabRowPosition != 0 ||
            scrollableOfferTabRowPosition != 0 ||
            scrollableTripTabRowPosition != 0
        ) {
            // All three keys are reset together, even if only one was nonzero. apply() writes them
            // asynchronously.
            with(activity.preference.edit()) {
                putInt("scrollable_tab_row_position", 0);
                putInt("scrollable_offer_tab_row_position", 0)
                putInt("scrollable_trip_tab_row_position", 0)
                apply()
                needDoTabsRecomposition = true
            }
        }
        return needDoTabsRecomposition;
    }

    override fun onComplete(task: Task<Void?>) {
        // On failure, updateState keeps its previous value and only a log line is written.
        if (task.isSuccessful) {
            val isAppImmediateUpdateDemanded =
                Firebase.remoteConfig.getBoolean("immediate_update")
            // true maps to 1 and false to 0.
            activity.updateState =
                if (isAppImmediateUpdateDemanded) 1 else 0
        } else {
            AppLogger.log("remote_config... failed")
        }
    }
}
