/*
 * Stores the arguments of one of two slot-based layout calls and replays that call when it is
 * invoked with a Composer. The first constructor sets variant 0, which leads to
 * ScaffoldComposables.ScaffoldLayout, and the second sets variant 1, which leads to
 * SlotComposables.SlotLayout. Two fields change type by variant: modifierOrContent holds a
 * Modifier or the leading ComposableLambda, and callbackOrContent holds a Function1 or the
 * trailing ComposableLambda. invoke casts them back by variant, so a constructor and its branch
 * must agree.
 */
package unnamed

import kotlin.jvm.internal.Lambda

// recomposes one of two slot layouts with the captured arguments
class ComposableCallLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * The first constructor sets 0 and the second sets 1; invoke sends any value other than 0 to
     * SlotLayout.
     */
    val variant: Int
    val primaryContent: Function2<*, *, *>?
    val headerContent: ComposableLambda?
    val bodyContent: ComposableLambda?
    val footerContent: ComposableLambda?
    val overlayContent: ComposableLambda?
    val extraContent: ComposableLambda?
    val bottomContent: ComposableLambda?
    val enabled: Boolean
    val fraction: Float
    val modifierOrContent: Any?
    val callbackOrContent: Function<*>?
    val insets: LayoutInsets?
    val changed: Int
    val changed1: Int

    /**
     * Variant 0 keeps the modifier in modifierOrContent and onChange in callbackOrContent.
     */
    constructor(
        modifier: Modifier?,
        primaryContent: Function2<*, *, *>?,
        headerContent: ComposableLambda?,
        bodyContent: ComposableLambda?,
        footerContent: ComposableLambda?,
        overlayContent: ComposableLambda?,
        enabled: Boolean,
        fraction: Float,
        onChange: Function1<*, *>?,
        extraContent: ComposableLambda?,
        bottomContent: ComposableLambda?,
        insets: LayoutInsets?,
        changed: Int,
        changed1: Int
    ) : super(2) {
        this.variant = 0
        this.modifierOrContent = modifier
        this.primaryContent = primaryContent
        this.headerContent = headerContent
        this.bodyContent = bodyContent
        this.footerContent = footerContent
        this.overlayContent = overlayContent
        this.enabled = enabled
        this.fraction = fraction
        this.callbackOrContent = onChange
        this.extraContent = extraContent
        this.bottomContent = bottomContent
        this.insets = insets
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Variant 1 puts leadingContent in modifierOrContent and trailingContent in callbackOrContent,
     * and its extraContent and bottomContent come earlier in the parameter list than in the first
     * constructor.
     */
    constructor(
        primaryContent: Function2<*, *, *>?,
        headerContent: ComposableLambda?,
        bodyContent: ComposableLambda?,
        footerContent: ComposableLambda?,
        overlayContent: ComposableLambda?,
        extraContent: ComposableLambda?,
        bottomContent: ComposableLambda?,
        enabled: Boolean,
        fraction: Float,
        leadingContent: ComposableLambda?,
        trailingContent: ComposableLambda?,
        insets: LayoutInsets?,
        changed: Int,
        changed1: Int
    ) : super(2) {
        this.variant = 1
        this.primaryContent = primaryContent
        this.headerContent = headerContent
        this.bodyContent = bodyContent
        this.footerContent = footerContent
        this.overlayContent = overlayContent
        this.extraContent = extraContent
        this.bottomContent = bottomContent
        this.enabled = enabled
        this.fraction = fraction
        this.modifierOrContent = leadingContent
        this.callbackOrContent = trailingContent
        this.insets = insets
        this.changed = changed
        this.changed1 = changed1
    }

    override fun invoke(p1: Any?, p2: Any?) {
        // Only the Composer in p1 is read, and p2 is ignored.
        val composer = p1 as Composer
        when (variant) {
            0 -> {
                // Bit 0 of changed is set before updating, so changed 6 becomes 7, while changed1
                // is updated as it is.
                val updatedChanged = ChangedFlags.updateChangedFlags(changed or 1)
                val updatedChanged1 = ChangedFlags.updateChangedFlags(changed1)
                ScaffoldComposables.ScaffoldLayout(
                    modifierOrContent as Modifier?, primaryContent, headerContent, bodyContent, footerContent,
                    overlayContent, enabled, fraction, callbackOrContent as Function1<*, *>?, extraContent,
                    bottomContent, insets, composer, updatedChanged, updatedChanged1
                )
            }
            else -> {
                val updatedChanged = ChangedFlags.updateChangedFlags(changed or 1)
                val updatedChanged1 = ChangedFlags.updateChangedFlags(changed1)
                // A non-null value of the other variant's type here would make the as cast throw
                // ClassCastException, while null passes through.
                val leadingContent = modifierOrContent as ComposableLambda?
                SlotComposables.SlotLayout(
                    primaryContent, headerContent, bodyContent, footerContent, overlayContent, extraContent,
                    bottomContent, enabled, fraction, leadingContent, callbackOrContent as ComposableLambda?,
                    insets, composer, updatedChanged, updatedChanged1
                )
            }
        }
    }
}
