/*
 * Replays a call to FlowAwaiter.InputField when kind is 0, or to InputFieldVariant otherwise, with
 * the arguments stored at construction and the composer it receives. The changed argument is
 * ignored. flags gets its low bit forced on, both flag sets go through updateChangedFlags, and
 * mask passes unchanged.
 */
package unnamed

class ComponentWrapper(
    private val modifier: Modifier,
    private val label: String,
    private val onAction: Function1<*, *>,
    private val content: Function0<*>,
    private val count: Int,
    private val title: String,
    private val timeout: Int,
    private val weight: Long,
    private val ratio: Float,
    private val enabled: Boolean,
    private val subtitle: String,
    private val flags: Int,
    private val extraFlags: Int,
    private val mask: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // onAction is cast to a callback taking Int? here and Boolean? in the variant. The
            // generic cast is unchecked, so a mismatched callback fails only when it is called.
            0 -> FlowAwaiter.InputField(
                modifier,
                label,
                onAction as Function1<Int?, Unit>,
                content as Function0<Unit>,
                count,
                title,
                timeout,
                weight,
                ratio,
                enabled,
                subtitle,
                composer,
                updateChangedFlags(flags or 1),
                updateChangedFlags(extraFlags),
                mask
            )

            else -> FlowAwaiter.InputFieldVariant(
                modifier,
                label,
                onAction as Function1<Boolean?, Unit>,
                content as Function0<Unit>,
                count,
                title,
                timeout,
                weight,
                ratio,
                enabled,
                subtitle,
                composer,
                updateChangedFlags(flags or 1),
                updateChangedFlags(extraFlags),
                mask
            )
        }
    }
}
