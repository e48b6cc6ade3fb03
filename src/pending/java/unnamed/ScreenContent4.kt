/*
 * Calls AffiliateScreens.screenContent again with every argument captured at construction, using
 * the Composer it is invoked with. Before the call, invoke rebuilds two of the flag values:
 * changedFlags with bit 0 set, and changedFlags1 unchanged, each passed through
 * TripCartComposables.mixBits. defaultFlags is passed through as it is, and the lambda's own Int
 * argument is not used.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ScreenContent4(
    modifier: Modifier,
    state: FormState,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onRetry: () -> Unit,
    validator: FiltersBaseState,
    onEvent: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onRefresh: () -> Unit,
    onOpen: () -> Unit,
    onClose: () -> Unit,
    onSkip: () -> Unit,
    onSubmit: () -> Unit,
    content: (Any?,Any?) -> Unit,
    onChange: (Any?) -> Unit,
    onError: (Any?) -> Unit,
    i: Int,
    i2: Int,
    i3: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    val modifier: Modifier = modifier
    val onBack: () -> Unit = onBack

    val onNext: () -> Unit = onNext

    /**
     * These three Ints come from the constructor's i, i2 and i3, so each call of invoke starts
     * from the same values.
     */
    val changedFlags: Int = i
    val onRetry: () -> Unit = onRetry
    val validator: FiltersBaseState = validator
    val onEvent: (Any?) -> Unit = onEvent
    val onDismiss: () -> Unit = onDismiss
    val onConfirm: () -> Unit = onConfirm

    val changedFlags1: Int = i2
    val defaultFlags: Int = i3
    val onCancel: () -> Unit =  onCancel
    val onRefresh: () -> Unit = onRefresh
    val onOpen: () -> Unit = onOpen

    val onClose: () -> Unit = onClose
    val onSkip: () -> Unit = onSkip
    val onSubmit: () -> Unit = onSubmit
    val content: (Any?, Any?) -> Unit = content
    val onChange: (Any?) -> Unit = onChange



    val state: FormState =  state
    val onError: (Any?) -> Unit = onError

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer: Composer = p1 as Composer
        (p2 as Number).toInt()
        // Only the first value gets bit 0 ORed in before mixing.
        val changed: Int = TripCartComposables.mixBits(changedFlags or 1)
        val changed1: Int = TripCartComposables.mixBits(changedFlags1)
        AffiliateScreens.screenContent(
            modifier,
            state,
            onBack,
            onNext,
            onRetry,
            validator,
            onEvent,
            onDismiss,
            onConfirm,
            onCancel,
            onRefresh,
            onOpen,
            onClose,
            onSkip,
            onSubmit,
            content,
            onChange,
            onError,
            composer,
            changed,
            changed1,
            defaultFlags
        )
        // Always returns Unit, since the result of screenContent is not used.
        return  Unit

    }
}
