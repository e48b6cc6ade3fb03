/*
 * Single-method interface for any source that supplies an int array.
 */
package unnamed;

public interface IntArraySource {
    int[] values();
}
