/*
 * Renders one of two composable bodies from a single function object, chosen by the kind its
 * constructor sets. Kind 0 lays out a padded, full-width column with a heading, a note, the
 * discount code field and two messages that show or hide. Kind 1 draws a text field container
 * through FieldDecorationDefaults. Each constructor fills the same captures and flags with
 * different values, and invoke casts them back to the types its kind stored. Both bodies skip to
 * the group end when the changed bits match and the composer is skipping.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import unnamed.ComposeNodes.updateKeyHash
import unnamed.ComposeNodes.updateNode

/**
 * One function object serving two composable lambdas: the discount code section (kind 0)
 * and a text field container (kind 1).
 */
class DiscountCodeContent : (Any?, Any?) -> Unit {
    /**
     * Set to 0 by the discount constructor and to 1 by the container constructor; invoke treats
     * any value other than 0 as kind 1.
     */
    val kind: Int
    /**
     * Holds the discount code string for kind 0 and the interaction source for kind 1; the next
     * two captures hold the callbacks, or the colors and the shape.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val firstFlag: Boolean
    /**
     * For kind 0 the flags are discount valid and discount error; for kind 1 they are enabled and
     * error.
     */
    val secondFlag: Boolean

    constructor(
        discountCode: String,
        onDiscountCodeChange: (String) -> Unit,
        onClaim: (String) -> Unit,
        discountValid: Boolean,
        discountError: Boolean,
    ) {
        kind = 0
        firstCapture = discountCode
        secondCapture = onDiscountCodeChange
        thirdCapture = onClaim
        firstFlag = discountValid
        secondFlag = discountError
    }

    constructor(
        enabled: Boolean,
        isError: Boolean,
        interactions: MutableInteractionSource,
        colors: TextFieldColors,
        shape: Shape,
    ) {
        kind = 1
        firstFlag = enabled
        secondFlag = isError
        firstCapture = interactions
        secondCapture = colors
        thirdCapture = shape
    }

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Masks the changed bits with 0xb, so 2 and 6 both give 2 and allow a skip, while
                // 3 does not.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, BlankModifier)
                    val padded = PaddingModifiers.padding(Dimens.screenPadding, fullWidth)
                    val columnPolicy = columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val composerImpl = composer
                    // The key hash and the local map are read before the node starts, then written
                    // onto it below.
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val modifier = materializeModifier(composer, padded)
                    val factory = UiNodeSetters.factory
                    // Opens the layout node: a new node is created on the first composition, and
                    // the existing one is reused after that.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    updateNode(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                    updateNode(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash setter runs only when inserting or when the remembered hash
                    // differs, so an unchanged hash costs no write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    updateNode(composer, modifier, UiNodeSetters.setModifier)
                    val columnScope = ColumnScopeImpl
                    HeadingText(0, 48, 61, 0L, composer, null, null, null, "Add discount code")
                    SpacerMediumFill(null, composer, 0)
                    val colorsLocal = ThemeLocals.colors
                    BodyText(
                        0,
                        48,
                        53,
                        composer.consume(colorsLocal).textColor,
                        composer,
                        null,
                        null,
                        null,
                        "Note: Discount code applies to events only",
                    )
                    SpacerOptionalModifier(null, composer, 0, 1)
                    // This cast holds only because the kind 0 constructor stores the code as a
                    // String.
                    val discountCode = firstCapture as String
                    DiscountCodeField(
                        null,
                        discountCode,
                        secondCapture as Function1<*, *>,
                        thirdCapture as Function1<*, *>,
                        composer,
                        0,
                    )
                    SpacerMediumFill(null, composer, 0)
                    // The valid message needs both the flag and a non-empty code, so valid with ""
                    // stays hidden.
                    VisibleSection(
                        columnScope,
                        firstFlag && discountCode.length > 0,
                        null,
                        null,
                        null,
                        null,
                        DiscountCodeSections.validMessage,
                        composer,
                        1572870,
                        30,
                    )
                    val errorContent = DiscountCodeSections.errorMessage
                    // The error message follows secondFlag alone, so it can show at the same time
                    // as the valid message.
                    VisibleSection(columnScope, secondFlag, null, null, null, null, errorContent, composer, 1572870, 30)
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composerImpl.endNode(true)
                }
            }
            else -> {
                val composer = composerArg as Composer
                // Kind 1 masks with 3 rather than 0xb before it decides whether to skip.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val defaults = FieldDecorationDefaults
                    val modifier = BlankModifier
                    val focusedWidth = FieldDecorationDefaults.focusedBorderWidth
                    val unfocusedWidth = FieldDecorationDefaults.unfocusedBorderWidth
                    val interactions = firstCapture as MutableInteractionSource
                    // The container gets both flags, the interactions, the colors and the shape,
                    // with a blank modifier and the default focused and unfocused border widths.
                    defaults.container(
                        firstFlag,
                        secondFlag,
                        interactions,
                        modifier,
                        secondCapture as TextFieldColors,
                        thirdCapture as Shape,
                        focusedWidth,
                        unfocusedWidth,
                        composer,
                        114822144,
                    )
                }
            }
        }
    }
}
