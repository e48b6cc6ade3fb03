package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Task r2-premium: the pieces that the plans screen (PlanComponents.kt, PlanCard / ChoosePlanButton /
// FeatureItem) calls and that no file of the first commit holds, written from those calls only.

/** The plans screen's colours: the theme's (it reads `LocalPlanColors.current.accent`). */
val LocalPlanColors get() = LocalAppColors

/** Where the plans screen's button leads: the plans (the only value its call names). */
enum class PlanRoute { Plans }

/**
 * The plan button's click: the first commit's plan selection and purchase is in no file, so nothing is
 * opened and nothing is bought; going premium stays unpaid (no key, no pass).
 */
@Suppress("UNUSED_PARAMETER")
fun openPlanSelection(route: PlanRoute, planCount: Int) = Unit

/**
 * The bedroom slider's end of drag. The slider is disabled in the first commit, so this is never reached,
 * and no file says how the estimate follows it: the counts stay as they are.
 */
@Suppress("UNUSED_PARAMETER")
fun updatePlanEstimate(sliderValue: MutableState<Float>, bedrooms: MutableState<Int>, planCount: MutableState<Int>) = Unit

/** The plan card's content: the plan count it is handed, the card's click choosing the plan. */
@Composable
fun PlanOfferContent(modifier: Modifier, planCount: Int, choosePlan: () -> Unit) =
    AppKit(text = planCount.toString(), modifier = modifier.clickable(onClick = choosePlan).padding(16.dp))
