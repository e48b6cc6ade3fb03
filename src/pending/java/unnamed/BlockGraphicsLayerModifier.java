/*
 * A layout modifier that measures its child with the constraints unchanged and lays out at the
 * child's exact width and height. Placement is handed to a SwitchLambda6 that holds the placeable
 * and this modifier. block is public and non-final, so it can be replaced on a live instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends LayoutNode implements MeasuringModifier {

   public Function1 block;


   public BlockGraphicsLayerModifier(Function1 block) {
      this.block = block;
   }


   @Override
   public final boolean autoInvalidates() {
      return false;
   }


   @Override
   public final DisplayProvider measure(DensityScope scope, Measurable measurable, long constraints) {
      PlaceableItem placeable = measurable.measure(constraints);
      SwitchLambda6 placement = new SwitchLambda6(14, placeable, this);
      return scope.layout(placeable.width, placeable.height, FlowDefault.INSTANCE, placement);
   }


   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BlockGraphicsLayerModifier(block=");
      builder.append(this.block);
      builder.append(')');
      return builder.toString();
   }
}
