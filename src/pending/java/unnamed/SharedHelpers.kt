/*
 * Holds Compose-side helpers. The three bind functions push a layout policy into one composer and
 * a NavSamplingState into another, then return the key setter for the caller to apply. The other
 * helpers build modifier chains, open a group before a view model owner lookup, or add three ints
 * to a transformed fourth.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

object SharedHelpers {

    /**
     * Only a goes through IntMappings.map; b, c and d are added as they are, and the sum wraps on
     * overflow.
     */
    fun sumOfIntsWithHash(a: Int, b: Int, c: Int, d: Int): Int =
        IntMappings.map(a) + b + c + d

    fun bindWithModifierPair(
        composer: Composer,
        compose2: ColumnMeasurePolicy,
        composer1: Composer,
        compose1: NavSamplingState
    ): NodeSetter {
        ComposeNodes.updateComposable(composer, compose2, UiNodeSetters.policySetter())
        ComposeNodes.updateComposable(composer1, compose1, UiNodeSetters.stateSetter())
        return UiNodeSetters.keySetter()
    }

    fun bindWithInputPair(
        composer: Composer,
        compose1: LayoutPolicy,
        composer1: Composer,
        compose2: NavSamplingState
    ): NodeSetter {
        ComposeNodes.updateComposable(composer, compose1, UiNodeSetters.policySetter())
        ComposeNodes.updateComposable(composer1, compose2, UiNodeSetters.stateSetter())
        return UiNodeSetters.keySetter()
    }

    fun bindWithVariantPair(
        composer: Composer,
        compose: MeasurePolicy,
        composer1: Composer,
        compose1: NavSamplingState
    ): NodeSetter {
        ComposeNodes.updateComposable(composer, compose, UiNodeSetters.policySetter())
        ComposeNodes.updateComposable(composer1, compose1, UiNodeSetters.stateSetter())
        return UiNodeSetters.keySetter()
    }

    fun withDpPadding(bottom: Float, modifier: Modifier): Modifier =
        ComposeNodes.wrap(PaddingSupport.pad(modifier, ColorProvider.of(bottom)))

    fun configureAndBuild(
        composer: Composer,
        group: Int,
        key: Int,
        pagerScope: Composer
    ): StoreOwner {
        // The group is entered and the key recorded before the view model owner is looked up from
        // pagerScope.
        composer.enterGroup(group)
        composer.recordKey(key)
        return ViewModelOwners.current(pagerScope)
    }

    fun drawPaddedBox(
        middle: Modifier,
        bottom: Float,
        top: Float,
        composer: Composer,
        start: Int
    ) {
        // fillMaxWidth applies to middle first, then height wraps that result, so the height
        // setting sits outside the width one.
        BoxContent.render(
            ComposeNodes.wrap(
                SizeModifiers.height(
                    top,
                    SizeModifiers.fillMaxWidth(bottom, middle)
                )
            ),
            composer,
            start
        )
    }

    fun sumWithTransformed(a: Int, b: Int, c: Int, d: Int): Int =
        IntTransforms.transform(a) + b + c + d
}
