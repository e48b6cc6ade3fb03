package unnamed

// Forwards the payload to the owner's listener, if one is set.
suspend fun notifyChange(owner: RequestViewModel, event: PaymentPayload) {
    // Nothing happens when no listener is set; the payload is dropped.
    owner.listener?.onEvent(PaymentSuccessEvent(event))
}
