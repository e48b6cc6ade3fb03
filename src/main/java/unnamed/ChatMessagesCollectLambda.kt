/*
 * Collects the view model's user data flow, giving each emitted value to a collector built from
 * both references.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel
import kotlin.jvm.internal.Ref

suspend fun ChatMessagesCollectLambda(
    model: ChatMainViewModel,
    firstRef: Ref.ObjectRef<*>,
    secondRef: Ref.ObjectRef<*>
) {
    val flow = model.dataStore.getUserDataFlow()
    // Collection suspends this function for as long as the flow keeps emitting.
    flow.collect(UserDetailsCollector2(firstRef, secondRef))
}
