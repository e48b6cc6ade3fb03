/*
 * Holds Compose helpers that show content with enter and exit animations, plus a block-size
 * lookup, a fragment-result setter and an image-compression starter. The two AnimatedVisibility
 * variants fill in a default modifier, enter and exit, build a transition from the visible Boolean
 * through rv9.c, and pass it to TransitionAnimatedVisibility with their change flags moved into
 * the slots that call expects. EnterExitContent maps the transition's current and target values to
 * PreEnter, Visible or PostExit through resolveEnterExitState. It drives a child transition with
 * those values and emits a layout node around content until the child has settled in PostExit and
 * the dispose state is true. Each composable threads a changed bit set, three bits per parameter,
 * and skips its body only when every checked slot reports no change.
 */
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext
import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Composables and helpers for the affiliate screen, animated visibility and fragment results.
 */
object ComposeComponents {

    /** Attributes read from a vector path element. */
    @JvmField
    val PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    @JvmField
    val REMOVED_TASK = cc("REMOVED_TASK", 8)

    /** Returns the number of samples for a block-size key, or -1 for a reserved key. */
    @JvmStatic
    fun blockSizeForKey(key: Int, data: ns6): Int {
        // Worked values: key 1 gives 192. Keys 2–5 double from 576, so key 3 gives 576 shl 1 =
        // 1152 and key 5 gives 4608. Keys 6 and 7 read the size from data through t() or z() and
        // add one. Keys 8–15 double from 256, so key 8 gives 256 and key 15 gives 256 shl 7 =
        // 32768. Key 0, negatives and anything above 15 fall through to -1.
        return when (key) {
            1 -> 192
            2, 3, 4, 5 -> 576 shl (key - 2)
            6 -> data.t() + 1
            7 -> data.z() + 1
            8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (key - 8)
            else -> -1
        }
    }

    @JvmStatic
    fun setFragmentResult(fragment: androidx.fragment.app.o, requestKey: String, result: Bundle) {
        val parentFragmentManager = fragment.parentFragmentManager
        // A listener already registered for this key cannot receive the result here.
        if (parentFragmentManager.m.get(requestKey) != null) {
            throw ClassCastException()
        }
        // The Bundle is stored under requestKey in l only after the check on m has passed, so
        // nothing is stored when that check throws.
        parentFragmentManager.l.put(requestKey, result)
        // 2 is Log.VERBOSE, so the message, which concatenates the Bundle's string form, is built
        // only when verbose logging is enabled for the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Setting fragment result with key " + requestKey + " and result " + result)
        }
    }

    @JvmStatic
    fun EnterExitContent(
        transition: ov9<*>,
        visible: (Any?) -> Boolean,
        modifier: Modifier,
        enter: cv2,
        exit: g13,
        shouldDisposeBlock: (vu2, vu2) -> Boolean,
        content: (`is`, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-891967166)
        var dirty: Int
        // Parameter slot k sits at bits 3k+1 to 3k+3: 6 for transition, 0x30 for visible, then
        // 0x180, 0xc00, 0x6000, 0x30000 and 0xc00000. When the caller left a slot at zero, the
        // composer is asked, and the slot gets its low bit for "same" (2, 16, 128, …) or the next
        // bit up for "differs" (4, 32, 256, …).
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.h(transition)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(visible)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.h(enter)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.h(exit)) 16384 else 8192)
        }
        // shouldDisposeBlock fills the 0x30000 slot. The 0x180000 slot is always marked static
        // without a composer check, and content then uses the 0xc00000 slot.
        var dirtyAll = (if ((0x30000 and changed) == 0) dirty or (if (composerImpl.changedInstance(shouldDisposeBlock)) 131072 else 65536) else dirty) or 0x180000
        if ((0xc00000 and changed) == 0) {
            dirtyAll = dirtyAll or (if (composerImpl.changedInstance(content)) 8388608 else 4194304)
        }
        // 4793490 is 0x492492: the low "same" bit of all eight slots is set and bit 0 is clear.
        // Only that pattern, while the composer is skipping, skips the body. Example: if enter
        // differs, its slot holds 2048 instead of 1024, the masked value no longer matches, and
        // the body runs.
        if ((0x492493 and dirtyAll) == 4793490 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val targetStateHolder = transition.d
            // No node is emitted when visible rejects both the value held in d and the value from
            // c(), and both g() and d() return false. The replace group with its own key is still
            // opened and followed directly by t(false).
            if (!visible(targetStateHolder.value) && !visible(transition.c()) && !transition.g() && !transition.d()) {
                composerImpl.startReplaceGroup(1790262234)
                composerImpl.t(false)
            } else {
                composerImpl.startReplaceGroup(1787977937)
                val transitionBits = dirtyAll and 0xe
                val keyBits = transitionBits or 0x30
                val maskedKeyBits = keyBits and 0xe
                // transitionChanged is true when the transition slot holds 4, or when it holds 0
                // and the composer reports transition as different. Only then, or on first
                // composition, is initialState re-read from transition.c().
                val transitionChanged = (maskedKeyBits xor 6) > 4 && composerImpl.h(transition) || (keyBits and 6) == 4
                var initialState = composerImpl.rememberedValue()
                val emptySlot = Composer.a
                if (transitionChanged || initialState == emptySlot) {
                    initialState = transition.c()
                    composerImpl.updateRememberedValue(initialState)
                }
                // When g() is false, the remembered initialState stands in for the live c() value,
                // so the current mapping uses the value captured when transition last changed.
                val currentState = if (transition.g()) transition.c() else initialState
                composerImpl.startReplaceGroup(-466616829)
                // Both calls open a replace group with the same key, so each keeps its own
                // remembered wasVisible flag inside resolveEnterExitState.
                val currentEnterExit = resolveEnterExitState(transition, visible, currentState, composerImpl)
                composerImpl.t(false)
                val targetValue = targetStateHolder.value
                composerImpl.startReplaceGroup(-466616829)
                val targetEnterExit = resolveEnterExitState(transition, visible, targetValue, composerImpl)
                composerImpl.t(false)
                val childBits = maskedKeyBits or 0xc00
                val childMask = (childBits and 0xe) xor 6
                val childChanged = childMask > 4 && composerImpl.h(transition) || (childBits and 6) == 4
                var childHolder = composerImpl.rememberedValue()
                if (childChanged || childHolder == emptySlot) {
                    // The child is rebuilt only on first composition or when the transition
                    // changes. It starts from e16 wrapping the current PreEnter, Visible or
                    // PostExit value, and its label uses transition.c and the fixed suffix " >
                    // EnterExitTransition".
                    childHolder = ov9(e16(currentEnterExit), transition, nq0.k(StringBuilder(), transition.c, " > EnterExitTransition"))
                    composerImpl.updateRememberedValue(childHolder)
                }
                val childTransition = childHolder as ov9<vu2>
                // The jg8 block is keyed on both the parent and the child transition, so replacing
                // either one produces a new block for the disposable effect keyed on
                // childTransition.
                val disposeChanged = (childMask > 4 && composerImpl.h(transition) || (childBits and 6) == 4) or composerImpl.h(childTransition)
                var disposeEffect = composerImpl.rememberedValue()
                if (disposeChanged || disposeEffect == emptySlot) {
                    disposeEffect = jg8(13, transition, childTransition)
                    composerImpl.updateRememberedValue(disposeEffect)
                }
                Effects.disposableEffect(childTransition, disposeEffect as Function1<Any?, Any?>, composerImpl)
                if (transition.g()) {
                    childTransition.k(currentEnterExit, targetEnterExit)
                } else {
                    childTransition.l(targetEnterExit)
                    childTransition.k.value = false
                }
                val disposeBlockState = o27.C(shouldDisposeBlock, composerImpl)
                val childCurrent = childTransition.c()
                val childTargetHolder = childTransition.d
                // shouldDispose is recomputed from the child's current and target values on every
                // pass, but it seeds shouldDisposeState only on first composition. This method
                // never writes that state again; later values come from whatever the launched
                // block sets.
                val shouldDispose = shouldDisposeBlock.invoke(childCurrent, childTargetHolder.value)
                val effectChanged = composerImpl.h(childTransition) or composerImpl.h(disposeBlockState)
                var disposeUpdate = composerImpl.rememberedValue()
                if (effectChanged || disposeUpdate == emptySlot) {
                    disposeUpdate = ds(childTransition, disposeBlockState, null)
                    composerImpl.updateRememberedValue(disposeUpdate)
                }
                val disposeUpdateBlock = disposeUpdate as Function2<Any?, Any?, Any?>
                var shouldDisposeHolder = composerImpl.rememberedValue()
                if (shouldDisposeHolder == emptySlot) {
                    shouldDisposeHolder = mutableStateOf(shouldDispose, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(shouldDisposeHolder)
                }
                val shouldDisposeState = shouldDisposeHolder as MutableState<Boolean>
                val blockChanged = composerImpl.changedInstance(disposeUpdateBlock)
                var launchedBlock = composerImpl.rememberedValue()
                if (blockChanged || launchedBlock == emptySlot) {
                    // gy8 captures the ds block and the dispose state. It is recreated only when
                    // the ds instance changes, and ds is rebuilt only when the child transition or
                    // the state from o27.C changes. The effect itself is keyed on Unit.
                    launchedBlock = gy8(disposeUpdateBlock, shouldDisposeState, null)
                    composerImpl.updateRememberedValue(launchedBlock)
                }
                Effects.launchedEffect(composerImpl, Unit, launchedBlock as Function2<Any?, Any?, Any?>)
                val childCurrentState = childTransition.c()
                val postExit = vu2.PostExit
                // Content stays in place until three conditions hold together: the child's current
                // value is PostExit, its target is PostExit, and shouldDisposeState is true.
                // Example: a finished exit with the state still false keeps the node, and once the
                // state turns true the empty group replaces it.
                if (childCurrentState == postExit && childTargetHolder.value == postExit && shouldDisposeState.value) {
                    composerImpl.startReplaceGroup(1790256282)
                    composerImpl.t(false)
                } else {
                    composerImpl.startReplaceGroup(1788869559)
                    val scopeChanged = transitionBits == 4
                    var scopeHolder = composerImpl.rememberedValue()
                    if (scopeChanged || scopeHolder == emptySlot) {
                        // The scope wraps the child transition and is rebuilt only on first
                        // composition or when transitionBits equals 4.
                        scopeHolder = `is`(childTransition)
                        composerImpl.updateRememberedValue(scopeHolder)
                    }
                    val animatedScope = scopeHolder as `is`
                    val shiftedDirty = dirtyAll shr 6
                    // Shifting dirtyAll right by six moves enter's flags (0x1c00) to 0x70 and
                    // exit's (0xe000) to 0x380, which are createModifier's second and third slots.
                    // 0x6000 is added as a fixed static marker.
                    val animationModifier = EnterExitModifiers.createModifier(
                        childTransition, enter, exit, "Built-in", composerImpl,
                        (shiftedDirty and 0x70) or 0x6000 or (shiftedDirty and 0x380)
                    )
                    composerImpl.startReplaceGroup(1581766416)
                    composerImpl.t(false)
                    // The caller's modifier comes first, and the enter/exit animation modifier is
                    // chained after it.
                    val combinedModifier = modifier.n(animationModifier.n(Modifier))
                    var policyHolder = composerImpl.rememberedValue()
                    if (policyHolder == emptySlot) {
                        // The measure policy nr is built once from the first animatedScope and is
                        // not rebuilt here, even when the scope holder changes.
                        policyHolder = nr(animatedScope)
                        composerImpl.updateRememberedValue(policyHolder)
                    }
                    val measurePolicy = policyHolder as nr
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composerImpl, combinedModifier)
                    val nodeFactory = UiNodeSetters.CONSTRUCTOR
                    composerImpl.g0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    ComposeNodes.set(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.set(composerImpl, localMap, UiNodeSetters.SET_LOCALS)
                    val setCompoundHash = UiNodeSetters.SET_KEY_HASH
                    // The compound key hash is written when O is true or when the remembered value
                    // differs from P, so an unchanged key is not rewritten on later passes.
                    if (composerImpl.O || composerImpl.rememberedValue() != compoundKey) {
                        ComposeNodes.applyKeyHash(compoundKey, composerImpl, compoundKey, setCompoundHash)
                    }
                    ComposeNodes.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER)
                    // Shifting dirtyAll right by 18 and masking with 0x70 moves content's own slot
                    // (bits 22–24) to bits 4–6, its second parameter position. The first slot, for
                    // animatedScope, stays 0.
                    content.invoke(animatedScope, composerImpl, (dirtyAll shr 18) and 0x70)
                    composerImpl.t(true)
                    composerImpl.t(false)
                }
                composerImpl.t(false)
            }
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // o5 receives every argument plus the caller's original changed bits, not dirtyAll, so
            // a rerun starts the change checks afresh.
            restartScope.d = o5(transition, visible, modifier, enter, exit, shouldDisposeBlock, content, changed)
        }
    }

    /** Maps a transition state to PreEnter, Visible or PostExit. */
    @JvmStatic
    fun resolveEnterExitState(transition: ov9<*>, visible: (Any?) -> Boolean, state: Any?, composer: Composer): vu2 {
        val composerImpl = composer as Composer
        composerImpl.startMovableGroup(-902048200, transition)
        // startMovableGroup is keyed on transition, so the remembered flag below belongs to that
        // transition instance.
        val isSeeking = transition.g()
        var result = vu2.PreEnter
        val postExit = vu2.PostExit
        val visibleState = vu2.Visible
        if (isSeeking) {
            composerImpl.startReplaceGroup(2101296683)
            composerImpl.t(false)
            // When g() is true, only the two values matter: visible(state) gives Visible,
            // otherwise visible(transition.c()) gives PostExit, and anything else stays PreEnter.
            if (visible(state)) {
                result = visibleState
            } else if (visible(transition.c())) {
                result = postExit
            }
        } else {
            composerImpl.startReplaceGroup(2101530516)
            var wasVisibleHolder = composerImpl.rememberedValue()
            if (wasVisibleHolder == Composer.a) {
                // wasVisible latches: it becomes true the first time visible accepts
                // transition.c(), and nothing here resets it. Example: if the predicate has never
                // accepted c() and rejects state, the result is PreEnter; once c() has been
                // accepted, a rejected state yields PostExit.
                wasVisibleHolder = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(wasVisibleHolder)
            }
            val wasVisible = wasVisibleHolder as MutableState<Boolean>
            if (visible(transition.c())) {
                wasVisible.value = true
            }
            if (visible(state)) {
                result = visibleState
            } else if (wasVisible.value) {
                result = postExit
            }
            composerImpl.t(false)
        }
        composerImpl.t(false)
        return result
    }

    @JvmStatic
    fun ColumnAnimatedVisibility(
        scope: d91?,
        visible: Boolean,
        modifier: Modifier?,
        enter: cv2?,
        exit: g13?,
        label: String?,
        content: Function3<*, *, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1766503102)
        var dirty: Int
        // visible uses slot 0x30 because slot 0 belongs to scope, which is never compared. The
        // skip mask 0x92491 covers only bit 0 and slots 1–6, so a new scope alone does not force
        // the body to run.
        if ((changed and 0x30) == 0) {
            dirty = (if (composerImpl.changed(visible)) 32 else 16) or changed
        } else {
            dirty = changed
        }
        // defaults bit 2 stands for modifier, bit 4 for enter and bit 8 for exit. A defaulted
        // parameter gets its slot marked static, and its value is replaced only once the body
        // runs.
        val modifierDefault = defaults and 2
        var resolvedModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            resolvedModifier = modifier
        } else if ((changed and 0x180) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composerImpl.h(modifier)) 256 else 128)
        } else {
            resolvedModifier = modifier
        }
        val enterDefault = defaults and 4
        var resolvedEnter: cv2?
        if (enterDefault != 0) {
            dirty = dirty or 0xc00
            resolvedEnter = enter
        } else if ((changed and 0xc00) == 0) {
            resolvedEnter = enter
            dirty = dirty or (if (composerImpl.h(enter)) 2048 else 1024)
        } else {
            resolvedEnter = enter
        }
        val exitDefault = defaults and 8
        var resolvedExit: g13?
        if (exitDefault != 0) {
            dirty = dirty or 0x6000
            resolvedExit = exit
        } else if ((changed and 0x6000) == 0) {
            resolvedExit = exit
            dirty = dirty or (if (composerImpl.h(exit)) 16384 else 8192)
        } else {
            resolvedExit = exit
        }
        var dirtyAll = dirty or 0x30000
        if ((0x180000 and changed) == 0) {
            dirtyAll = dirtyAll or (if (composerImpl.changedInstance(content)) 1048576 else 524288)
        }
        val resolvedLabel: String?
        if ((0x92491 and dirtyAll) == 599184 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedLabel = label
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier
            }
            if (enterDefault != 0) {
                resolvedEnter = androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandIn())
            }
            if (exitDefault != 0) {
                resolvedExit = androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkOut())
            }
            val shiftedDirty = dirtyAll shr 3
            TransitionAnimatedVisibility(
                rv9.c(visible, "AnimatedVisibility", composerImpl, (shiftedDirty and 0xe) or ((dirtyAll shr 12) and 0x70), 0),
                fs.S, resolvedModifier, resolvedEnter, resolvedExit, content, composerImpl,
                (dirtyAll and 0xe000) or ((dirtyAll and 0x380) or 0x30 or (dirtyAll and 0x1c00)) or (shiftedDirty and 0x70000)
            )
            // rv9.c receives the literal "AnimatedVisibility" rather than the label argument, and
            // the same literal is stored for the rerun.
            resolvedLabel = "AnimatedVisibility"
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.d = gs(scope, visible, resolvedModifier, resolvedEnter, resolvedExit, resolvedLabel, content, changed, defaults)
        }
    }

    /** Compresses the picked image and hands the result to the profile view model. */
    @JvmStatic
    fun compressImageAndUpdateProfile(
        viewModel: UpdateUserProfileViewModel?,
        imageCompressorViewModel: ImageCompressorViewModel,
        scope: hs1,
        uri: Uri?,
        context: Context,
        imageName: String?
    ) {
        // nq2 captures the compressor view model, context, uri, profile view model and image name,
        // and is handed to fz1.J together with scope. Nothing is returned to the caller, and a
        // null uri or viewModel is passed along unchecked.
        fz1.J(scope, null, null, nq2(imageCompressorViewModel, context, uri, viewModel, imageName, null), 3)
    }

    @JvmStatic
    fun DefaultAnimatedVisibility(
        visible: Boolean,
        modifier: Modifier?,
        enter: cv2?,
        exit: g13?,
        label: String?,
        content: ComposableLambda?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2088733774)
        var dirty: Int
        if ((changed and 6) == 0) {
            // In this variant visible owns slot 0 (bits 1–3), so every later parameter sits one
            // slot lower than in ColumnAnimatedVisibility.
            dirty = (if (composerImpl.changed(visible)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var resolvedModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            resolvedModifier = modifier
        } else if ((changed and 0x30) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composerImpl.h(modifier)) 32 else 16)
        } else {
            resolvedModifier = modifier
        }
        val enterDefault = defaults and 4
        var resolvedEnter: cv2?
        if (enterDefault != 0) {
            dirty = dirty or 0x180
            resolvedEnter = enter
        } else if ((changed and 0x180) == 0) {
            resolvedEnter = enter
            dirty = dirty or (if (composerImpl.h(enter)) 256 else 128)
        } else {
            resolvedEnter = enter
        }
        val exitDefault = defaults and 8
        var resolvedExit: g13?
        if (exitDefault != 0) {
            dirty = dirty or 0xc00
            resolvedExit = exit
        } else if ((changed and 0xc00) == 0) {
            resolvedExit = exit
            dirty = dirty or (if (composerImpl.h(exit)) 2048 else 1024)
        } else {
            resolvedExit = exit
        }
        var dirtyAll = dirty or 0x6000
        if ((0x30000 and changed) == 0) {
            dirtyAll = dirtyAll or (if (composerImpl.changedInstance(content)) 131072 else 65536)
        }
        val resolvedLabel: String?
        if ((0x12493 and dirtyAll) == 74898 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resolvedLabel = label
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier
            }
            val alignment = Alignment.BottomEnd
            // The default enter and exit share the alignment Alignment.BottomEnd and an identical spring(Spring.DampingRatioNoBouncy,
            // 400.0f, ...) spec. Changing one without the other makes enter and exit no longer
            // match.
            if (enterDefault != 0) {
                val fade = androidx.compose.animation.fadeIn()
                val threshold = bx.t(1, 1)
                resolvedEnter = fade.plus(androidx.compose.animation.b.c(alignment, spring(Spring.DampingRatioNoBouncy, 400.0f, rg4(threshold)), eq2.Y, true))
            }
            if (exitDefault != 0) {
                val threshold = bx.t(1, 1)
                resolvedExit = androidx.compose.animation.b.h(alignment, spring(Spring.DampingRatioNoBouncy, 400.0f, rg4(threshold)), eq2.b0, true)
                    .plus(androidx.compose.animation.fadeOut())
            }
            // visible's flags stay in slot 0, and shifting right by nine carries the static 0x6000
            // label slot into rv9.c's second slot.
            val transition = rv9.c(visible, "AnimatedVisibility", composerImpl, (dirtyAll and 0xe) or ((dirtyAll shr 9) and 0x70), 0)
            val visibleFilter = fg.u0
            // Shifting left by three moves modifier from 0x70 to 0x380, enter from 0x380 to 0x1c00
            // and exit from 0x1c00 to 0xe000. That makes room for the visibility filter fg.u0,
            // marked static with 0x30, while content's 0x70000 slot is already in place.
            val shiftedDirty = dirtyAll shl 3
            resolvedLabel = "AnimatedVisibility"
            TransitionAnimatedVisibility(
                transition, visibleFilter, resolvedModifier, resolvedEnter, resolvedExit, content, composerImpl,
                (shiftedDirty and 0xe000) or ((shiftedDirty and 0x380) or 0x30 or (shiftedDirty and 0x1c00)) or (dirtyAll and 0x70000)
            )
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // es receives the resolved modifier, enter and exit, so a rerun after defaults were
            // applied passes the built values together with the original defaults bits.
            restartScope.d = es(visible, resolvedModifier, resolvedEnter, resolvedExit, resolvedLabel, content, changed, defaults, 0)
        }
    }
}
