/*
 * Runs an endless loop that waits until the owner reports work, hands a q22 task to the collector
 * whenever hv7.u(owner) returns true, then drains the owner's k and l maps into entry-state pairs
 * and applies each pair that has a state. Every read or write of the owner's shared fields happens
 * while holding owner.b. The buffers passed to q22 are created once and reused across rounds. The
 * companion helpers use the same lock to copy and empty the owner's j queue, and to clear every
 * buffer while passing the held compositions to owner.G.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

class ActionInvoker(
    private val owner: hv7,
) : suspend (CoroutineScope, bw5) -> Unit {

    companion object {
        /**
         * Entries of applies, lateApplies and composed each get f() and then owner.G; completions
         * entries get only l(); modified is emptied without visiting its values.
         */
        @JvmStatic
        fun releaseAll(
            owner: hv7,
            pending: MutableList<Any?>,
            inserts: MutableList<Any?>,
            applies: MutableList<Any?>,
            lateApplies: v06,
            completions: v06,
            modified: v06,
            composed: v06,
        ) {
            synchronized(owner.b) {
                pending.clear()
                inserts.clear()
                for (composition in applies) {
                    (composition as al1).f()
                    owner.G(composition)
                }
                applies.clear()
                lateApplies.forEachValue { composition ->
                    (composition as al1).f()
                    owner.G(composition)
                }
                lateApplies.e()
                completions.forEachValue { composition ->
                    (composition as al1).l()
                }
                completions.e()
                modified.e()
                composed.forEachValue { composition ->
                    (composition as al1).f()
                    owner.G(composition)
                }
                composed.e()
            }
        }

        /**
         * The target list is cleared before the lock is taken. Each entry of j is cast to xw5 as
         * it is copied, and j is emptied only after the copy. A non-xw5 entry therefore throws
         * before j is cleared, leaving j intact.
         */
        @JvmStatic
        fun drainInto(list: MutableList<Any?>, owner: hv7) {
            list.clear()
            synchronized(owner.b) {
                val queued = owner.j
                for (i in queued.indices) {
                    val entry = queued[i] as xw5
                    list.add(entry)
                }
                owner.j.clear()
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope, collector: bw5) {
        val pending = ArrayList<Any?>()
        val inserts = ArrayList<Any?>()
        val applies = ArrayList<Any?>()
        val lateApplies = v06()
        val completions = v06()
        val modified = v06()
        val modifiedView = oc8(modified)
        val composed = v06()
        // The loop has no exit condition, so only a throwable escaping the body ends it.
        while (true) {
            synchronized(owner.b) {}
            // Suspends until the owner reports work; the continuation is parked on the owner otherwise.
            if (!owner.z()) {
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val waiter = bv0(1, continuation.intercepted())
                    waiter.r()
                    // z() is checked again under the lock. Work that arrives between the first
                    // check and this point resumes the waiter at once instead of leaving it stored
                    // in owner.o.
                    val toResume = synchronized(owner.b) {
                        if (owner.z()) {
                            waiter
                        } else {
                            owner.o = waiter
                            null
                        }
                    }
                    toResume?.resume(Unit)
                    waiter.q()
                }
            }
            if (hv7.u(owner)) {
                collector.l(
                    q22(owner, modified, composed, pending, inserts, lateApplies, applies, completions, modifiedView, 3)
                )
                val ownerRef = owner
                // Example: if k holds the groups [a, b] and [c], and l maps a and c, the result is
                // (a, sa), (b, null), (c, sc), and both maps are left empty. The work below then
                // runs without holding owner.b.
                val entries: List<Pair<xw5, Any?>> = synchronized(ownerRef.b) {
                    if (ownerRef.k.isNotEmpty()) {
                        val flat = ArrayList<Any?>()
                        for (iterable in ownerRef.k.values) {
                            flat.addAll(iterable)
                        }
                        ownerRef.k.clear()
                        val paired = ArrayList<Pair<xw5, Any?>>(flat.size)
                        for (item in flat) {
                            val entry = item as xw5
                            paired.add(Pair(entry, ownerRef.l[entry]))
                        }
                        ownerRef.l.clear()
                        paired
                    } else {
                        emptyList()
                    }
                }
                for ((entry, state) in entries) {
                    if (state != null) {
                        val composition = entry.c
                        val dispatcher = vo0(composition.V)
                        val writer = (state as ww5).a.k()
                        // If ik1.g throws, the writer gets e(false) and the exception is rethrown,
                        // ending the loop; dispatcher.b() runs only on success.
                        try {
                            ik1.g(writer, dispatcher)
                        } catch (e: Throwable) {
                            writer.e(false)
                            throw e
                        }
                        writer.e(true)
                        dispatcher.b()
                    }
                }
            }
        }
    }
}

// Walks the occupied slots of the set, reading eight metadata bytes per group.
private inline fun v06.forEachValue(action: (Any?) -> Unit) {
    val elements = b
    val metadata = a
    // The last metadata word is not scanned as a group. A metadata array shorter than 2 yields no
    // elements.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    var i = 0
    while (true) {
        var slot = metadata[i]
        if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
            // The count is 8 for every group except the last, which gets 7. Example with lastIndex
            // 3: at i = 1, (−2).inv() is 1 and 1 ushr 31 is 0, so the count is 8; at i = 3,
            // 0.inv() is −1 and −1 ushr 31 is 1, so the count is 7.
            val count = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until count) {
                // A metadata byte below 128 marks an occupied slot, whose element sits at index
                // i*8 + j.
                if ((slot and 0xffL) < 128L) {
                    action(elements[(i shl 3) + j])
                }
                slot = slot shr 8
            }
            if (count != 8) return
        }
        if (i == lastIndex) return
        i++
    }
}
