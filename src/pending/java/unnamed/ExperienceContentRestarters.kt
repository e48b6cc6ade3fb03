package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse

// The restart blocks of the composables in ExperienceContent.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of renderAdultPriceRow. */
fun ComposableRestarter(usedModifier: Modifier, price: String, usedLabel: String, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ExperienceContent.renderAdultPriceRow(updateChangedFlags(changed or 1), composer, usedModifier, price, usedLabel) }

/** The restart block of renderExperienceDetails. */
fun ExperienceDetailsRestarter(base: Modifier, experience: GetExperiencesResponse?, onShareClick: (String) -> Unit, onItemClick: (String) -> Unit, isWishlisted2: MutableState<Any?>, userDetails: UserDetails?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ExperienceContent.renderExperienceDetails(base, experience, onShareClick, onItemClick, isWishlisted2, userDetails, composer, updateChangedFlags(changed or 1)) }
