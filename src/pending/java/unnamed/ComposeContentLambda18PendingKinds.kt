/*
 * Handles variants 0, 1, 5, 11, 12 and 14 with the same dispatch-and-cast shape as
 * ComposeContentLambda18. Variants 0, 1, 11 and 12 each emit one box layout node through the
 * start, create-or-reuse, update and end sequence, and differ only in the modifier they build.
 * Variant 14 instead wraps content in a provided text style. Variant 5 turns a TERMINATE answer
 * from content into an exception, and every branch otherwise returns Unit.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import java.io.File
import java.io.IOException
import kotlin.io.OnErrorAction
import unnamed.ComposeNodes.applyKeyHash
import unnamed.ComposeNodes.updateNode

/**
 * The variants of [ComposeContentLambda18] that wait: 0 and 1, boxes of `BoxHeights.centeredBox` /
 * `BoxHeights.weightedBox` (heights no file holds or shows) aligned and weighted in a column's scope
 * (`VerticalScope`); 5 is kotlin-stdlib's `copyRecursively` error handler
 * (`kotlin.io.FilesKt__UtilsKt.copyRecursively$lambda$1`: onError(file, e) == OnErrorAction.TERMINATE
 * throws `kotlin.io.TerminateException(file)`, a class not public in the library, here
 * `FileWalkTerminatedException`); 11 and 12, a box padded by `HorizontalPaddings.primary` (a width no
 * file holds or shows); 14, content under material3's body text style (`provideTextStyle`,
 * `copyTextStyle`, `resolveTextStyle`, `StyleTokens.body`; no file holds them). They wait here as the
 * first commit wrote them.
 */
class ComposeContentLambda18PendingKinds(
    private val content: Function2<Any?, Any?, Any?>,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * If an argument has the wrong type for the selected variant, its cast throws
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any variant other than 0, 1, 5, 11, 12 and 14 falls through to a no-op that reads
        // neither argument.
        return when (variant) {
            0 -> {
                val composer = first as Composer
                // Recomposition is skipped only when flags and 3 equal 2 and the composer is
                // skipping. Flags 2 or 6 qualify; flags 0, 1, 3 or 7 never do.
                if (((second as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The height is applied first, and the result is then centered horizontally
                    // through VerticalScope.align. The measure policy gets Alignment.topStart and
                    // false.
                    val modifier = Modifier.height(BoxHeights.centeredBox)
                    val aligned = VerticalScope.align(modifier, Alignment.centerHorizontally)
                    val measurePolicy = boxMeasurePolicy(Alignment.topStart, false)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = materializeModifier(composer, aligned)
                    val factory = UiNodeSetters.factory
                    // The node is started before either branch runs. createNode builds a fresh
                    // node from the factory when inserting, useNode reuses the existing node on
                    // recomposition, and each updateNode below targets that node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    updateNode(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    updateNode(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is pushed only on insert, or when the remembered value differs
                    // from the current compound key hash.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    updateNode(composer, materialized, UiNodeSetters.setModifier)
                    // content runs inside the open node with flags 0, and end(true) closes that
                    // node. Any nodes content emits therefore become children of this box.
                    content.invoke(composer, 0)
                    impl.end(true)
                }
                Unit
            }

            1 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifiers are applied in this order: weight 1.0 with false first, then
                    // the height, then start alignment. Each modifier wraps the previous one, so
                    // this order is the order the chain is built in.
                    val modifier = VerticalScope.align(
                        VerticalScope.weight(Modifier, 1.0f, false).height(BoxHeights.weightedBox),
                        Alignment.start
                    )
                    val measurePolicy = boxMeasurePolicy(Alignment.topStart, false)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = materializeModifier(composer, modifier)
                    val factory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    updateNode(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    updateNode(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    updateNode(composer, materialized, UiNodeSetters.setModifier)
                    content.invoke(composer, 0)
                    impl.end(true)
                }
                Unit
            }

            5 -> {
                val file = first as File
                val e = second as IOException
                // content serves as the error handler and receives the file and the IOException.
                // Only a TERMINATE result throws, carrying the file and null for the other two
                // arguments; any other result returns Unit normally.
                if (content.invoke(file, e) == OnErrorAction.TERMINATE) {
                    throw FileWalkTerminatedException(file, null, null)
                }
                Unit
            }

            11 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Variants 11 and 12 differ only in the horizontal padding value, and neither
                    // sets vertical padding.
                    val modifier = Modifier.padding(horizontal = HorizontalPaddings.primary)
                    val measurePolicy = boxMeasurePolicy(Alignment.topStart, false)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = materializeModifier(composer, modifier)
                    val factory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    updateNode(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    updateNode(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    updateNode(composer, materialized, UiNodeSetters.setModifier)
                    content.invoke(composer, 0)
                    impl.end(true)
                }
                Unit
            }

            12 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(horizontal = HorizontalPaddings.secondary)
                    val measurePolicy = boxMeasurePolicy(Alignment.topStart, false)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = materializeModifier(composer, modifier)
                    val factory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    updateNode(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    updateNode(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    updateNode(composer, materialized, UiNodeSetters.setModifier)
                    content.invoke(composer, 0)
                    impl.end(true)
                }
                Unit
            }

            14 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The body style is resolved through the composer, copied with the listed
                    // arguments, and provided to content as a composable together with the
                    // composer and flags 0.
                    provideTextStyle(
                        copyTextStyle(
                            resolveTextStyle(composer, StyleTokens.body),
                            0L, 0L, null, null, 0L, 3, 0L, null, null, 16744447
                        ),
                        content,
                        composer,
                        0
                    )
                }
                Unit
            }

            else -> Unit
        }
    }
}
