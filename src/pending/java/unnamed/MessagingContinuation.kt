/*
 * Holds resumption state for the view model's suspending file message builder. Its fields keep the
 * builder's working values between suspensions. Each resume stores the result, marks the label and
 * calls the builder again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("LocalVariableName")
class MessagingContinuation(val view2: MessagingViewModel, contn: ContinuationImpl?) :
    ContinuationImpl(contn) {
    var prevViewModel: MessagingViewModel? = null

    var saved_session: ChatMessageState? = null
    var text: String? = null
    var chatResponse: ChatResponseDto? = null

    var items: Collection<*>?=null

    var protocol: Iterator<*>? = null

    var entry: Collection<*>? = null

    var suspendCallSite: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed value is stored before re-entry so the builder can read it from this object,
        // and the other arguments are passed as null.
        this.suspendCallSite = result.value
        this.label = this.label or Int.MIN_VALUE
        return MessagingViewModel.buildFileMessageBody(
            view2,
            null,
            null,
            null,
            this
        )
    }
}
