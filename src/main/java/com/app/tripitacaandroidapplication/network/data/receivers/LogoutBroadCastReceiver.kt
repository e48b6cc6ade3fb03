package com.app.tripitacaandroidapplication.network.data.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiRepository
import unnamed.Binder2
import unnamed.LogoutDataCleaner
import unnamed.SharedPreferenceRepository

@AndroidEntryPoint
class LogoutBroadCastReceiver : BroadcastReceiver(){

    @Inject
    lateinit var sessionManager: ApiRepository

    @Inject
    lateinit var logoutUseCase: SharedPreferenceRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        // The two stores are injected from the app's graph first (the work of Hilt's generated base class).
        context?.let { EntryPoints.get(it.applicationContext, Binder2::class.java).injectLogoutBroadCastReceiver(this) }
        // A missing intent yields null and nothing runs; a missing extra yields false, which
        // launches a coroutine that does nothing.
        val isLogout = intent?.getBooleanExtra("isLogout", false)
        isLogout?.let { logout ->
            CoroutineScope(Dispatchers.IO).launch {
                logoutDataCleaner(logout)
            }
        }
    }

    private suspend fun logoutDataCleaner(isLogout: Boolean) {
        if(isLogout){
            // Only a true "isLogout" extra clears the session: the data store and the stored user.
            LogoutDataCleaner(this, isLogout)()
        }
    }
}
