package unnamed

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

// The main looper's dispatcher as MainHandlerProvider builds it (MainLooperHandler(handler),
// kotlinx-coroutines-android's handler context): the handler as a coroutine dispatcher.
fun MainLooperHandler(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
