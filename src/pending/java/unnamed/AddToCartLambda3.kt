package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs the add-to-cart use case of [jobVmArg] with [jobVmArg1] and collects the resulting flow
 * with an [AddToCartResultHandler].
 */
suspend fun addToCartLambda3(jobVmArg: BookExperienceViewModel, jobVmArg1: AddToCartBodyInfo) {
    val flow = jobVmArg.addToCartUseCase.execute(jobVmArg1)
    val handler = AddToCartResultHandler(jobVmArg, null)
    // Suspends until collectWith resumes the continuation, or returns straight away if collection
    // finishes without suspending.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        FlowCollectors.collectWith(flow, handler, continuation)
    }
}
