/*
 * Renders one of three sections of a PIN screen inside an AnimatedVisibility scope: mode 0 shows
 * the code section, mode 1 the error section, and any other mode the status section. Each branch
 * copies one field of the given state into a fresh PinUiState and builds a full-width padded
 * modifier. It then remembers two wrapper callbacks, one around content and one around onDismiss,
 * before calling the matching TripScreenComponents function.
 */
package unnamed

import kotlin.Unit

/**
 * AnimatedVisibility content; [mode] selects which part of [state] is shown.
 */
class AnimatedVisibilityContent2(
        private val mode: Int,
        private val state: PinUiState,
        private val content: Function2<*, *, *>,
        private val onDismiss: Function1<*, *>) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * What is drawn depends only on mode, state, content and onDismiss. The scope and the Int
     * argument do not change it.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, i: Int) {
        when (mode) {
            0 -> {
                // Only code is copied, and every other PinUiState field takes its constructor
                // default, so the code section never sees the error or the status.
                val uiState = PinUiState(
                        code = state.code,
                )
                // Fills the width and pads it symmetrically with ColorTokens.spacing and 0.0f. All
                // three branches build this same modifier.
                val modifier = PaddingModifiers.paddingSymmetricWithDefaults(ColumnScope.fillMaxWidth(1.0f, Modifier.instance), ColorTokens.spacing, 0.0f, 2)

                // The replace group scopes the remembered slot below. Each start must be closed by
                // its end call before the next group opens, or the slot positions fall out of step
                // between compositions.
                composer.startReplaceGroup(74287726)
                val contentChanged = composer.changed(content)
                // Returns the value stored in this slot by an earlier composition, or
                // Composer.empty on the first composition.
                var remembered = composer.rememberedValue()

                val Function5 = content
                // The wrapper is rebuilt only when content changed or nothing is stored yet.
                // Recompositions with the same content reuse the same instance, so the child
                // section can skip work.
                if (contentChanged || remembered == Composer.empty) {
                    remembered = EnumActionLambda(Function5, 2)
                    composer.updateRememberedValue(remembered)
                }
                val composable1 = remembered as Function1<*, *>
                composer.end(false)
                composer.startReplaceGroup(74287858)
                // Uses the same remember pattern keyed on onDismiss, in its own group so that the
                // two cached wrappers stay in separate slots.
                val dismissChanged = composer.changed(onDismiss)
                var remembered2 = composer.rememberedValue()

                val function1 = onDismiss
                if (dismissChanged || remembered2 == Composer.empty) {
                    remembered2 = ValueCallbackLambda(14, function1)
                    composer.updateRememberedValue(remembered2)
                }
                val composable2 = remembered2 as Function0<*>
                composer.end(false)

                // Receives the padded modifier, the code-only state and both cached wrappers,
                // which keep their identity until content or onDismiss changes.
                TripScreenComponents.codeSection(modifier, uiState, composable1, composable2, composer, 0, 0)
            }

            // Mirrors branch 0, but copies only the error field, uses its own wrapper variants and
            // group keys, and calls errorSection.
            1 -> {
                val uiState = PinUiState(
                        error = state.error,
                )
                val modifier = PaddingModifiers.paddingSymmetricWithDefaults(ColumnScope.fillMaxWidth(1.0f, Modifier.instance), ColorTokens.spacing, 0.0f, 2)

                composer.startReplaceGroup(74288360)
                val contentChanged = composer.changed(content)
                var remembered = composer.rememberedValue()

                val Function52 = content
                if (contentChanged || remembered == Composer.empty) {
                    remembered = EnumActionLambda(Function52, 3)
                    composer.updateRememberedValue(remembered)
                }
                val composable5 = remembered as Function1<*, *>
                composer.end(false)
                composer.startReplaceGroup(74288491)
                val dismissChanged = composer.changed(onDismiss)
                var remembered2 = composer.rememberedValue()

                val function12 = onDismiss
                if (dismissChanged || remembered2 == Composer.empty) {
                    remembered2 = ValueCallbackLambda(15, function12)
                    composer.updateRememberedValue(remembered2)
                }
                val composable6 = remembered2 as Function0<*>
                composer.end(false)
                TripScreenComponents.errorSection(modifier, uiState, composable5, composable6, composer, 0)
            }

            else -> {
                // Reached for every mode other than 0 and 1, including negative values. It copies
                // only status.
                val uiState = PinUiState(
                        status = state.status,
                )
                val modifier = PaddingModifiers.paddingSymmetricWithDefaults(ColumnScope.fillMaxWidth(1.0f, Modifier.instance), ColorTokens.spacing, 0.0f, 2)

                composer.startReplaceGroup(74289005)
                val contentChanged = composer.changed(content)
                var remembered = composer.rememberedValue()

                val Function53 = content
                if (contentChanged || remembered == Composer.empty) {
                    remembered = EnumActionLambda(Function53, 4)
                    composer.updateRememberedValue(remembered)
                }
                val composable9 = remembered as Function1<*, *>
                composer.end(false)
                composer.startReplaceGroup(74289137)
                val dismissChanged = composer.changed(onDismiss)
                var remembered2 = composer.rememberedValue()

                val function13 = onDismiss
                if (dismissChanged || remembered2 == Composer.empty) {
                    remembered2 = ValueCallbackLambda(16, function13)
                    composer.updateRememberedValue(remembered2)
                }
                val composable10 = remembered2 as Function0<*>
                composer.end(false)
                TripScreenComponents.statusSection(modifier, uiState, composable9, composable10, composer, 0)
            }
        }
    }
}
