/*
 * Holds one composable lambda, built once at class load, that wraps the shared ItemContentLambdas
 * instance.
 */
package unnamed;

import unnamed.jvm.ComposableLambda2;

public abstract class AnimationDefs {
    public static final ComposableLambda2 defaultSpec;

    static {
        ItemContentLambdas itemContent = ItemContentLambdas.INSTANCE;
        defaultSpec = new ComposableLambda2(false, 197378387, itemContent);
    }
}
