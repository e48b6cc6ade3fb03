/*
 * On invoke, hands the held value to the callback: kinds 0 and 1 pass it unchanged, and any other
 * kind casts it to SingleTripItem and passes _id.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.SingleTripItem

class ValueForwardLambda(
  val callback: (Any?) -> Unit,
  val valueHolder: androidx.compose.runtime.State<Any?>,
  val kind: Int,
) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 -> callback(valueHolder.value)
      1 -> callback(valueHolder.value)
      else -> callback((valueHolder.value as SingleTripItem)._id)
    }
  }
}
