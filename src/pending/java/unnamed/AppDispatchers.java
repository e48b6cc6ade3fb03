/*
 * Chooses the main coroutine dispatcher once, during class initialization. It lists two fixed
 * dispatcher factories, picks the one reporting the highest priority, and asks it to create the
 * dispatcher, which becomes mainDispatcher. Any failure along the way propagates out of the static
 * initializer. If no dispatcher results, class loading fails with an IllegalStateException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

public abstract class AppDispatchers {
    public static final IoDispatcher mainDispatcher;

    static {
        IoDispatcher d = null;
        int i = CoroutineSystemProps.value;
        String name = "kotlinx.coroutines.fast.service.loader";
        try {
            // A security manager can refuse property access; that case is handled as if the
            // property were unset.
            name = System.getProperty(name);
        }
        catch (SecurityException securityException) {
            name = null;
        }
        if (name != null) {
            Boolean.parseBoolean(name);
        }
        Iterator iterator;
        try {
            // A failure while building the factory list is rethrown as ServiceConfigurationError,
            // with the original throwable kept as its cause.
            iterator = Arrays.asList(new DispatcherFactory[]{new AndroidDispatcherFactory(), new TestMainDispatcherFactory()}).iterator();
        }
        catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
        List list = SequencesKt.F(SequenceHelper.asSequence(iterator));
        // Pick the factory with the highest priority
        Object best = null;
        Iterator candidates = list.iterator();
        if (candidates.hasNext()) {
            best = candidates.next();
            if (candidates.hasNext()) {
                int n = ((DispatcherFactory) best).priority();
                do {
                    Object next = candidates.next();
                    int n2 = ((DispatcherFactory) next).priority();
                    // Strict less-than keeps the earlier factory on a tie; with priorities 2 and
                    // 2, the first factory wins.
                    if (n < n2) {
                        best = next;
                        n = n2;
                    }
                } while (candidates.hasNext());
            }
        }
        DispatcherFactory factory = (DispatcherFactory) best;
        if (factory != null) {
            try {
                d = factory.createDispatcher(list);
            }
            catch (Throwable throwable) {
                // The factory is told about its failure before the throwable is rethrown, which
                // aborts class initialization.
                factory.onCreateFailed();
                throw throwable;
            }
        }
        // Reached when the list is empty or the chosen factory returned null.
        if (d == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = d;
    }
}
