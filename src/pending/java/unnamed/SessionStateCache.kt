/*
 * Keeps a synchronized map from access-token/app-id pairs to session states. addEvents walks the
 * incoming events key by key and appends each one to the session from getOrCreateSession.
 * eventCount adds up the pending events across sessions, locking each session while it reads its
 * size. A session that is flagged as crashing, or whose read throws, counts as zero.
 */
package unnamed

import com.facebook.appevents.AccessTokenAppIdPair

class SessionStateCache(kind: Int) {

    // Kind 1 starts with a small initial capacity
    val state: HashMap<AccessTokenAppIdPair, SessionState> = when (kind) {
        1 -> HashMap(3)
        else -> HashMap()
    }

    @Synchronized
    fun addEvents(events: SessionEvents) {
        var entries: Set<Map.Entry<AccessTokenAppIdPair, List<AppEvent>>>? = null
        if (!FailSafe.isObjectCrashing(events)) {
            try {
                entries = events.events.entries
            } catch (t: Throwable) {
                FailSafe.handleThrowable(t, events)
            }
        }
        for ((key, value) in entries!!) {
            // When no session can be made for a key, all of that key's events are dropped.
            val sessionState = getOrCreateSession(key) ?: continue
            val appEventList: List<AppEvent> = value
            appEventList.forEach { appEvent ->
                sessionState.addEvent(appEvent)
            }
        }
    }

    @Synchronized
    fun getSessionByKey(accessTokenAppIdPair: AccessTokenAppIdPair): SessionState? {
        return state[accessTokenAppIdPair]
    }

    @get:Synchronized
    val eventCount: Int
        get() {
            var count = 0
            for (session in state.values) {
                // Each session is locked on its own while its pending count is read, in addition
                // to the cache's lock.
                val size = synchronized(session) {
                    if (!FailSafe.isObjectCrashing(session)) {
                        try {
                            session.pendingEvents.size
                        } catch (t: Throwable) {
                            FailSafe.handleThrowable(t, session)
                            0
                        }
                    } else {
                        0
                    }
                }
                count += size
            }
            return count
        }

    @Synchronized
    fun getOrCreateSession(accessTokenAppIdPair: AccessTokenAppIdPair): SessionState? {
        var session = state[accessTokenAppIdPair]
        if (session == null) {
            val applicationContext = AppConfig.applicationContext()
            // A new session is made only when an identifier is found for the application context.
            // Without one, the method returns null and stores nothing.
            val lastSession = BannerComposables.findIdentifier(applicationContext)
            if (lastSession != null) {
                session =
                    SessionState(lastSession, EmptyStateText.attributionId(applicationContext))
            }
        }
        if (session == null) {
            return null
        }
        // An existing session is put back under the same key, so the map contents stay the same.
        state[accessTokenAppIdPair] = session
        return session
    }

    @get:Synchronized
    val accessTokenAppIdPairs: Set<AccessTokenAppIdPair>
        get() = state.keys
}
