/*
 * Re-runs CacheListener.render with the captured arguments when invoked with a Composer. The
 * incoming Int is ignored; the flags come from the captured changed value with bit 1 set, passed
 * through ScreenController.updateFlags.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentWrapperLambda(
    val modifier: Modifier,
    val label: String,
    val color: Long,
    val contentColor: Long,
    val borderColor: Long,
    val style: Int,
    val onClick: Function1<Any?, Any?>,
    val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val flags = ScreenController.updateFlags(changed or 1)
        CacheListener.render(modifier, label, color, contentColor, borderColor, style, onClick, composer, flags)
        return Unit
    }
}
