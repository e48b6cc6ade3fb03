package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

// Names that the start and listings files give to members and functions the build holds
// under other names or shapes: each joins the caller's spelling to the one definition.

/** The code check of OtpVerificationUseCase under the name LoginVerifyOtpLambda calls. */
fun OtpVerificationUseCase.verifyOtp(body: com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody, bearerToken: String) =
    invoke(body, bearerToken)

/** Hands each value of the flow to the collector, until the flow ends (LoginVerifyOtpLambda). */
suspend fun <T> FlowAwaiter.collectFlow(flow: Flow<T>, collector: suspend (T) -> Unit) =
    flow.collect { collector(it) }

/** The events search's date presets as PickDateCheckCoroutine reads them (its filters). */
val EventSearchState.filters: List<EventDateFilter> get() = eventDates

/** Whether a date preset is chosen, as PickDateCheckCoroutine reads it. */
val EventDateFilter.isSelected: Boolean get() = selected

/** A request's result flow on the given dispatcher (loading, then the answer or the error), as ContinueWithEmailLambda names it. */
fun FlowFactory.build(dispatcher: CoroutineContext, call: suspend () -> Any?): Flow<Any?> =
    NetworkUtils.collectDeferred(dispatcher, call)
