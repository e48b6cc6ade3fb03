/*
 * Filter contract that reports whether it is empty and tests single coil Size values.
 */
package unnamed;

import coil.size.Size;

public interface RecordFilter {
    boolean isEmpty();
    boolean accepts(Size record);
}
