/*
 * A composable lambda that forwards the stored list, click handler and modifier to one of two
 * FlowCollectors content functions, chosen by type.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience

class PaymentComposeWrapper(val temp: List<*>, val onclick: ((SubExperience) -> Unit)?, val modifier: SwitchedFunction1Lambda, val temp2: Int, val type: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) {
        // The stored value with its lowest bit set goes through mixBits to become the changed
        // flags. Type 0 picks content, and any other value picks alternateContent.
        val changedInstruction = TripCartComposables.mixBits(temp2 or 1)
        if (type == 0) {
            FlowCollectors.content(
                temp,
                onclick,
                modifier,
                c,
                changedInstruction
            )
        } else {
            FlowCollectors.alternateContent(
                temp,
                onclick,
                modifier,
                c,
                changedInstruction
            )
        }
    }
}
