/*
 * Static defaults set once at class load: an EventCallback built from 28, and a size of 30.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final EventCallback defaultPadding;
    public static final float defaultSize;

    static {
        defaultPadding = new EventCallback(28);
        defaultSize = 30;
    }
}
