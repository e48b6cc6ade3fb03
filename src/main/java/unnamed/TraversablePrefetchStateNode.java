/*
 * A kotlinx Flow that also exposes a current value through getValue.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface TraversablePrefetchStateNode extends Flow {
    Object getValue();
}
