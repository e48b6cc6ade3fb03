/*
 * Holds one composable lambda, built at class load, that wraps the shared ScreenContentLambda27
 * instance.
 */
package unnamed;

import unnamed.jvm.ComposableLambda2;

public abstract class ExperimentFlag {
    public static final ComposableLambda2 defaultFlag;

    static {
        ScreenContentLambda27 content = ScreenContentLambda27.INSTANCE;
        defaultFlag = new ComposableLambda2(false, -1843283390, content);
    }
}
