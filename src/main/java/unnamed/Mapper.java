/*
 * Contract for a single untyped transformation from one object to another.
 */
package unnamed;

public interface Mapper {
    Object apply(Object input);
}
