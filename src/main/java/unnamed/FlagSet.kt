/*
 * Wraps a fixed set of flags, with one shared empty instance.
 */
package unnamed

import java.util.LinkedHashMap

public class FlagSet(public val flags: Set<Any>) {

    init {
        LinkedHashMap<Any, Any>()
    }

    public companion object {
        public val EMPTY: FlagSet = FlagSet(emptySet());
    }

}
