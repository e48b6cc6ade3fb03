@file:JvmName("ShrunkAnimationNames")

package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.ComposeLibraryAccess

// The shrunk build's name for animation's EnterExitTransitionKt (b), as the written-out screens
// call it: each member is the library function it stands for, a trailing mask marking the
// arguments left at their defaults (bit 0 the first). The transitions' plus, their member a, is in
// unnamed/ComposeLibraryNames.kt.

object b {
    /** fadeIn(animationSpec, initialAlpha) */
    @JvmStatic fun e(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeIn(initialAlpha = if (mask and 2 != 0) 0f else initialAlpha)
        else fadeIn(animationSpec, if (mask and 2 != 0) 0f else initialAlpha)
    /** fadeOut(animationSpec) */
    @JvmStatic fun f(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)
    /** expandVertically(), ColumnScope.AnimatedVisibility's enter with fadeIn */
    @JvmStatic fun b(): EnterTransition = expandVertically()
    /** shrinkVertically(), ColumnScope.AnimatedVisibility's exit with fadeOut */
    @JvmStatic fun g(): ExitTransition = shrinkVertically()
    /** expandIn(), AnimatedVisibility's enter with fadeIn */
    @JvmStatic fun d(): EnterTransition = expandIn()
    /** shrinkOut(), AnimatedVisibility's exit with fadeOut */
    @JvmStatic fun i(): ExitTransition = shrinkOut()
    /** Transition.createModifier(enter, exit, label): the enter/exit modifier of a child */
    @JvmStatic fun a(
        transition: Transition<EnterExitState>, enter: EnterTransition, exit: ExitTransition, label: String?,
        composer: Composer, changed: Int
    ): Modifier = ComposeLibraryAccess.createModifier(transition, enter, exit, label ?: "Built-in", composer, changed)
}
