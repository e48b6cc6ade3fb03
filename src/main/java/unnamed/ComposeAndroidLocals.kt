package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

/**
 * ui's AndroidCompositionLocals (a Kotlin file facade, which Kotlin source cannot name), under
 * the shrunk member names the screens read: a is LocalConfiguration, b and c() LocalContext. The
 * files that import the facade import this object under its name.
 */
object AndroidLocals {
    @JvmField val a = androidx.compose.ui.platform.LocalConfiguration
    @JvmField val b = androidx.compose.ui.platform.LocalContext
    @JvmStatic fun c() = androidx.compose.ui.platform.LocalContext
    @JvmStatic fun getLocalLifecycleOwner(): ProvidableCompositionLocal<LifecycleOwner> =
        androidx.lifecycle.compose.LocalLifecycleOwner
}
