/*
 * Builds two composable lambda wrappers at class load, each from its own fixed key and one of two
 * ComposeLambdaSwitch instances, with a false flag.
 */
package unnamed;

public abstract class ThemeColors {
    public static final ComposableLambda2 LIGHT_COLORS;
    public static final ComposableLambda2 DARK_COLORS;

    static {
        int dataSlot = -194853114;
        boolean needsRecompose = false;
        ComposeLambdaSwitch scheme = ComposeLambdaSwitch.subtractIconContent;
        LIGHT_COLORS = new ComposableLambda2(needsRecompose, dataSlot, scheme);

        int tabElevation = -1612807875;
        ComposeLambdaSwitch dataClass = ComposeLambdaSwitch.addIconContent;
        DARK_COLORS = new ComposableLambda2(needsRecompose, tabElevation, dataClass);
    }
}
