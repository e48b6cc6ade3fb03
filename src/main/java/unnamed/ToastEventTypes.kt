package unnamed

/**
 * Project code that no file holds, written from its callers' shapes only: the send-money screen's
 * events after its failed-message toast, a dismiss event and its handler, and the index holder whose
 * entry a click hides. No member here has a body: what no caller shows is left abstract.
 */

/**
 * The send-money event ContextSuspendAction (ContextSuspendAction.kt) hands the screen's event sink
 * (a ViewModelCallbackAdapter over SendMoneyViewModel.onEvent, which casts what it gets to
 * SendMoneyEvent) after it showed the state's failed message as a toast, before [FlowFinished].
 * showMessageEffect2 (ShowMessageEffect2.kt, waiting) takes a `(MessageShown) -> Unit`. No file shows
 * the view model doing anything on it: onEvent takes it in its `else` branch.
 */
data object MessageShown : SendMoneyEvent

/**
 * The send-money event ContextSuspendAction (ContextSuspendAction.kt) hands the screen's event sink
 * right after [MessageShown]. No file shows the view model doing anything on it: onEvent takes it in
 * its `else` branch.
 */
data object FlowFinished : SendMoneyEvent

/**
 * The event ShowMessageLambda (ShowMessageLambda.kt) hands its [CartEventHandler] once it showed the
 * state's message as a toast. No file shows its members.
 */
data object DismissedEvent

/**
 * The handler ShowMessageLambda (ShowMessageLambda.kt) holds and calls with [DismissedEvent] after
 * its toast. No file shows what it does with the event.
 */
interface CartEventHandler {
    operator fun invoke(event: DismissedEvent)
}

/**
 * The holder DispatchLambda5 (DispatchLambda5.kt) captures: on click it hides the entry at index 0
 * ([hideAt]) before handing the message on. No file shows how the entries are held.
 */
interface IndexState {
    fun hideAt(index: Int)
}
