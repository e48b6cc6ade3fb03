/*
 * Declares the shared text styles and the composables of a plan-selection screen. PlanCard
 * remembers a scroll state and three values: slider position, bedroom count and plan count. When a
 * slider drag ends, the three state holders go to updatePlanEstimate. The bedroom count is shown
 * beside the slider, and the plan count goes to ChoosePlanButton. ChoosePlanButton wraps
 * PlanOfferContent in an elevated card, and FeatureItem draws one ticked line of accent-coloured
 * text.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Headline is 34sp semi-bold with no baseline shift. The body and caption styles use regular
 * weight and shift the baseline by half in opposite directions, up for body text and down for
 * captions.
 */
val headlineStyle = TextStyle(
    color = AppColors.textPrimary,
    fontSize = 34.sp,
    fontFamily = FontFamily(Font(R.font.poppins_semi_bold)),
    baselineShift = BaselineShift(0f),
)

val bodyStyle = TextStyle(
    color = ColorHolder.bodyText,
    fontSize = 18.sp,
    fontFamily = FontFamily(Font(R.font.poppins_regular)),
    baselineShift = BaselineShift(0.5f)
)

val captionStyle = TextStyle(
    color = ColorHolder.bodyText,
    fontSize = 16.sp,
    fontFamily = FontFamily(Font(R.font.poppins_regular)),
    baselineShift = BaselineShift(-0.5f)
)

@Composable
fun PlanCard(
    modifier: Modifier,
    onBackClick: () -> Unit,
    selected: Boolean
) {
    // The layout is built on a plain Modifier; the passed modifier and flag are not read here.
    val scrollState = rememberScrollState()
    // Starts at 0, bedrooms at 1 and plan count at 20. The three values survive recomposition but
    // are reset when PlanCard leaves the composition.
    val sliderValue = remember { mutableStateOf(0f) }
    val bedrooms = remember { mutableStateOf(1) }
    val planCount = remember { mutableStateOf(20) }
    Box {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(top = appDimens().screenTopPadding)
        ) {
            ScreenHeader(null, false, onBackClick, StringIds.flexible_plans)
            ResourceText(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                textRes = StringIds.choose_a_plan_that_works_best_for_you,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                textAlign = 3,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(AppColors.panelBackground, RoundedCornerShape(4.dp)),
                verticalArrangement = Arrangement.Center,
            ) {
                // Together with the spacer at the end, this gives the panel 16dp above the title
                // and 16dp below the slider row.
                Spacer(Modifier.height(16.dp))
                ResourceText(
                    modifier = Modifier.fillMaxWidth(),
                    textRes = StringIds.number_of_bedrooms,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    textAlign = 3,
                )
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 4.dp, end = 4.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(DrawableIds.ic_action_home),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(AppColors.textPrimary),
                    )
                    // The range 0..100 with 99 steps gives 101 stops, so the thumb snaps to the
                    // whole numbers 0, 1, up to 100. onValueChange stores every intermediate
                    // position. onValueChangeFinished runs once when the gesture ends and passes
                    // the state holders themselves, not their current values. Weight 72 lets the
                    // slider take all row width left after the unweighted icon and label are
                    // measured.
                    Slider(
                        value = sliderValue.value,
                        onValueChange = { sliderValue.value = it },
                        modifier = Modifier.weight(72f),
                        enabled = false,
                        valueRange = 0f..100f,
                        steps = 99,
                        onValueChangeFinished = { updatePlanEstimate(sliderValue, bedrooms, planCount) },
                        colors = SliderDefaults.colors(
                            thumbColor = AppColors.textPrimary,
                            activeTrackColor = AppColors.textPrimary,
                        ),
                    )
                    // Reads bedrooms.value during composition, so the label recomposes whenever
                    // that count changes; its background colour comes from the LocalPlanColors
                    // composition local.
                    AppKit(
                        modifier = Modifier.background(LocalPlanColors.current.accent, RoundedCornerShape(4.dp)),
                        text = bedrooms.value.toString(),
                        textAlign = 3,
                        padding = 8f,
                    )
                }
                Spacer(Modifier.height(16.dp))
            }
            // Reading the count here makes the button recompose with the new number whenever
            // planCount changes.
            val selectedCount = planCount.value
            ChoosePlanButton(
                Modifier,
                remember(PlanRoute.Plans) { { openPlanSelection(PlanRoute.Plans, planCount.value) } },
                selectedCount,
            )
        }
    }
}

@Composable
fun ChoosePlanButton(modifier: Modifier, choosePlan: () -> Unit, planCount: Int) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // The modifier applied to the card is also passed on to the content, so anything it
        // carries applies at both levels.
        PlanOfferContent(modifier, planCount, choosePlan)
    }
}

@Composable
fun FeatureItem(
    modifier: Modifier,
    text: String
) {
    // The row is built on a plain Modifier; the passed modifier is not read here.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 4.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_tick),
            contentDescription = "",
            modifier = Modifier.background(LocalPlanColors.current.accent, CircleShape),
        )
        // Padding of 16dp on every side of an empty spacer gives a 32dp square, which makes a 32dp
        // gap between the tick and the text.
        Spacer(Modifier.padding(16.dp))
        // Long feature text wraps to at most three lines.
        AppKit(
            text = text,
            color = LocalPlanColors.current.accent,
            fontFamily = FontFamily(Font(R.font.poppins_regular)),
            maxLines = 3,
        )
    }
}
