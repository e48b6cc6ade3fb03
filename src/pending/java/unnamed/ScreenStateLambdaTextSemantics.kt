/*
 * Handles three text-node actions selected by kind, all working on the owner's substitution and
 * layout cache. Kind 0 appends a copy of the current layout result, kind 1 sets or replaces
 * substitute text, and any other kind sets whether the substitution is shown. Kind 1 and the last
 * kind invalidate semantics, measurement and draw on the owner after changing it. Kind 0 returns
 * whether a layout was available, kind 1 always returns true, and the last kind returns true once
 * a substitution exists.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * owner is the text node that every kind reads and mutates; kind is fixed at construction.
 */
class ScreenStateLambda(@JvmField val owner: ComposedTextView, @JvmField val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val results = p1 as MutableList<Any?>
                val composer = owner
                // With no layout yet, nothing is added and false is returned.
                val layoutResult = composer.getLayoutCache().layoutResult
                val copied: TextLayoutOutcome?
                if (layoutResult != null) {
                    val input = layoutResult.input
                    val text = input.text
                    val overrideColor = composer.overrideColor
                    // The style copy swaps in the override color when one is set, otherwise the
                    // unspecified color.
                    val style = TextStyle.copy(
                        composer.style,
                        if (overrideColor != null) overrideColor.produce() else AppColors.UNSPECIFIED,
                        0L, null, null, null, 0L, null, 0, 0L, 16777214
                    )
                    // The request reuses every layout input except the style, and the outcome
                    // keeps the existing paragraph and size, so no new layout is run.
                    val request = TextLayoutRequest(
                        text,
                        style,
                        input.placeholders,
                        input.maxLines,
                        input.softWrap,
                        input.overflow,
                        input.density,
                        input.layoutDirection,
                        input.fontResolver,
                        input.constraints
                    )
                    copied = TextLayoutOutcome(request, layoutResult.multiParagraph, layoutResult.size)
                    results.add(copied)
                } else {
                    copied = null
                }
                copied != null
            }

            1 -> {
                val text = p1 as StyledText
                val composer = owner
                val current = composer.substitution
                if (current != null) {
                    // Setting the same text again leaves the cache untouched but still invalidates
                    // below.
                    if (text != current.substitution) {
                        current.substitution = text
                        val payload = current.layoutCache
                        if (payload != null) {
                            payload.text = text
                            payload.style = composer.style
                            payload.fontResolver = composer.fontResolver
                            payload.overflow = composer.overflow
                            payload.softWrap = composer.softWrap
                            payload.maxLines = composer.maxLines
                            payload.minLines = composer.minLines
                            payload.placeholders = composer.placeholders
                            // Cached intrinsics and last layout are cleared and both cached height
                            // values set to -1, so they are recomputed for the new text.
                            payload.intrinsics = null
                            payload.lastLayout = null
                            payload.cachedHeight = -1
                            payload.cachedHeightWidth = -1
                        }
                    }
                } else {
                    // The first substitution keeps the owner's original text alongside the new
                    // one, with its own cache using the main cache's density.
                    val created = TextSubstitution(composer.text, text)
                    val cache = TextLayoutCache(
                        text,
                        composer.style,
                        composer.fontResolver,
                        composer.overflow,
                        composer.softWrap,
                        composer.maxLines,
                        composer.minLines,
                        composer.placeholders,
                    )
                    cache.setDensity(composer.getLayoutCache().density)
                    created.layoutCache = cache
                    composer.substitution = created
                }
                // Invalidation runs on both paths of this kind, in the order semantics,
                // measurement, draw.
                SemanticsInvalidation.invalidateSemantics(composer)
                Helpers.invalidateMeasurement(composer)
                DrawInvalidation.invalidateDraw(composer)
                true
            }

            else -> {
                val shouldWorkAround = p1 as Boolean
                val composer = owner
                val textLayoutInput = composer.substitution
                if (textLayoutInput == null) {
                    // Without a substitution nothing changes and false is returned.
                    false
                } else {
                    // The callback runs first with the current substitution, and the field is read
                    // again afterwards, so the flag lands on whatever substitution is current once
                    // the callback returns.
                    val callback = composer.onSubstitutionChange
                    if (callback != null) {
                        callback.invoke(textLayoutInput)
                    }
                    val updated = composer.substitution
                    if (updated != null) {
                        updated.isShowingSubstitution = shouldWorkAround
                    }
                    SemanticsInvalidation.invalidateSemantics(composer)
                    Helpers.invalidateMeasurement(composer)
                    DrawInvalidation.invalidateDraw(composer)
                    true
                }
            }
        }
    }
}
