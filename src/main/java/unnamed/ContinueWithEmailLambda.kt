// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ContinueWithEmailBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspending body, started with a CoroutineScope, that builds a response flow from the model's
 * continue-with-email repository and this body with DispatcherProvider.io, then collects it into a
 * ContinueWithEmailCollector bound to the model.
 */
class ContinueWithEmailLambda(
  @JvmField val model: RegisterViewModel,
  @JvmField val body: ContinueWithEmailBody,
  continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  /**
   * 0 on a fresh start and 1 once collection has begun; any other value on resume throws.
   */
  @JvmField
  var label: Int = 0

  /**
   * Each start gets a new instance at label 0; the scope value is not kept.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return ContinueWithEmailLambda(model, body, completion as Continuation<Any?>)
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ContinueWithEmailLambda)
      .invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    val state = label
    if (state != 0) {
      if (state != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      // On resume, rethrows any failure of the collection; otherwise the body ends with Unit.
      result.getOrThrow()
    } else {
      result.getOrThrow()
      val model = model
      val useCase = model.continueWithEmailUseCase
      val body = body
      val repository = useCase.repository
      val responses = FlowFactory.build(DispatcherProvider.io, ContinueWithEmailRequest(repository, body, null))
      val collector = ContinueWithEmailCollector(model, null)
      // Set before collect so a resume goes to the state 1 branch instead of sending the request
      // again.
      label = 1
      // If collect suspends, the marker goes back to the caller and this method runs again on
      // resume; if not, control falls through to Unit.
      if (FlowCollectors.collect(responses, collector, this) === suspended) {
        return suspended
      }
    }
    return Unit
  }
}
