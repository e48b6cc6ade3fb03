/*
 * Stores every argument of a TextFieldRenderer.Render call so it can be replayed later with a
 * Composer. invoke derives three flag words from flagsA, flagsB and flagsC and passes them after
 * the composer, so only the composer is supplied at call time.
 */
package unnamed

import androidx.compose.material3.Shapes

// Re-runs the composable with the captured arguments.
class ComposableContentLambda10(
    val modifier: Modifier,
    val colors: ColorPaletteHolder,
    val typography: AppTypography,
    val shapes: Shapes,
    val state: MutableState<Any?>,
    val shape: ShapeSpec,
    val icon: IconSpec,
    val text: TextSpec2,
    val enabled: Boolean,
    val height: Float,
    val padding: PaddingSpec,
    val style: StyleSpec,
    val count: Int,
    val checked: Boolean,
    val selected: Boolean,
    val expanded: Boolean,
    val spec: FieldSpec,
    val onChange: Function1<*, *>,
    val onClick: Function0<Unit>,
    val content: Function2<*, *, *>,
    val header: Function3<*, *, *, *>,
    val footer: Function3<*, *, *, *>,
    val extra: Function2<Composer, Int, Unit>,
    val actions: Function2<Composer, Int, Unit>,
    val flagsA: Int,
    val flagsB: Int,
    val flagsC: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        composableCount: Int
    ) {
        // flagsA is ORed with 1 before ChangedFlags.update, so its lowest bit is always set; for
        // example, flagsA 6 becomes 7 before the update.
        val composableTag =
            ChangedFlags.update(
                flagsA or 1
            )
        // flagsB and flagsC go through ChangedFlags.update unchanged, with no bit added.
        val composableTag2 =
            ChangedFlags.update(
                flagsB
            )
        val composableTag3 =
            ChangedFlags.update(
                flagsC
            )
        // Arguments follow the captured field order, then the composer, then the three derived
        // flag words in A, B, C order.
        TextFieldRenderer.Render(
            modifier,
            colors,
            typography,
            shapes,
            state,
            shape,
            icon,
            text,
            enabled,
            height,
            padding,
            style,
            count,
            checked,
            selected,
            expanded,
            spec,
            onChange,
            onClick,
            content,
            header,
            footer,
            extra,
            actions,
            composer,
            composableTag,
            composableTag2,
            composableTag3
        )
    }
}
