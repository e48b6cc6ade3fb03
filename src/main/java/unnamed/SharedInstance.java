/*
 * Exposes one shared instance of this ComposableBanner subclass, which adds no members.
 */
package unnamed;

public final class SharedInstance extends ComposableBanner {
   public static final SharedInstance INSTANCE = new SharedInstance();
}
