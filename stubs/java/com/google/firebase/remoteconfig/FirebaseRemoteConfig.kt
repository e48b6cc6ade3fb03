// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here), with only
// the members the app calls: MainActivity fetches and activates the config on every resume, and its
// listener reads the "immediate_update" flag. Nothing is fetched: the fetch completes at once, and
// every flag reads as its default, false.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseRemoteConfig private constructor() {

    /** Completes at once, successfully; no values arrive. */
    fun fetchAndActivate(): Task<Void?> = Tasks.forResult(null)

    /** No remote values: every flag is false. */
    fun getBoolean(key: String): Boolean = false

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** The app's remote config (Firebase.remoteConfig). */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
