package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.style.TextAlign

// The member of ExperienceListContent.kt that waits: an itinerary entry's `content`, which the build's
// ItineraryDtoEntity (sections, title) lacks. Moved unchanged; it goes back when that field is known.

/**
 * Itinerary of the experience, one entry per day.
 */
private fun LazyListScope.experienceItineraryContent(
    experiencesState: ExperiencesState
) {
    // Itinerary section
    items(experiencesState.experiencesDetails?.itinerary?.size!!) { idx ->
        val medium = "Day ${idx + 1}: ${experiencesState.experiencesDetails?.itinerary?.get(idx)?.content}"
        // Entries are labelled from "Day 1"; a null entry content prints as "null". A null
        // itinerary list throws.
        AppKit(
            text = medium,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Start
        )
    }
}
