/*
 * Extends ConnectivityCheck with a single getValue accessor returning Object.
 */
package unnamed;

public interface ValueHolder2 extends ConnectivityCheck {
   Object getValue();
}
