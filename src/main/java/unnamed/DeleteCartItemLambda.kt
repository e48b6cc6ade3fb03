// SuspendLambda is internal to the standard library.
@file:Suppress("EXPOSED_SUPER_CLASS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Reacts to each Resource emitted by a cart item delete: Success fetches the cart for cartId again
 * before updating the state, Loading and Error only update the state, and Error also logs its
 * message.
 */
class DeleteCartItemLambda(
  @JvmField val model: CartViewModel,
  @JvmField val cartId: String,
  continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  /**
   * The Resource this run handles; create stores the emitted value here because invokeSuspend
   * receives only the resume result.
   */
  @JvmField
  var event: Any? = null

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val lambda = DeleteCartItemLambda(model, cartId, completion as Continuation<Any?>)
    lambda.event = value
    return lambda
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    // p1 must be a Resource and p2 a Continuation, or the casts throw.
    return (create(p1 as Resource<*>, p2 as Continuation<*>) as DeleteCartItemLambda)
      .invokeSuspend(Result.success(Unit))
  }

  /**
   * Nothing here suspends, so the body runs through in one call and needs no label.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    result.getOrThrow()
    val paymentEvent = event as Resource<*>
    val model = model
    // The last argument marks which fields keep their current value.
    when (paymentEvent) {
      is Resource.Success -> {
        model.fetchCart(cartId)
        val state = model.uiState
        // Mask 1048062 is 1048574 minus 512, so Success replaces one field more than Loading and
        // Error do.
        state.value = CartState2.copyWithMask(
          state.value,
          false,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          false,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          1048062
        )
      }
      is Resource.Loading -> {
        val state = model.uiState
        // Loading and Error pass the same mask and the same values except the first, true here and
        // false on Error.
        state.value = CartState2.copyWithMask(
          state.value,
          true,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          false,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          1048574
        )
      }
      is Resource.Error -> {
        val state = model.uiState
        state.value = CartState2.copyWithMask(
          state.value,
          false,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          false,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          1048574
        )
        // Only Error logs, with the message after a fixed prefix.
        AppLogger.instance.log(StringConcat.concatStringAndValue("CART Delete ERROR :", paymentEvent.message))
      }
    }
    return Unit
  }
}
