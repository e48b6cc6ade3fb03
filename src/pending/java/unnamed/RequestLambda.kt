package unnamed

private suspend fun RequestViewModel.handleRequest(request: PaymentPayload) {
    // Does nothing when dragBorder is null.
    dragBorder?.handle(request)
}
