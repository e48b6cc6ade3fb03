package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

/**
 * Reuses the lifecycle owner composition local of Compose UI when it exists and is not
 * deprecated, otherwise provides a new one.
 */
@Suppress("UNCHECKED_CAST")
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    runCatching {
        // Looked up by reflection so the Compose UI local is shared when present; any lookup
        // failure falls back below.
        val classLoader = LifecycleOwner::class.java.classLoader!!
        val method = classLoader
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalLifecycleOwner")
        // A deprecated accessor yields null here, which also selects the fallback local.
        if (method.annotations.any { it is Deprecated }) {
            null
        } else {
            method.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
        }
    }.getOrNull() ?: staticCompositionLocalOf<LifecycleOwner> {
        // Reading the fallback without a provided owner throws.
        error("CompositionLocal LocalLifecycleOwner not provided")
    }
