/*
 * Wraps a call to ContentComposables.slotContent in a lambda that takes a Composer, so the
 * captured slots, shape, colours and elevation can be drawn later. On invoke it runs both captured
 * masks through TripCartComposables.mixBits and passes the composer and the two results through.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentWrapperLambda5(
    val content: ComposableSlot,
    val modifier: Modifier,
    val firstSlot: Function2<Any?, Any?, Any?>,
    val secondSlot: Function2<Any?, Any?, Any?>,
    val thirdSlot: Function2<Any?, Any?, Any?>,
    val shape: Shape,
    val containerColor: Long,
    val elevation: Float,
    val firstColor: Long,
    val secondColor: Long,
    val thirdColor: Long,
    val fourthColor: Long,
    val changed: Int,
    val defaultMask: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Only the first mask has bit 0 forced on before mixing; the default mask is mixed exactly
        // as it was captured.
        val changedMask = TripCartComposables.mixBits(changed or 1)
        val changedSecond = TripCartComposables.mixBits(defaultMask)
        ContentComposables.slotContent(content, modifier, firstSlot, secondSlot, thirdSlot, shape, containerColor, elevation, firstColor, secondColor, thirdColor, fourthColor, composer, changedMask, changedSecond)
        return Unit
    }
}
