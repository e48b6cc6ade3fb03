/*
 * Renders one review step asking how well equipped the stay was: a top bar, a question with five
 * fixed answers, and a bottom bar. The chosen answer is held in remembered Compose state inside
 * the column. Continuing hands that answer and the pager's continue action to the view model's
 * submitEquipmentAnswer, while back and skip both go through the pager's back action.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel

// The stay review's equipment step, split from the waiting src/pending/java/unnamed/TripFlowComposablesPendingMembers.kt
// (whose other members reach library internals). In the review pager its continue and back are the
// pager's actions (ViewPagerActionLambda), as the first commit's compiled pager hands them on.

@Composable
fun StayReviewContent(
    modifier: Modifier = Modifier,
    onContinue: ViewPagerActionLambda,
    viewModel: StayReviewTripViewModel,
    onBack: ViewPagerActionLambda,
) {
    // The answers appear in this order, and the chosen string itself is what gets submitted, so
    // rewording an entry changes the submitted value.
    val options = listOf(
        "Extremely well equipped",
        "Very well equipped",
        "Moderately well equipped",
        "Somewhat well equipped",
        "Not well equipped at all"
    )

    Column(modifier = modifier.fillMaxSize()) {
        // Starts on the second answer, "Very well equipped", so continuing without a tap still
        // submits a value; the choice survives recomposition but resets if this step leaves the
        // composition.
        val selectedOption = remember { mutableStateOf(options[1]) }

        // A null review trip or hotel name falls back to an empty name, so the title reads only
        // the word Review.
        val hotelName = viewModel.stayReviewTripState.value.reviewTrip?.hotelName ?: ""

        ReviewTopBar(
            onBack = { onBack.popBackStack() },
            title = "Review $hotelName"
        )

        // Weights 92 and 8 split the height left after the top bar between the question area and
        // the bottom bar, so the bar gets 8 percent of it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(92f)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            ReviewTitle("How well equipped was the space")
            ReviewSubtitle("Select the option that best describes the space")
            Spacer(modifier = Modifier.height(32.dp))
            ReviewOptionsList(options, selectedOption)
        }

        ReviewBottomBar(
            modifier = Modifier
                .weight(8f)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            onContinue = { viewModel.submitEquipmentAnswer(selectedOption.value, onContinue) },
            onSkip = { onBack.navigateUp() }
        )
    }
}
