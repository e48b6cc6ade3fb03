/*
 * Builds one composable lambda wrapper at class load from a fixed key, a shared lambda instance
 * and a false flag.
 */
package unnamed;

import unnamed.jvm.ComposableLambda2;

public abstract class ShapeDefaults {
    public static final ComposableLambda2 SHAPES;

    static {
        int dataSlot = 272151478;
        boolean needsRecompose = false;
        ComposeSlotLambda4 shapes = ComposeSlotLambda4.closeIconCardLambda;
        SHAPES = new ComposableLambda2(needsRecompose, dataSlot, shapes);
    }
}
