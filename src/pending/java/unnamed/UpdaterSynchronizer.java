/*
 * Implements AtomicHelper's field operations on FutureCore and WaiterNode through five
 * caller-supplied reflective field updaters. Three compare-and-set methods cover the state, value
 * and head fields and share one retry pattern. Two lazySet writers cover a waiter's next and
 * thread links. Each updater passed to the constructor must target the field its name implies,
 * because every method trusts that pairing and the updater checks field types only at run time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterSynchronizer extends AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public UpdaterSynchronizer(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    /**
     * Retries only while the field still holds expect, compared by identity. A false result means
     * the field held some other reference at the last read, and true means update was stored.
     */
    @Override
    public final boolean compareAndSetState(FutureCore future, StateNode expect, StateNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetValue(FutureCore future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetHead(FutureCore future, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.headUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        // lazySet makes an ordered store that other threads may see later than with a volatile
        // write.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        // This is the same kind of ordered lazy store as setNext, applied to the waiter's thread
        // field.
        this.threadUpdater.lazySet(waiter, thread);
    }
}
