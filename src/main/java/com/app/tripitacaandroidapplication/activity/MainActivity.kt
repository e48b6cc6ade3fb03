/*
 * Hosts the app's Compose screen and a payment sheet. onCreate sets night mode, window colours,
 * edge-to-edge bars and the root composable, and then stores the payment sheet in contentView.
 * launchPayStack reads contentView, so it must not run before onCreate. Each resume refetches
 * remote config and, while updateState is 1, asks for app update info again. Shortcut intents set
 * the shortcut view model's type, and destruction unregisters both receivers and, when idle, the
 * update listener.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.app.tripitacaandroidapplication.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.PaymentViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.paystack.android.ui.paymentsheet.PaymentSheet
import com.paystack.android.ui.paymentsheet.PaymentSheetResult
import unnamed.ActivityAccessor
import unnamed.ActivityBroadcastReceiver
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.ComposeBlockLambda
import unnamed.EdgeToEdgeDefaults
import unnamed.PaymentCallback
import unnamed.PaymentSheetHolder
import unnamed.ResourceTracker
import unnamed.ShortcutType
import unnamed.ShortcutViewModel
import unnamed.StartupConfigTask
import unnamed.TaskListenerAdapter
import unnamed.UpdateInfoHandler
import unnamed.UpdateStateListener

class MainActivity : BaseActivity() {

    /**
     * Resolved on first access through the activity accessor and cast to SharedPreferences.
     */
    val preference: SharedPreferences by lazy { ActivityAccessor(this, 0).invoke() as SharedPreferences }

    val paymentViewModel: PaymentViewModel by viewModels()

    val localDatastoreViewModel: LocalDatastoreViewModel by viewModels()

    val shortcutViewModel: ShortcutViewModel by viewModels()

    val loginViewModel: LoginViewModel by viewModels()


    /**
     * onDestroy checks that this is initialized before unregistering the listener.
     */
    lateinit var appUpdateManager: AppUpdateManager
    val playUpdateListener = UpdateStateListener(this)

    /**
     * 0 means idle; onResume rechecks updates only at 1, and onDestroy unregisters the listener
     * only at 0.
     */
    var updateState: Int = UPDATE_STATE_IDLE

    /**
     * Any font scale of 1.0 or more is replaced by 0.9, so 1.3 becomes 0.9 and 0.85 is kept; the
     * override is applied before the base context is attached.
     */
    override fun attachBaseContext(base: Context?) {
        val configuration = Configuration(base?.resources?.configuration)
        if (configuration.fontScale >= 1.0f) {
            configuration.fontScale = 0.9f
        }
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(base)
    }

    fun fetchRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        // Passing the activity scopes the listener to it, so the Tasks API drops the listener when
        // the activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this@MainActivity, StartupConfigTask(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 77 is inspected, and only a result other than OK is logged; other requests
        // and successful results do nothing here.
        if (requestCode == 77 && resultCode != RESULT_OK) {
            AppLogger.log.error("Error.... Error updating the application")
        }
    }

    lateinit var contentView: PaymentSheetHolder
    val localReceiver = ActivityBroadcastReceiver(this, 1)
    val configReceiver = ActivityBroadcastReceiver(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Switch the default night mode; AppCompat reapplies it to every live delegate
        if (AppCompatDelegate.getDefaultNightMode() != 1) {
            // Mode 1 is AppCompat's MODE_NIGHT_NO; the check avoids resetting it when it is
            // already set.
            AppCompatDelegate.setDefaultNightMode(1)
        }

        // The white decor background shows through the transparent system bars set up below.
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, com.app.tripitacaandroidapplication.R.color.white))
        // Transparent in both light and dark themes, so content drawn edge to edge shows under the
        // status bar.
        val statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        val navigationBarStyle = SystemBarStyle.auto(EdgeToEdgeDefaults.lightScrim, EdgeToEdgeDefaults.darkScrim)
        // androidx sets up the newest edge-to-edge version the device supports, and its cutout mode.
        enableEdgeToEdge(statusBarStyle, navigationBarStyle)
        // Safe-call because the theme may supply no framework action bar.
        actionBar?.hide()
        // activity-compose's setContent with the root content as a tracked composable lambda (key -493195461).
        setContent(null, composableLambdaInstance(-493195461, true, ComposeBlockLambda(this, 24)) as @Composable () -> Unit)
        // The sheet reports results to PaymentCallback; launchPayStack later casts holder.delegate
        // back to PaymentSheet, so the delegate must stay a PaymentSheet.
        val callback = PaymentCallback(this)
        val delegate = PaymentSheet(this, callback)
        val holder = PaymentSheetHolder()
        holder.delegate = delegate
        contentView = holder
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onStop as well, so release runs on both stop and destroy.
        ResourceTracker.INSTANCE.release()

        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(localReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(configReceiver)
        // When updateState is not idle, the listener is left registered.
        if (updateState == UPDATE_STATE_IDLE && ::appUpdateManager.isInitialized) {
            // Remove the update listener from the client's listener registry
            appUpdateManager.unregisterListener(playUpdateListener)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra or an unknown id leaves the shortcut type unchanged.
        val intentAction = intent.getStringExtra("shortcut_id")
        if (intentAction != null) {
            when (intentAction) {
                "static" -> shortcutViewModel.shortcutType.setValue(ShortcutType.STATIC)
                "pinned" -> shortcutViewModel.shortcutType.setValue(ShortcutType.PINNED)
                "dynamic" -> shortcutViewModel.shortcutType.setValue(ShortcutType.DYNAMIC)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just on first start.
        fetchRemoteConfig()
        // At state 1 the update info is fetched again and handed to UpdateInfoHandler on success.
        if (updateState == 1) {
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener(TaskListenerAdapter(UpdateInfoHandler(this, 1), 11))
        }
    }

    /** Opens the payment sheet for a transaction's access code (the root content's pay action, MainScreenLambda2's reference). */
    fun launchPayStack(accessCode: String) {
        (contentView.delegate as PaymentSheet).launch(accessCode)
    }

    /** The payment sheet's result (its callback, PaymentCallback), which the first commit does not show handled: logged. */
    fun paymentComplete(result: PaymentSheetResult) {
        AppLogger.log("payment sheet: $result")
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Releases the tracker each time the activity leaves the screen.
        ResourceTracker.INSTANCE.release()
    }

    companion object {
        /**
         * The idle value that updateState starts from and that onDestroy checks.
         */
        val UPDATE_STATE_IDLE: Int = 0
    }
}
