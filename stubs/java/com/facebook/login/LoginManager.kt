// Stand-in for the Facebook SDK's log-in manager (com.facebook.login.LoginManager), compiled into the
// app ahead of the served library's: the SDK's manager refuses to be made before the SDK is started
// with a Facebook app id, which the first commit names nowhere, and its log-in goes to Facebook. The
// log-in screen builds its Facebook launcher through it. A log-in started here opens this stand-in's
// intent (nothing answers it on a device), and the answer that comes back is handed on as it is: a
// user who cancelled, unless a test's own call answers otherwise. Nothing reaches Facebook.
package com.facebook.login

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.facebook.CallbackManager

class LoginManager private constructor() {
    /** The launcher's contract: the permissions asked go in, the log-in's answer comes out. */
    fun createLogInActivityResultContract(
        callbackManager: CallbackManager? = null,
        loggerID: String? = null,
    ): ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters> = LogInContract()

    private class LogInContract : ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters>() {
        override fun createIntent(context: Context, input: Collection<String>): Intent =
            Intent(ACTION_LOG_IN).putStringArrayListExtra(EXTRA_PERMISSIONS, ArrayList(input))

        override fun parseResult(resultCode: Int, intent: Intent?): CallbackManager.ActivityResultParameters =
            CallbackManager.ActivityResultParameters(LOG_IN_REQUEST_CODE, resultCode, intent)
    }

    companion object {
        const val ACTION_LOG_IN = "com.facebook.login.standin.LOG_IN"
        const val EXTRA_PERMISSIONS = "permissions"
        /** The SDK's default request code of a log-in (its offset 0xface, log-in's offset 0). */
        const val LOG_IN_REQUEST_CODE = 0xface

        private val shared by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = shared
    }
}
