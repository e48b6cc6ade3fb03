/*
 * Restart lambda for two composables. Kind 0 calls LabeledActionRow and any other kind calls
 * material3 a.b. Both get the stored modifierOwner, enabled and flag, the four slots cast to the
 * types each call needs, the composer, and bits derived from changedBits. The slots are untyped,
 * so a wrong type only shows up at invocation as a ClassCastException. The changed argument passed
 * to invoke is never read.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class ComposeWrapperLambda2(private val modifierOwner: ControlTarget,
                            private val enabled: Boolean,
                            private val flag: Boolean,
                            private val slotOne: Any,
                            private val slotTwo: Any,
                            private val slotThree: Any,
                            private val slotFour: Any,
                            private val changedBits: Int,
                            private val kind: Int) : Function2<Composer, Int, Any> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Bit 0 of changedBits is forced on before mixBits runs, so changedBits 6 becomes
                // 7.
                val bits: Int = mixBits(changedBits or 1)
                // Kind 0 expects slotOne as a callback, slotTwo as String, slotThree as Padding
                // and slotFour as ComposableLambda.
                val composable = slotFour as ComposableLambda
                val s = slotTwo as String
                // In this call slotThree is cast to Modifier.
                @Suppress("UNCHECKED_CAST")
                LabeledActionRow(
                    modifierOwner, enabled, flag, slotOne as Function0<Unit>,
                    s, slotThree as Modifier, composable, composer, bits
                )
            }

            else -> {
                val bits: Int = mixBits(changedBits or 1)
                // In this branch slotOne must be an InteractionHolder, slotTwo a composable
                // function, slotThree a MutableInteractionSource and slotFour a
                // ColorPaletteHolder.
                val interaction = slotOne as InteractionHolder
                @Suppress("UNCHECKED_CAST")
                val function = slotTwo as Function2<Composer, Int, Unit>
                androidx.compose.material3.a.b(
                    modifierOwner,
                    enabled,
                    flag,
                    interaction,
                    function,
                    slotThree as MutableInteractionSource,
                    slotFour as ColorPaletteHolder,
                    composer,
                    bits
                )
            }
        }
    }
}
