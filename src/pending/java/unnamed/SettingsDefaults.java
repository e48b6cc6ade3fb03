/*
 * Holds two shared ComposableLambda2 constants created at class load, wrapping the back-button and
 * share-button content from ComposeLambdaSwitch.
 */
package unnamed;

import unnamed.jvm.ComposableLambda2;

public abstract class SettingsDefaults {

   public static final ComposableLambda2 primarySetting = new ComposableLambda2(false, 1596210699, ComposeLambdaSwitch.backButtonContent);
   public static final ComposableLambda2 secondarySetting = new ComposableLambda2(false, -1031463501, ComposeLambdaSwitch.shareButtonContent);

}
