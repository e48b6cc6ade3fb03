/*
 * Coroutine context element, keyed by ExceptionHandlerKey.INSTANCE, that receives exceptions and
 * drops them; INSTANCE is the shared handler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class NoOpExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    public static final NoOpExceptionHandler INSTANCE = new NoOpExceptionHandler(ExceptionHandlerKey.INSTANCE);
    public static final Object LOCK = new Object();

    static {
        new ArrayList();
        new LinkedHashMap();
    }

    @Override
    public final boolean equals(Object obj) {
        // Counts any NoOpExceptionHandler or SilentHandler as equal, whatever its key or identity.
        return obj instanceof NoOpExceptionHandler || obj instanceof SilentHandler;
    }

    public NoOpExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    /**
     * LOCK is static, so calls through any instance pass the empty section one at a time.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The exception is ignored; only the lock is taken
        synchronized (LOCK) {
        }
    }
}
