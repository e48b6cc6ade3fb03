/*
 * Holds the single shared instance of this ComposableBanner subclass.
 */
package unnamed;

public final class SingletonState extends ComposableBanner {
    public static final SingletonState INSTANCE = new SingletonState();
}
