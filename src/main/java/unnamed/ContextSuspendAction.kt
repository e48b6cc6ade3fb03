/*
 * When the state carries a message, shows it as a toast, sends MessageShown and then FlowFinished
 * to the callback, and sets found to true. With no message it does nothing, and context must be
 * non-null only in the message case.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref

class ContextSuspendAction (
    val trips: SendMoneyState,
    val context: Context?,
    val callback: ViewModelCallbackAdapter,
    val found: Ref.BooleanRef,
) {
    suspend operator fun invoke() {
        val message = trips.message
        if(message!=null) {
            AppUtils.showToast(context!! ,message)
            callback.invoke(MessageShown)
            callback(FlowFinished)
            found.element = true
        }
    }
}
