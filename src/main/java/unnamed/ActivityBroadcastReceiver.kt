package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * MainActivity's two local broadcast receivers (kind 0: the config receiver, kind 1: the local
 * one), which it unregisters when it is destroyed (written from MainActivity; what registers them
 * and what they answer is in no file of the first commit: each logs what it receives).
 */
class ActivityBroadcastReceiver(private val activity: Activity, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        AppLogger.log("MainActivity receiver $kind: ${intent?.action}")
    }
}
