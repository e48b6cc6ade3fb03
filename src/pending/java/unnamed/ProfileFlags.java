/*
 * Two composable lambdas created at class load. They wrap the shared slot instances INSTANCE_21
 * and INSTANCE_22, each with its own distinct integer.
 */
package unnamed;

import unnamed.jvm.ComposableLambda2;

public abstract class ProfileFlags {
    public static final ComposableLambda2 flagOne;
    public static final ComposableLambda2 flagTwo;

    static {
        ComposeLambdaSlots firstSlot = ComposeLambdaSlots.INSTANCE_21;
        flagOne = new ComposableLambda2(false, -2027333880, firstSlot);
        ComposeLambdaSlots secondSlot = ComposeLambdaSlots.INSTANCE_22;
        flagTwo = new ComposableLambda2(false, -930015991, secondSlot);
    }
}
