/*
 * Runnable that holds two unrelated jobs behind one kind code, which the secondary constructors
 * choose; the two untyped fields are cast back in run according to that kind.
 */
package unnamed

import android.content.Context
import com.facebook.FacebookSdk

internal class DelayedTask(
    private val kind: Int,
    private val now: Long,
    private val packageName: Any,
    private val context: Any?,
) : Runnable {
    /**
     * kind 0: the packageName slot holds the String package name and the context slot holds the
     * Context.
     */
    constructor(context: Context, packageName: String, now: Long) : this(0, now, packageName, context)
    /**
     * kind 1: the packageName slot holds the ServiceHolder, and the context slot holds the
     * component that run compares by identity.
     */
    constructor(binder: ServiceHolder, componentName: Any?, now: Long) : this(1, now, binder, componentName)

    // kind=0: session tracking: starts a session, ends and restarts it after the
    // configured timeout, counts events and stores the last event time.
    // kind=1: sends event 26 to the dispatcher and, if the given output is the
    // current one, posts it to the event bus.
    override fun run() {
        when (kind) {
            0 -> {
                val now = now
                val packageName = packageName as String
                val context = context as Context
                val last = SessionState.session?.lastEventTime
                if (SessionState.session == null) {
                    SessionState.session = SessionRecord(now, null)
                    AccessCodeParser.startSession(context, packageName, SessionState.key)
                } else if (last != null) {
                    val delta = now - last
                    val remote = ConfigProvider.remoteConfig(FacebookSdk.current())
                    // Without remote config the timeout is 60 s; e.g. last=10000, now=75000 gives
                    // delta 65000 > 60000, so the session restarts, while a gap of 1000 ms or less
                    // is not counted.
                    if (delta > (remote?.timeoutSeconds ?: 60) * 1000) {
                        AccessCodeParser.endSession(packageName, SessionState.session, SessionState.key)
                        AccessCodeParser.startSession(context, packageName, SessionState.key)
                        SessionState.session = SessionRecord(now, null)
                    } else if (delta > 1000L) SessionState.session?.let { it.eventCount++ }
                }
                // Runs on every path, so a new or restarted session also records now before being
                // persisted.
                SessionState.session?.lastEventTime = now
                SessionState.session?.persist()
            }
            else -> {
                val binder = packageName as ServiceHolder
                val app = binder.listener.wrapper
                val component = context
                val dispatcher = app.dispatcher
                val token = dispatcher.newToken()
                dispatcher.dispatch(token, 26, EventPayload(token, component, now))
                if (app.currentService === component) {
                    app.eventBus.post(26, EventCallback(0))
                }
            }
        }
    }
}
