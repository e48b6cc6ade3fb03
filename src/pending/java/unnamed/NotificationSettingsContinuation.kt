/*
 * Continuation for a suspended StateFlowCollector.applyEvent call that keeps a notification
 * settings view model across suspension; on resume it stores the result, sets the sign bit of
 * stateBits and calls applyEvent again with itself so the call can carry on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class NotificationSettingsContinuation(
    val owner: StateFlowCollector<*>,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var viewModel: NotificationSettingsViewModel? = null
    var result: Result<Any?> = Result.success(null)
    var stateBits: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        stateBits = stateBits or Int.MIN_VALUE
        return owner.applyEvent(null, this)
    }
}
