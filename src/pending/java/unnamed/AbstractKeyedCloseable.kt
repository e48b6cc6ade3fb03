/*
 * Abstract base joining KeyedElement with Closeable, so concrete subclasses must supply close().
 */
package unnamed

import java.io.Closeable

abstract class AbstractKeyedCloseable : KeyedElement(), Closeable
