/*
 * Adapts a content lambda that takes a Marker, Composer and Int into a (Composer, Int) slot by
 * binding the stored marker. Both id branches behave the same way.
 */
package unnamed

import com.google.android.gms.maps.model.Marker

class ComposableSlotLambda4(
    val content: Function3<Marker, Composer, Int, Unit>,
    val marker: Marker,
    val id: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // Skips the content when the changed flags and the composer allow it
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Runs the content with the bound marker and a fixed 8 as its last argument,
                    // whatever changed value came in.
                    content.invoke(marker, composer, 8)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(marker, composer, 8)
                }
            }
        }
    }
}
