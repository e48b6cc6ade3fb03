/*
 * Supplies composable content for several slots around one shared MutableState, choosing the
 * content by id. Id 0 shows the message of the ContentState held in stateData as a lazy-list item.
 * The other ids are AnimatedVisibility content that pass remembered action objects built on
 * stateData to ActionComposables. Each action is created once per composition position and reused
 * on recomposition.
 */
package unnamed

import kotlin.jvm.internal.Lambda

// id selects which of the composable contents this instance renders
class VisibilityContentLambda(val stateData: MutableState<Any?>, val id: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.EMPTY
        val state = stateData
        when (id) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the masked change flags equal 16 and the composer reports skipping, the
                // whole item is skipped; otherwise it is drawn.
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ItemListDefaults.items
                    // state.value must hold a ContentState with a non-null message, or the cast or
                    // the !! throws.
                    val message = (state.value as ContentState).message!!
                    AppKit.label(0, 0, 61, 0L, composer, null, null, null, message)
                }
                return Unit
            }

            1 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val runtime = composer as Composer
                runtime.startReplaceGroup(-92593181)
                // The action is remembered without keys, so it keeps the stateData it saw first
                // for as long as this slot lives.
                var action = runtime.rememberedValue()
                if (action === empty) {
                    action = StateUpdateAction(state, 27)
                    runtime.updateRememberedValue(action)
                }
                val onAction = action as Function0<*>
                // The replace group spans only the remember step and is closed before singleAction
                // is called.
                runtime.end(false)
                ActionComposables.singleAction(null, onAction, runtime, 48)
                return Unit
            }

            2 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val runtime = composer as Composer
                runtime.startReplaceGroup(-1071070476)
                var action = runtime.rememberedValue()
                if (action === empty) {
                    action = StateResetAction(state, 6)
                    runtime.updateRememberedValue(action)
                }
                val onAction = action as Function0<*>
                runtime.end(false)
                ActionComposables.singleAction(null, onAction, runtime, 48)
                return Unit
            }

            3 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE)
                val runtime = composer as Composer
                runtime.startReplaceGroup(729349368)
                var firstAction = runtime.rememberedValue()
                if (firstAction === empty) {
                    firstAction = StateToggleAction(state, 16)
                    runtime.updateRememberedValue(firstAction)
                }
                val onFirst = firstAction as Function0<*>
                // endAndStartGroup closes the first group and opens a second one. Its result is
                // treated as that group's remembered value, so each toggle action is cached in its
                // own group.
                var secondAction = ComposeNodes.endAndStartGroup(runtime, false, 729349447)
                if (secondAction === empty) {
                    secondAction = StateToggleAction(state, 17)
                    runtime.updateRememberedValue(secondAction)
                }
                val onSecond = secondAction as Function0<*>
                runtime.end(false)
                // The first and second toggle actions reach pairedActions in that order, sharing
                // one full-width modifier.
                ActionComposables.pairedActions(modifier, onFirst, onSecond, 0.0f, 0.0f, runtime, 438)
                return Unit
            }

            else -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val runtime = composer as Composer
                runtime.startReplaceGroup(1655431225)
                var action = runtime.rememberedValue()
                if (action === empty) {
                    // Ids above 3 land here, so this branch also covers any unexpected id with
                    // StateClearAction.
                    action = StateClearAction(state, 3)
                    runtime.updateRememberedValue(action)
                }
                val onAction = action as Function0<*>
                runtime.end(false)
                ActionComposables.singleAction(null, onAction, runtime, 48)
                return Unit
            }
        }
    }
}
