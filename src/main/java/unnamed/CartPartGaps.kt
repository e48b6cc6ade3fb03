package unnamed

// Written from their callers (no file of the first commit holds them): the cart's remove request,
// whose answers DeleteCartItemLambda takes.

/** Takes a trip out of a cart (PATCH cart/remove/{cart}/{trip}), as a request flow whose success is the cart as it is left. */
operator fun RemoveFromCartUseCase.invoke(cartId: String, tripId: String): DataFlow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
    repository.apiService.removeFromCart(cartId, tripId).toAddToCartResponse()
}
