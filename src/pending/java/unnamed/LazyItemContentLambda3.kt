/*
 * Renders one lazy-list item in one of two forms, chosen by variant. Each form first checks the
 * changed bits and composer.isSkipping to decide whether to skip the whole body. If it does not
 * skip, it opens a replace group, obtains the wrapper, closes the group and only then calls the
 * item composable, so the group holds just the remembered value. Each form uses its own group key,
 * so their remembered values stay separate.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

// Filename: LazyItemContentLambda3
/**
 * Content of a lazy-list item. [variant] 0 shows the date button, any other value the full-width
 * state section; both remember a wrapper around [onClick] keyed on it.
 */
class LazyItemContentLambda3(
    @JvmField val onClick: () -> Unit,
    @JvmField val state: ScreenUiState,
    @JvmField val variant: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skipping needs both conditions: the masked changed bits equal 16, and the
                // composer reports that it may skip.
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceGroup(477784294)
                    val function = onClick
                    val functionChanged = impl.changed(function)
                    var remembered = impl.rememberedValue()
                    // A new wrapper replaces the stored one only when onClick differs from the
                    // last composition or nothing is stored yet. In every other case the child
                    // receives the same callback instance.
                    if (functionChanged || remembered === Composer.empty) {
                        remembered = CallbackWrapper(function, 22)
                        impl.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as () -> Unit
                    impl.end(false)
                    // Shows state.selectedDate and passes the remembered wrapper as the click
                    // action.
                    BusinessScreens.ChooseDateButton(0, impl, null, state.selectedDate, clickAction)
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The modifier is built before the group opens, so it is not part of the
                    // remembered group.
                    val modifier = PaddingModifiers.paddingSymmetricWithDefaults(
                        SizeModifiers.fillMaxWidth(1.0f, Modifier.instance),
                        ColorTokens.contentPadding,
                        0.0f,
                        2,
                    )
                    val impl = composer as Composer
                    impl.startReplaceGroup(-624678666)
                    val function = onClick
                    val functionChanged = impl.changed(function)
                    var remembered = impl.rememberedValue()
                    if (functionChanged || remembered === Composer.empty) {
                        remembered = IgnoreArgCallback(function, 5)
                        impl.updateRememberedValue(remembered)
                    }
                    // This wrapper is cast to a one-argument function for StateSection, whereas
                    // the first form casts its wrapper to a no-argument function.
                    val callback = remembered as Function1<Any?, Unit>
                    impl.end(false)
                    // Passes state along with the padded modifier and the remembered callback.
                    ViewModelScopes.StateSection(modifier, callback, state, impl, 512, 0)
                }
            }
        }
    }
}
