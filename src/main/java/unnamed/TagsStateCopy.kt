package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.TagsResponse

// Names that the events and trips files use for things the build holds under other names.

/**
 * TagsState's copy from the loaded experience types (TagsResultCollector's `types`): the state keeps
 * their names in `experienceTypes`, as GetExperienceTypesUseCase does.
 */
@JvmName("copyTypes")
fun TagsState.copy(types: List<TagsResponse>): TagsState = copy(experienceTypes = types.map { it.name })
