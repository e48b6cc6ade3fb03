// Stand-in for Firebase Performance's URL-connection instrumentation (com.google.firebase.perf.network):
// no registry this build reads serves firebase-perf, and the real one needs a FirebaseApp that the
// google-services configuration sets up. instrument() hands the connection back as it is (the
// library wraps it in a connection of the same type that also records timings): nothing is measured.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    /** The given URLConnection itself, unmeasured. */
    @JvmStatic
    fun instrument(connection: Any?): Any? = connection
}
