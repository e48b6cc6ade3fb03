/*
 * Layout modifier that publishes the constraints of each measure pass into observable state, then
 * sizes the layout to its child. It also exposes changes of that state as a flow that collectIn
 * collects.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class SizeMeasurer implements CollectableSource, MeasureModifier {
    public final State state;

    public SizeMeasurer() {
        // Holds ConstraintDefaults.initial until the first measure call replaces it.
        state = StateFactories.newState(new PackedConstraints(ConstraintDefaults.initial));
    }

    @Override
    public final LayoutResult measure(DensityScope scope, MeasurableChild measurable, long constraints) {
        // Publish the incoming constraints before measuring the child
        this.state.update(null, new PackedConstraints(constraints));
        // The child is measured with the unchanged constraints, so the layout takes on exactly the
        // child's width and height.
        PlaceableNode placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, CenterAlignment2.INSTANCE, new PlaceableBlock(placeable, 3));
    }

    @Override
    public final Object collectIn(BitmapLoadContinuation continuation) {
        // Collects the stream of changes to the published constraints state.
        return FlowHelpers.collectFlow(new StateChanges(this.state, 2), continuation);
    }
}
