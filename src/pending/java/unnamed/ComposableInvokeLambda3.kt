/*
 * Calls SubmitButton with the stored arguments, setting bit 0 of flagsB before it goes through
 * mixBits. The changed argument is ignored.
 */
package unnamed

class ComposableInvokeLambda3(private val onClick: (Boolean) -> Unit, private val enabled: Boolean, private val flagsA: Int, private val flagsB: Int, private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = mixBits(flagsB or 1)
        SubmitButton(onClick, enabled, flagsA, composer, updatedFlags, changedFlags)
    }
}
