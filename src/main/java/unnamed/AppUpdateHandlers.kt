package unnamed

import com.app.tripitacaandroidapplication.activity.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

// MainActivity's in-app update listeners (Play's in-app update), written from MainActivity's calls.

/** Installs a downloaded update (MainActivity's Play update listener). */
class UpdateStateListener(private val activity: MainActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.appUpdateManager.completeUpdate()
        }
    }
}

/**
 * Handles the update info that MainActivity asks for (kind 1: on resume while an immediate update is
 * demanded): an update that was started and not finished is resumed, through the update flow of
 * request 77.
 */
class UpdateInfoHandler(private val activity: MainActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val info = result as AppUpdateInfo
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 77)
        }
        return Unit
    }
}
