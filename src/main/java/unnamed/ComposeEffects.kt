package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * The runtime's effects (EffectsKt), called with an explicit composer as the compiled code does:
 * LaunchedEffect, DisposableEffect, SideEffect and the composition's coroutine scope. A block is
 * the suspend lambda (LaunchedEffect) or the DisposableEffectScope lambda (DisposableEffect).
 */
object Effects {
    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = ComposeAccess.launchedEffect(key, block, composer)
    @JvmStatic fun launched(composer: Composer, key: Any?, block: Function2<*, *, *>) = ComposeAccess.launchedEffect(key, block, composer)
    @JvmStatic fun launchEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = ComposeAccess.launchedEffect(key, block, composer)
    @JvmStatic fun launch(composer: Composer, key: Any?, block: Function2<*, *, *>) = ComposeAccess.launchedEffect(key, block, composer)
    @JvmStatic fun run(composer: Composer, key: Any?, block: Function2<*, *, *>) = ComposeAccess.launchedEffect(key, block, composer)
    @JvmStatic fun LaunchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = ComposeAccess.launchedEffect(key, block, composer)
    @JvmStatic fun LaunchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = ComposeAccess.launchedEffect(key1, key2, block, composer)
    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = ComposeAccess.disposableEffect(key, effect, composer)
    @JvmStatic fun DisposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = ComposeAccess.disposableEffect(key, effect, composer)
    @JvmStatic fun disposable(key: Any?, effect: Function1<*, *>, composer: Composer) = ComposeAccess.disposableEffect(key, effect, composer)
    @JvmStatic fun dispose(key: Any?, effect: Function1<*, *>, composer: Composer) = ComposeAccess.disposableEffect(key, effect, composer)
    @JvmStatic fun SideEffect(effect: Function0<*>, composer: Composer) = ComposeAccess.sideEffect(effect, composer)
    @JvmStatic fun side(effect: Function0<*>, composer: Composer) = ComposeAccess.sideEffect(effect, composer)
    @JvmStatic fun createCompositionScope(context: CoroutineContext, composer: Composer): CoroutineScope = ComposeAccess.compositionScope(context, composer)
    @JvmStatic fun createScope(context: CoroutineContext, composer: Composer): CoroutineScope = ComposeAccess.compositionScope(context, composer)
    @JvmStatic fun coroutineScope(context: CoroutineContext, composer: Composer): CoroutineScope = ComposeAccess.compositionScope(context, composer)
}

/**
 * What rememberCoroutineScope remembers (the runtime's CompositionScopedCoroutineScopeCanceller):
 * the composition's coroutine scope, cancelled when the composition forgets it. The written-out
 * screens launch on it directly and read it as `coroutineScope`/`scope`.
 */
class ScopeHolder(val coroutineScope: CoroutineScope) : androidx.compose.runtime.RememberObserver, CoroutineScope by coroutineScope {
    val scope: CoroutineScope get() = coroutineScope
    override fun onRemembered() {}
    override fun onForgotten() = coroutineScope.cancel(kotlinx.coroutines.CancellationException("The coroutine scope left the composition"))
    override fun onAbandoned() = onForgotten()
}

/** `remember { ScopeHolder(scope) }` as compiled: the holder is stored in the composer's slot. */
object ScopeCancellers {
    @JvmStatic fun remember(scope: CoroutineScope, composer: Composer): ScopeHolder =
        ScopeHolder(scope).also { composer.updateRememberedValue(it) }
}
