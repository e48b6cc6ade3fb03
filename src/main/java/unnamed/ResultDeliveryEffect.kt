/*
 * Passes result's current value to onDeliver if it is non-null; null delivers nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun resultDeliveryEffect(
    onDeliver: (Result<Any?>) -> Unit,
    result: MutableState<Result<Any?>?>
) {
    result.value?.let { result -> onDeliver(result) }

}
