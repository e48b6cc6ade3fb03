/*
 * Receives Pusher connection callbacks and forwards them to PaystackLogger. Each state change is
 * logged with its previous and current state, and each error with its code and exception.
 */
package unnamed

import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionStateChange

class PusherConnectionListener : ConnectionEventListener {
    override fun onConnectionStateChange(change: ConnectionStateChange) {
        PaystackLogger.log(
            "State changed from " + change.previousState + " to " + change.currentState
        )
    }

    /**
     * The message argument is not logged, and a null code is joined into the text as the word
     * null.
     */
    override fun onError(message: String, code: String?, exception: Exception?) {
        PaystackLogger.logError(
            "Pusher Connection error! Code: (" + code + ")",
            exception
        )
    }
}
