/*
 * Wraps an Android Handler for posting, cancelling and sending by what code. It also hands out
 * PooledMessage objects from one static pool shared by all wrappers, each filled with a Handler
 * Message for a what code and payload.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageHandlerWrapper {
    public final Handler handler;

    public MessageHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /**
     * The 50 is only the initial ArrayList capacity, not a size limit; access goes through the
     * list's own monitor in obtain.
     */
    public static final ArrayList<PooledMessage> pool = new ArrayList<>(50);

    public static PooledMessage obtain() {
        Object object = pool;
        synchronized (object) {
            PooledMessage message;
            // Reuses from the end of the list so removal shifts nothing; an empty pool yields a
            // fresh message.
            if (pool.isEmpty()) {
                message = new PooledMessage();
            } else {
                message = pool.remove(pool.size() - 1);
            }
            return message;
        }
    }

    public final PooledMessage obtainMessage(int what, Object object) {
        PooledMessage message = MessageHandlerWrapper.obtain();
        message.message = this.handler.obtainMessage(what, object);
        return message;
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    public final void cancelMessages(int what) {
        // A what code of 0 fails checkArgument before any queued message is removed.
        LayoutUtils.checkArgument(what != 0);
        this.handler.removeMessages(what);
    }

    public final boolean sendSignal(int what) {
        return this.handler.sendEmptyMessage(what);
    }
}
