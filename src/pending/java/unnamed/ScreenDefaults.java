/*
 * Holds two shared ComposableLambda2 constants created at class load, wrapping
 * ComposeBlockRenderer.block15 and ScreenContentLambda27.screenContent.
 */
package unnamed;

import unnamed.jvm.ComposableLambda2;

public abstract class ScreenDefaults {

   public static final ComposableLambda2 primarySetting = new ComposableLambda2(false, -1088776484, ComposeBlockRenderer.block15);
   public static final ComposableLambda2 secondarySetting = new ComposableLambda2(false, 502173708, ScreenContentLambda27.screenContent);

}
