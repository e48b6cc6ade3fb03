/*
 * Adds experience detail sections to a lazy list: inclusions and exclusions become numbered text
 * rows drawn with AppKit, and accommodation photos become images that Coil loads asynchronously.
 * Each extension reads the same ExperiencesState and emits one list item per entry, so the caller
 * calls them in turn inside one LazyListScope.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

// The itinerary section waits in the pending ExperienceListContentPendingMembers.kt.

/**
 * Numbered inclusions of the experience.
 */
private fun LazyListScope.experienceInclusionsContent(
    experiencesState: ExperiencesState
) {
    // Inclusions section
    items(experiencesState.experiencesDetails?.inclusions?.size!!) { idx ->
        val medium = "${idx+1}. ${experiencesState.experiencesDetails.inclusions.get(idx)}"
        // idx is zero-based, so the entry at idx 0 is shown as "1. ..."; the item count comes from
        // a non-null assertion, so null details or null inclusions throw before any row is added.
        AppKit(
            text = medium,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Numbered exclusions of the experience.
 */
private fun LazyListScope.experienceExclusionsContent(
    experiencesState: ExperiencesState
) {
    // Exclusions section
    items(experiencesState.experiencesDetails?.exclusions?.size!!) { idx ->
        val medium = "${idx+1}. ${experiencesState.experiencesDetails.exclusions.get(idx)}"
        // Numbering works as for inclusions: three exclusions give the rows "1.", "2." and "3.".
        AppKit(
            text = medium,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Accommodation photos of the experience, if there are any.
 */
private fun LazyListScope.experiencePhotosContent(
    experiencesState: ExperiencesState
) {
    // Photos section.
    experiencesState.experiencesDetails?.accomodationPhotos?.let {
        // A null photo list adds no items here rather than throwing, and each image is given no
        // content description.
        items(it.size) { idx ->
            Image(
                painter = rememberAsyncImagePainter(model = experiencesState.experiencesDetails.accomodationPhotos.get(idx)),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.padding(
                    start = 8.dp,
                    bottom = 8.dp,
                    top = 8.dp
                )
            )
        }
    }
}
