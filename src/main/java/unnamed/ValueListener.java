/*
 * Single-method callback receiving each ValueSnapshot an event source delivers.
 */
package unnamed;

public interface ValueListener {
    void onEvent(ValueSnapshot snapshot);
}
