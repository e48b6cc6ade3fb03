/*
 * Renders the content of an animated-visibility block as a full-width column that reports download
 * progress. Invoke emits the Column node by hand. It builds a measure policy that spaces items by
 * Dimens.itemSpacing, then creates or reuses the node and sets the policy, locals, compound key
 * and modifier. It then emits the children and closes the node with end(true). The children are
 * the progress observer, a status label with a percentage, and a medium spacer.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class DownloadProgressVisibility(
    private val size: Long?,
    private val context: Context,
    private val onRetry: (Float) -> Unit,
    private val progress: Float,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val horizontalAlignment = Alignment.centerHorizontally
        val defaultArrangement = Arrangement.top
        val arrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        val modifier = SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 48)
        val impl = composer
        val compoundKey = impl.compoundKey
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val nodeFactory = UiNodeSetters.nodeFactory
        // Column node: create or reuse it, then apply policy, locals, key and modifier
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
        ComposeNodes.set(composer, locals, UiNodeSetters.setLocals)
        val setCompositeKey = UiNodeSetters.setCompositeKey
        // The composite key is written only on first insert or when the remembered value differs,
        // so reused nodes skip a redundant update.
        if (impl.inserting || impl.rememberedValue() != compoundKey) {
            ComposeNodes.update(compoundKey, impl, compoundKey, setCompositeKey)
        }
        ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
        // size is forced non-null here, so a null size throws NullPointerException during
        // composition.
        ComposeHelpers.observeProgress(size!!, context, onRetry, composer, 64)
        // Example: progress 0.42 shows "Downloading 42%", and 1.0 shows "Downloaded 100%". The
        // percentage is truncated, so 0.999 shows "Downloading 99%".
        val text = if (progress < 1f) "Downloading" else "Downloaded"
        AppKit(0, 0, 61, 0L, composer, null, null, null, "$text ${(progress * 100).toInt()}%")
        SpacerMediumFill(null, composer, 0)
        // Pairs with startReusableNode above, and every child emitted before it belongs to the
        // column.
        impl.end(true)
    }
}
