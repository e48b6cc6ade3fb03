/*
 * Holds one shared ComposableLambda2, built at class load around ComposeLambdaSlots.INSTANCE_24.
 */
package unnamed;

import unnamed.jvm.ComposableLambda2;

public abstract class ConfigDefaults {

   public static final ComposableLambda2 defaultConfig = new ComposableLambda2(false, 1881023978, ComposeLambdaSlots.INSTANCE_24);

}
