/*
 * Builds two composable lambda wrappers at class load. Each has its own fixed key and shared
 * lambda instance, and both use a false flag.
 */
package unnamed;

import unnamed.jvm.ComposableLambda2;

public abstract class ShapeTokens {
    public static final ComposableLambda2 LIGHT_SHAPES;
    public static final ComposableLambda2 DARK_SHAPES;

    static {
        int dataSlot = -145099598;
        boolean needsRecompose = false;
        ScreenContentLambda27 shapes = ScreenContentLambda27.content;
        LIGHT_SHAPES = new ComposableLambda2(needsRecompose, dataSlot, shapes);

        int cardElevation = -1244521942;
        ComposeBlockRenderer cusShape = ComposeBlockRenderer.content;
        DARK_SHAPES = new ComposableLambda2(needsRecompose, cardElevation, cusShape);
    }
}
