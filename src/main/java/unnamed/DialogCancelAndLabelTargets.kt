package unnamed

// Pieces that waiting files call and no file holds, written from their calls.

/** What a dialog's cancel listener (DialogCancelListener) cancels when the dialog is cancelled. */
interface CancellableOwner {
    fun cancel()
}

/** Where AddressLabelAction puts its "city, address" label, clearing it first for its last kind. */
interface LabelTarget {
    fun label(text: String)
    fun clear()
}

/** The owner whose work CallbackContinuation re-enters with itself once it has a result. */
interface Owner2 {
    fun execute(continuation: CallbackContinuation): Any?
}
