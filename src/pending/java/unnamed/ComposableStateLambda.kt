/*
 * Draws either IconLabelComposables.IconLabel or ComposableSingletons.IconComposable using a
 * captured icon, text, modifier, Long value and two masks. Which public constructor is chosen
 * fixes which of the two is drawn.
 */
package unnamed

class ComposableStateLambda private constructor(
    val variant: Int,
    val imageVector: ImageVector,
    val text: String,
    val modifier: Modifier,
    val x: Long,
    val changedMask: Int,
    val changedMask2: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * With the icon-first argument order, variant is 1, so invoke draws IconComposable.
     */
    constructor(
        imageVector: ImageVector,
        text: String,
        modifier: Modifier,
        x: Long,
        changedMask: Int,
        changedMask2: Int
    ) : this(1, imageVector, text, modifier, x, changedMask, changedMask2)

    /**
     * With the modifier-first argument order, variant is 0, so invoke draws IconLabel.
     */
    constructor(
        modifier: Modifier,
        text: String,
        imageVector: ImageVector,
        x: Long,
        changedMask: Int,
        changedMask2: Int
    ) : this(0, imageVector, text, modifier, x, changedMask, changedMask2)

    override operator fun invoke(composer: Composer?, changed: Int) {
        // changed is ignored. Both targets get changedMask with bit 0 set, passed through mixBits,
        // as their first mask, and changedMask2 unchanged as their second.
        val changed1 = TripCartComposables.mixBits(changedMask or 1)
        // the constructor used decides which composable is drawn
        when (variant) {
            0 -> IconLabelComposables.IconLabel(changed1, changedMask2, x, composer, imageVector, modifier, text)
            else -> ComposableSingletons.IconComposable(changed1, changedMask2, x, composer, imageVector, modifier, text)
        }
    }
}
