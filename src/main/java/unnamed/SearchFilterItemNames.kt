package unnamed

// Names the waiting files use for things the build holds under other names.

/** ExperienceBaseFilterState's recent searches: the filter states' RecentSearchItem. */
typealias RecentSearch = RecentSearchItem

/** ExperienceBaseFilterState's trending places: the filter states' TrendingLocationItem. */
typealias TrendingSearch = TrendingLocationItem

/** ExperienceBaseFilterState's experience types (a key, a title, checked): ExperienceTypeItem. */
typealias WellnessTypeItem = ExperienceTypeItem

/** ResetPasswordCoroutine's `api`: the reset password repository's service. */
val ResetPasswordRepository.api get() = apiService

/** validateIdToken's flow helpers: FlowCollectors (collectWith). */
typealias FlowCollectUtils = FlowCollectors
