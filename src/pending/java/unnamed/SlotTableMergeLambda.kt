/*
 * Builds animated property holders for a vector-style image and hands them to a group renderer.
 * For each target, a remembered MergedMenuItemSpec is configured by that target's animator against
 * one shared transition, which is driven by enabled and the popup's total duration. Each holder is
 * then merged into a map keyed by target name. Finally the image's root and that map are passed to
 * TextStyleSpecKt.groupContent.
 */
package unnamed

import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

class SlotTableMergeLambda(
        private val enabled: Boolean,
        private val popup: PopupMenuColorSet,
) {
        @Composable
        operator fun invoke(
                height: Float,
                width: Float,
                composer: Composer,
                changed: Int,
        ): Unit {
                // The mask keeps bits 0 and 7, and skipping needs bit 7 set and bit 0 clear. For
                // example, changed = 128 skips when the composer allows it, while changed = 129
                // stays 129 and composes.
                if ((changed and 0x81) == 128 && composer.skipping) {
                        composer.skipToGroupEnd()
                } else {
                        val colorScheme = popup.imageVector
                        // One transition, labelled with the image name, drives every target, so
                        // all targets switch together whenever enabled changes.
                        val transition = updateTransition(enabled, colorScheme.name)
                        // The map is rebuilt on each composition; only the holders inside it are
                        // remembered.
                        val holderByKey: MutableMap<String, MergedMenuItemSpec> = mutableMapOf()

                        popup.targets.forEach { entry ->
                                val compose = entry.animator

                                // This remember has no key and sits inside a loop, so it is
                                // matched by call position. Holders stay tied to their targets
                                // only while the target list keeps its order and length.
                                val holder =
                                        remember {
                                                MergedMenuItemSpec()
                                        }

                                // configure runs before the merge so that the holder's state
                                // fields are already set when they are copied.
                                compose.configure(transition, holder, popup.totalDuration, composer, 0)

                                // Entries with the same name share one holder; set values of later entries win.
                                holderByKey.merge(entry.name, holder) { existing, incoming ->
                                        existing.apply {
                                                // The first holder stored for a name is changed in
                                                // place. For example, if the first entry sets
                                                // rotation and the second sets only scaleX, the
                                                // merged holder keeps the first rotation and takes
                                                // the second scaleX.
                                                rotationState = incoming.rotationState ?: rotationState
                                                pivotXState = incoming.pivotXState ?: pivotXState
                                                pivotYState = incoming.pivotYState ?: pivotYState
                                                scaleXState = incoming.scaleXState ?: scaleXState
                                                scaleYState = incoming.scaleYState ?: scaleYState
                                                translateXState = incoming.translateXState ?: translateXState
                                                translateYState = incoming.translateYState ?: translateYState
                                                pathDataState = incoming.pathDataState ?: pathDataState
                                                fillColorState = incoming.fillColorState ?: fillColorState
                                                strokeColorState = incoming.strokeColorState ?: strokeColorState
                                                strokeWidthState = incoming.strokeWidthState ?: strokeWidthState
                                                strokeAlphaState = incoming.strokeAlphaState ?: strokeAlphaState
                                                fillAlphaState = incoming.fillAlphaState ?: fillAlphaState
                                                trimPathStartState = incoming.trimPathStartState ?: trimPathStartState
                                                trimPathEndState = incoming.trimPathEndState ?: trimPathEndState
                                                trimPathOffsetState = incoming.trimPathOffsetState ?: trimPathOffsetState
                                        }
                                }
                        }

                        // The root group and the merged map are passed on with a changed value of
                        // 0.
                        TextStyleSpecKt.groupContent(
                                colorScheme.root,
                                holderByKey, composer, 0
                        )
                }
        }
}
