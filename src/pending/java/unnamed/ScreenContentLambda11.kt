/*
 * Stores every argument of ComposeAmenitiesRenderer.PaymentScreen and replays them into it with
 * the composer it is given, so the screen can run again with the same inputs. The changed argument
 * goes unused.
 */
package unnamed

class ScreenContentLambda11(
    private val onBack: () -> (Unit),
    private val uiState: CardPaymentUiState,
    private val onItemClick: (Any?) -> (Unit),
    private val onLabelChange: (Any?) -> (Unit),
    private val onSelect: (Any?) -> (Unit),
    private val onToggle: (Any?) -> (Unit),
    private val isLoading: Boolean,
    private val actionSource: SheetState,
    private val onSubmit: () -> (Unit),
    private val onCancel: () -> (Unit),
    private val contactState: ContactUsUiState,
    private val formState: ContactUsUiState,
    private val onRetry: () -> (Unit),
    private val flags: Int,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Forces the low bit of flags on, and normalizes both flag sets through updateChangedFlags, before
     * forwarding them.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val flags1 = updateChangedFlags(flags or 1)
        val extraFlags1 = updateChangedFlags(extraFlags)

        // Arguments are positional. contactState and formState share a type, and several callbacks
        // do too, so swapping them would still compile.
        ComposeAmenitiesRenderer.PaymentScreen(
            onBack,
            uiState,
            onItemClick,
            onLabelChange,
            onSelect,
            onToggle,
            isLoading,
            actionSource,
            onSubmit,
            onCancel,
            contactState,
            formState,
            onRetry,
            composer,
            flags1,
            extraFlags1
        )
    }
}
