package com.app.tripitacaandroidapplication.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.PaymentViewModel
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import java.lang.ref.WeakReference
import unnamed.ActivityAccessor
import unnamed.ActivityBroadcastReceiver
import unnamed.AppLogger
import unnamed.BarStyle
import unnamed.BaseActivity
import unnamed.ColorCompat
import unnamed.ComposableContent
import unnamed.ComposeBlockLambda
import unnamed.ComposeHost
import unnamed.EdgeToEdgeApi26
import unnamed.EdgeToEdgeApi28
import unnamed.EdgeToEdgeApi29
import unnamed.EdgeToEdgeApi30
import unnamed.EdgeToEdgeBase
import unnamed.EdgeToEdgeDefaults
import unnamed.EdgeToEdgeImpl
import unnamed.InAppUpdateClient
import unnamed.IndexedIterator
import unnamed.LocalBroadcastHub
import unnamed.PaymentCallback
import unnamed.PaymentSheetHolder
import unnamed.ResourceTracker
import unnamed.ShortcutType
import unnamed.ShortcutViewModel
import unnamed.StartupConfigTask
import unnamed.TaggedDelegate
import unnamed.TaskListenerAdapter
import unnamed.ThemeDelegate
import unnamed.ThemeDelegateImpl
import unnamed.UpdateInfoHandler
import unnamed.UpdateStateListener

class MainActivity : BaseActivity() {

    val lazyDelegate by lazy(ActivityAccessor(this, 0))

    val paymentViewModel: PaymentViewModel by viewModels()

    val localDatastoreViewModel: LocalDatastoreViewModel by viewModels()

    val shortcutViewModel: ShortcutViewModel by viewModels()

    val loginViewModel: LoginViewModel by viewModels()


    lateinit var appUpdateManager: InAppUpdateClient
    val playUpdateListener = UpdateStateListener(this)

    var updateState: Int = UPDATE_STATE_IDLE

    override fun attachBaseContext(base: Context?) {
        val configuration = Configuration(base?.resources?.configuration)
        // A font scale of 1.0 or more is capped at 0.9. Smaller user scales are kept as they are,
        // so text never grows past 0.9.
        if (configuration.fontScale >= 1.0f) {
            configuration.fontScale = 0.9f
        }
        // The override must be applied before super.attachBaseContext, or the new font scale is
        // not used.
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(base)
    }

    fun fetchRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.fetchAndActivate().addOnCompleteListener(this@MainActivity, StartupConfigTask(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 77 is the update flow. A cancelled or failed update is only logged, and the app
        // keeps running.
        if (requestCode == 77 && resultCode != RESULT_OK) {
            AppLogger.log.error("Error.... Error updating the application")
        }
    }

    lateinit var contentView: PaymentSheetHolder
    val localReceiver = ActivityBroadcastReceiver(this, 1)
    val configReceiver = ActivityBroadcastReceiver(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Switch the default night mode and reapply it to every live delegate
        if (ThemeDelegate.defaultNightMode != 1) {
            ThemeDelegate.defaultNightMode = 1
            // The lock is held while walking the live-delegate list so the list does not change
            // during the loop. Delegates whose weak reference was cleared are skipped.
            synchronized(ThemeDelegate.lock) {
                val iterator = IndexedIterator(ThemeDelegate.activeDelegates)
                while (iterator.hasNext()) {
                    val delegate = (iterator.next() as WeakReference<*>).get() as ThemeDelegate?
                    if (delegate != null) {
                        (delegate as ThemeDelegateImpl).applyDayNight(true, true)
                    }
                }
            }
        }

        window.decorView.setBackgroundColor(ColorCompat.getColor(this, com.app.tripitacaandroidapplication.R.color.white))
        val statusBarStyle = BarStyle()
        val navigationBarStyle = BarStyle()
        val defaultScrim = EdgeToEdgeDefaults.lightScrim
        val decorView = window.decorView
        // The branches are checked from the newest API level down, so each device gets the newest
        // edge-to-edge version it supports. Anything below O uses the base version.
        val edgeToEdge: EdgeToEdgeImpl = when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.R..Int.MAX_VALUE -> EdgeToEdgeApi30()

            in Build.VERSION_CODES.Q until Build.VERSION_CODES.R -> EdgeToEdgeApi29()

            in Build.VERSION_CODES.P until Build.VERSION_CODES.Q -> EdgeToEdgeApi28()

            in Build.VERSION_CODES.O until Build.VERSION_CODES.P -> EdgeToEdgeApi26()

            else -> EdgeToEdgeBase()
        }
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, false, false)
        // The cutout mode is applied after setUp, using the same window.
        edgeToEdge.applyCutoutMode(window)
        actionBar?.hide()
        ComposeHost.setContent(this, ComposableContent(true, -493195461, ComposeBlockLambda(this, 24)))
        val callback = PaymentCallback(this)
        val delegate = TaggedDelegate(this, callback)
        val holder = PaymentSheetHolder()
        holder.delegate = delegate
        contentView = holder
    }

    override fun onDestroy() {
        super.onDestroy()
        ResourceTracker.INSTANCE.release()

        LocalBroadcastHub.getInstance(this)
            .unregisterReceiver(localReceiver)
        LocalBroadcastHub.getInstance(this)
            .unregisterReceiver(configReceiver)
        // The update listener is only removed when the update state is idle and the client was
        // created. Without the isInitialized check, reading the lateinit property would throw.
        if (updateState == UPDATE_STATE_IDLE && ::appUpdateManager.isInitialized) {
            // Remove the update listener from the client's listener registry
            val manager = appUpdateManager
            // The client lock is taken before the registry lock. Other code that locks both must
            // use the same order or it can deadlock.
            synchronized(manager) {
                val registry = manager.listenerRegistry
                synchronized(registry) {
                    registry.logger.d("unregisterListener")
                    if (playUpdateListener == null) {
                        throw NullPointerException("Unregistered Play Core listener should not be null.")
                    }
                    registry.listeners.remove(playUpdateListener)
                    // The registration is refreshed after the removal, while the registry lock is
                    // still held.
                    registry.refreshRegistration()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents with no shortcut_id, or with an unknown value, leave the shortcut type
        // unchanged.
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
        // Remote config is fetched again on every resume, not only on the first start.
        fetchRemoteConfig()
        // When the update state is 1, update info is requested again on resume. appUpdateManager
        // must already be set by then, or reading it throws.
        if (updateState == 1) {
            appUpdateManager.requestUpdateInfo()
                .addOnSuccessListener(TaskListenerAdapter(UpdateInfoHandler(this, 1), 11))
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Resources are released on both stop and destroy, so release must be safe to call twice.
        ResourceTracker.INSTANCE.release()
    }

    companion object {
        val UPDATE_STATE_IDLE: Int = 0
    }
}
