/*
 * When a registered callback dies, removes its cookie, cast to Int, from the service's S.
 */
package unnamed

import android.os.IInterface
import android.os.RemoteCallbackList

import androidx.room.MultiInstanceInvalidationService

class ServiceCallbackList(val service: MultiInstanceInvalidationService) : RemoteCallbackList<IInterface>() {
    override fun onCallbackDied(callback: IInterface, cookie: Any) {
        service.S.remove(cookie as Int)
    }
}
