/*
 * Weakly references a Trackable while holding its key strongly.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakCleanupReference(referent: Trackable, val key: Any?) : WeakReference<Trackable>(referent)
