package com.app.tripitacaandroidapplication.network.data.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiRepository
import unnamed.SharedPreferenceRepository

@AndroidEntryPoint
class LogoutBroadCastReceiver : BroadcastReceiver(){

    @Inject
    lateinit var sessionManager: ApiRepository

    @Inject
    lateinit var logoutUseCase: SharedPreferenceRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent yields null and nothing runs; a missing extra yields false, which
        // launches a coroutine that does nothing.
        val isLogout = intent?.getBooleanExtra("isLogout", false)
        isLogout?.let { logout ->
            CoroutineScope(Dispatchers.IO).launch {
                logoutDataCleaner(logout)
            }
        }
    }

    private fun logoutDataCleaner(isLogout: Boolean) {
        if(isLogout){
            // Only a true "isLogout" extra clears auth data.
            sessionManager.deleteAuthData()
        }
    }
}
