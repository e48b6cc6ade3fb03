/*
 * Packs the arguments of one of two composable calls into a single two-argument function object,
 * chosen by which constructor built it. The first constructor sets type 0 and leads to
 * ItemViews.itemView; the second sets type 1 and leads to SlotLayouts.slotLayout. Fields are
 * stored untyped and cast back on invoke, so each field must keep the type its constructor
 * accepted.
 */
package unnamed

class ComposableWrapper : (Any?, Any?) -> Any? {
    val type: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val flag: Boolean
    val amount: Float
    val sixth: Any?
    val changed: Int

    /**
     * flag and amount arrive in the opposite order from the second constructor, but each still
     * lands in its named field.
     */
    constructor(
        first: ItemSource,
        second: ItemConfig,
        third: String,
        fourth: ItemStyle,
        fifth: ItemColors,
        amount: Float,
        sixth: ImagesNavigationHandler,
        flag: Boolean,
        changed: Int
    ) {
        type = 0
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.amount = amount
        this.sixth = sixth
        this.flag = flag
        this.changed = changed
    }

    constructor(
        content: Function2<*, *, *>,
        second: SlotContent,
        third: SlotContent,
        fourth: SlotContent,
        fifth: SlotContent,
        flag: Boolean,
        amount: Float,
        sixth: SlotSpacing,
        changed: Int
    ) {
        type = 1
        this.first = content
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.flag = flag
        this.amount = amount
        this.sixth = sixth
        this.changed = changed
    }

    /**
     * Only the composer argument is used; flags is ignored. changed is OR-ed with 1 before
     * ChangedFlags.update, so a stored 6 goes in as 7 and a stored 7 stays 7.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (type) {
            0 -> {
                val uiComposer = composer as Composer
                val updatedChanged = ChangedFlags.update(changed or 1)
                ItemViews.itemView(
                    first as ItemSource,
                    second as ItemConfig,
                    third as String,
                    fourth as ItemStyle,
                    fifth as ItemColors,
                    amount,
                    sixth as ImagesNavigationHandler,
                    flag,
                    uiComposer,
                    updatedChanged
                )
            }
            else -> {
                val uiComposer = composer as Composer
                val updatedChanged = ChangedFlags.update(changed or 1)
                SlotLayouts.slotLayout(
                    first as Function2<*, *, *>,
                    second as SlotContent,
                    third as SlotContent,
                    fourth as SlotContent,
                    fifth as SlotContent,
                    flag,
                    amount,
                    sixth as SlotSpacing,
                    uiComposer,
                    updatedChanged
                )
            }
        }
        // Returns Unit whichever branch ran.
        return Unit
    }
}
