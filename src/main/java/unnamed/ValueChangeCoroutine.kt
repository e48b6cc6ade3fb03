/*
 * Suspend block that passes the current cart value and the loaded data to onValueChange. It does
 * so only when loading has finished and both the data and the cart value are non-null.
 */
package unnamed

 class ValueChangeCoroutine(
    @JvmField val onValueChange: (CartState, Any) -> Unit,
    @JvmField val stateHolder: MutableState<ContactUsUiState>,
    @JvmField val valueHolder: MutableState<CartState?>,
): suspend (CoroutineScope) -> Unit  {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!stateHolder.value.isLoading && stateHolder.value.data != null) {
            if (valueHolder.value != null) {
                onValueChange.invoke(valueHolder.value!!, stateHolder.value.data!!)
            }
        }
    }
}
