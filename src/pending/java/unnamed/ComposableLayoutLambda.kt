/*
 * Renders a listing-screen field as a composable lambda and skips itself when the composer reports
 * no change. Otherwise it resolves a default error message and builds a minimum-size modifier,
 * adding a label that carries the message when shouldColumn is set. It then picks a color from the
 * dismiss action and packs the slot lambdas into a nested content lambda. All of these go to
 * ListingScreenContent.show. shouldColumn therefore controls the label, the color and part of the
 * content at the same time.
 */
package unnamed

import androidx.compose.ui.text.input.VisualTransformation

class ComposableLayoutLambda(
    val modifier: Modifier,
    val shouldColumn: Boolean,
    val valueState: DismissAction,
    val instance: String?,
    val selectInstance2: Function1<*, *>,
    val onListScrolled: Boolean,
    val optionEnabled: Boolean,
    val trailingIcon: TextStyle,
    val containerColor: ComponentColors,
    val keyValueState: VisualTransformation,
    val extraEnabled: Boolean,
    val paddingValues: Int,
    val horizontalAlignment: Int,
    val selectInstance3: Offset,
    val dismissThreshold: ComponentContentSpec,
    val selectInstance5: (Composer, Int) -> Unit,
    val selectInstance4: (Composer, Int) -> Unit,
    val trailingContent: (Composer, Int) -> Unit,
    val text: (Composer, Int) -> Unit,
    val selectMajorVersion: (Composer, Int) -> Unit,
    val rememberRequestIdentifier: (Composer, Int) -> Unit,
    val key: (Composer, Int) -> Unit,
    val rememberEdgeUid: ContainerShape,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && (composer as Composer).canSkip()) {
            // For example, changed = 6 gives 6 and 3 = 2, so the group can be skipped; changed = 1
            // or 3 always runs the body.
            composer.skipGroup()
        } else {
            val errorText = StringResources.resolve(composer, StringResourceIds.default_error_message)
            val baseSize = MeasureHelpers.baseSize
            // The label is attached only in column mode, and it is built before the minimum size
            // is applied, so the size wraps the labelled modifier.
            val sizedModifier = SizeModifiers.defaultMinSize(
                if (shouldColumn) RememberScaffold.attach(modifier, false, LabelAction(errorText, 17)) else modifier,
                GeometryUtils.primarySize,
                GeometryUtils.secondarySize
            )
            // Column mode uses the alternate color of the dismiss action and every other case uses
            // its base color; the chosen value is wrapped in a color producer for the screen.
            val textColor = if (shouldColumn) valueState.altColor else valueState.baseColor
            val color = ColorProducer(textColor)
            // The nested content receives the same shouldColumn flag and dismiss action as this
            // lambda, so the inner and outer parts stay consistent.
            val content = ComposableLambdaFactory.create(
                -288211827,
                ComposableLambda2(
                    instance,
                    onListScrolled,
                    extraEnabled,
                    selectInstance3,
                    dismissThreshold,
                    shouldColumn,
                    selectInstance5,
                    selectInstance4,
                    trailingContent,
                    text,
                    selectMajorVersion,
                    rememberRequestIdentifier,
                    key,
                    rememberEdgeUid,
                    valueState
                ),
                composer
            )
            // The resolved error text and the color reach the screen only through the sized
            // modifier and the producer; null fills the argument after selectInstance3.
            ListingScreenContent.show(
                instance,
                selectInstance2,
                sizedModifier,
                onListScrolled,
                optionEnabled,
                trailingIcon,
                containerColor,
                keyValueState,
                extraEnabled,
                paddingValues,
                horizontalAlignment,
                selectInstance3,
                null,
                dismissThreshold,
                color,
                content,
                composer,
                0,
                196608,
                4096
            )
        }
    }
}
