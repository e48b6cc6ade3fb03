// SuspendLambda is internal to the standard library.
@file:Suppress("EXPOSED_SUPER_CLASS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Copies a user's first name, last name, phone number and email into the card payment UI state,
 * doing nothing when no details were given.
 */
class PrefillUserDetailsLambda(
  @JvmField val details: UserDetails?,
  @JvmField val model: CardPaymentViewModel,
  continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  /**
   * Each start gets a new instance; the scope value is not kept.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return PrefillUserDetailsLambda(details, model, completion as Continuation<Any?>)
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1 as CoroutineScope, p2 as Continuation<*>) as PrefillUserDetailsLambda)
      .invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    result.getOrThrow()
    val item = details ?: return Unit
    val uiState = model.mutableUiState
    // current supplies every field the mask 16368 keeps; 16368 has bits 4 to 13 set and bits 0 to
    // 3 clear, one clear bit per string passed first.
    val current = uiState.value
    // Each missing value becomes an empty string rather than null.
    val firstName = item.firstName ?: ""
    val lastName = item.lastName ?: ""
    val email = item.email ?: ""
    val phoneNumber = item.phoneNumber
    // The last argument marks which fields keep their current value.
    uiState.updateState(
      null,
      CardPaymentUiState.copyWithMask(
        current,
        firstName,
        lastName,
        phoneNumber ?: "",
        email,
        null,
        false,
        false,
        16368
      )
    )
    return Unit
  }
}
