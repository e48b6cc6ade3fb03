package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The kinds of [SwitchLambda2] that wait: 1, a lazy row of three items whose content
 * (`LazyRowContents.itemContent`) no file holds; 15, ui-android 1.7.6's
 * `AndroidComposeViewAccessibilityDelegateCompat_androidKt$excludeLineAndPageGranularities$ancestor$1`
 * (copy), which reads the internal `LayoutNode.collapsedSemantics`; 16 and 20, a semantics property set to
 * Unit through `PropertyConfig` and `PropertyKeys` (no file holds them); 22, a post onto the search host's
 * handler of the waiting `SwitchRunnable` (whose constructor takes three values) and `SearchHost.handler` /
 * `postTarget`, which the build's `SearchHost` lacks; 26, animation 1.7.6's
 * `androidx.compose.animation.AnimatedContentKt$AnimatedContent$1` (copy: fadeIn(tween(220, 90)) +
 * scaleIn(0.92f, tween(220, 90)) togetherWith fadeOut(tween(90))). Nothing in the tree uses these kinds;
 * their shared instances moved with them. They wait here as the first commit wrote them and go back into
 * [SwitchLambda2] when those are in.
 */
class SwitchLambda2PendingKinds(arity: Int, @JvmField val caseId: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {

        when (caseId) {
            1 -> {
                // Emits three row items, using the int-value instance for keys and the shared item
                // content.
                LazyListScope2.items(p as LazyListScope2, 3, INT_VALUE, LazyRowContents.itemContent, 4)
                return Unit
            }
            15 -> {
                val config = (p as ItemHolder).config()
                // True only when a config exists, is merging and already holds the presence key; a
                // null config gives false.
                return config != null && config.isMerging && config.properties.containsKey(PropertyKeys.presenceKey)
            }
            16 -> {
                (p as PropertyConfig).set(PropertyKeys.markerKey, Unit)
                return Unit
            }
            20 -> {
                (p as PropertyConfig).set(PropertyKeys.flagKey, Unit)
                return Unit
            }
            22 -> {
                val host = p as SearchHost
                // Posts rather than runs directly, so case 6 of the runnable executes later on the
                // handler's thread.
                host.handler.post(SwitchRunnable(host.postTarget, 6))
                return Unit
            }
            26 -> {
                // Enter and scale both last 220 ms after a 90 ms delay, scaling up from 0.92 about
                // the centre; exit fades over 90 ms with no delay.
                val enterStart = androidx.compose.animation.fadeIn(TweenSpecs.tween(220, 90, null, 4))
                val scaleSpec = TweenSpecs.tween(220, 90, null, 4)
                val origin = TransformOrigins.center
                val enter = enterStart.combine(EnterEffect(TransitionParts(null, null, null, ScaleEffect(0.92f, origin, scaleSpec), false, null, 55)))
                val exit = androidx.compose.animation.fadeOut(TweenSpecs.tween(90, 0, null, 6))
                return ContentSwap(enter, exit)
            }
        }
        return Unit
    }

    companion object {
        @JvmField val THREE_ITEM_ROW = SwitchLambda2(1, 1)
        @JvmField val HAS_PRESENCE_KEY = SwitchLambda2(1, 15)
        @JvmField val SET_MARKER = SwitchLambda2(1, 16)
        @JvmField val SET_FLAG = SwitchLambda2(1, 20)
        @JvmField val POST_CALLBACK = SwitchLambda2(1, 22)
        @JvmField val FADE_SCALE_TRANSITION = SwitchLambda2(1, 26)
    }
}
