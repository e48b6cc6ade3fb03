/*
 * Captures every argument of a FormInputField call and replays it as a composable slot. The stored
 * changed flags get their lowest bit set and go through mixBits; the incoming changedBits is
 * ignored.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContentLambda2(val modifier: Modifier, val text: String, val onChange: Function1<String, Unit>, val index: Int, val hint: String, val count: Int, val id: Long, val weight: Float, val enabled: Boolean, val visible: Boolean, val changed: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedBits: Int) {
        val x = TripCartComposables.mixBits(changed or 1)
        FormInputField(modifier, text, onChange, index, hint, count, id, weight, enabled, visible, composer, x)
    }
}
