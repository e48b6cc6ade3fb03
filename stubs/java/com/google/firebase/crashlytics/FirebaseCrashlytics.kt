// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): the served library needs a
// FirebaseApp that the google-services configuration and the merged manifest's providers set up, and
// neither exists here, so getInstance() would throw at the app's start. This class, compiled into the
// app ahead of the library's, keeps the collection flag the app sets and reports nothing anywhere.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /** Whether crash reports would be collected (the app switches it on at start). */
    var isCrashlyticsCollectionEnabled: Boolean = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
