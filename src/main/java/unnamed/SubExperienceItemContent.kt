/*
 * Two private LazyItemScope composables each show a colored ExperiencePriceLabel for a
 * sub-experience's duration or room type, and show nothing when the item or that field is null.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience

@Composable
private fun LazyItemScope.SubExperienceItemContent(subExperience: SubExperience?) {
    if (subExperience?.duration != null) {
        // A duration of 3 is shown as "3 nights".
        ExperiencePriceLabel(
            text = "${subExperience.duration} nights",
            color = AppColors.DurationLabel,
            0L
        )
    }
}

@Composable
private fun LazyItemScope.SubExperienceRoomTypeContent(subExperience: SubExperience?) {
    if (subExperience?.roomType != null) {
        ExperiencePriceLabel(
            text = subExperience.roomType,
            color = AppColors.RoomTypeLabel,
            0L
        )
    }
}
