/*
 * Composes a card row that holds a spacer, a tinted icon and the text read from a mutable state,
 * with sizes and colors chosen by variant. The layout node is started, given its measure policy,
 * composition locals, key hash and modifier, filled with its children and then closed, in that
 * order.
 */
package unnamed

import android.graphics.PorterDuffColorFilter
import android.os.Build

class CardTextLambda(
    val modifier: Modifier,
    val text: MutableState<String?>,
    val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope, composer: Composer, flags: Int
    ) {
        // Nothing changed since the last composition
        if ((flags and 0x51) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }

        // Variant-specific style values
        val spacerWidth: Float
        val endPadding: Float
        val iconColor: Long
        val textColor: Long
        val textDefaults: Int
        // Variants 0 to 3 get a 16f spacer and 32f end padding, and variants 4 and 6 halve both;
        // any other variant, such as 5, keeps the smaller sizes but uses the highlight color for
        // icon and text and passes 8176 instead of 8180.
        when (variant) {
            0, 1, 2, 3 -> {
                spacerWidth = 16f; endPadding = 32f; iconColor = cardIconTint; textColor = 0L; textDefaults = 8180
            }
            4, 6 -> {
                spacerWidth = 8f; endPadding = 16f; iconColor = cardIconTint; textColor = 0L; textDefaults = 8180
            }
            else -> {
                spacerWidth = 8f; endPadding = 16f; iconColor = cardHighlightColor; textColor = cardHighlightColor; textDefaults = 8176
            }
        }

        // Shared emission: a vertically centered row holding a spacer, the icon and the text
        val verticalAlignment = Alignment.centerVertically
        val emptyModifier = Modifier
        val measurePolicy = rowMeasurePolicy(Arrangement.start, verticalAlignment, composer, 48)
        val composerImpl = composer as Composer
        val hash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = materializeModifier(composer, emptyModifier)
        val constructor = UiNodeSetters.constructor
        composerImpl.startReusableNode()
        // A new node is created only while the composer is inserting; on recomposition the
        // existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        updateNode(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
        updateNode(composer, localMap, UiNodeSetters.setCompositionLocals)
        val setHash = UiNodeSetters.setCompositeKeyHash
        // The hash is written on first insertion or when the remembered value differs from it, so
        // an unchanged node skips the write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            applyCompositeKeyHash(hash, composerImpl, hash, setHash)
        }
        updateNode(composer, materialized, UiNodeSetters.setModifier)
        spacer(composer, SizeModifiers.width(spacerWidth, modifier))
        val image = cardIcon()
        // On API 29 and later the filter is built from the color and mode 5 directly; older
        // versions use a PorterDuff filter made from the ARGB value.
        tintedIcon(
            image, null, null,
            BlendColorFilter(
                iconColor, 5,
                if (Build.VERSION.SDK_INT >= 29) BlendFilterApi29.create(iconColor, 5)
                else PorterDuffColorFilter(toArgb(iconColor), toPorterDuffMode(5))
            ),
            composer, 48, 60
        )
        // The text state must hold a non-null string here, because the value!! passed below throws
        // otherwise.
        val value = text.value
        val padded = PaddingModifiers.paddingSides(modifier, 8f, 14f, endPadding, 12f)
        val fontSize = textSizeSp(15)
        styledText(
            padded, value!!, textColor, fontSize, null, 0, 0, null, null, 0, 0f, 0L, 0f,
            composer, 3072, 0, textDefaults
        )
        composerImpl.end(true)
    }
}
