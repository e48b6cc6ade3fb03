package unnamed

// Project types of the start and listings files that no file holds, written from their callers: each
// holds only what those callers use (most are read only as types).

/**
 * A shorts media entry, as held in a list. Needed by ActionLambda6 (its kind 0 casts its
 * argument to `List<ShortsMediaDto2>`); no caller reads a member.
 */
interface ShortsMediaDto2

/**
 * A traveller of a trip in the trip history, as held in a list. Needed by ActionLambda6
 * (its kind 2 casts its argument to `List<TripHistoryTraveller?>`); no caller reads a member.
 */
interface TripHistoryTraveller

/**
 * A review as answered by the API, as held in a list. Needed by ActionLambda6 (its kind 3
 * casts its argument to `List<ReviewResponse2?>`); no caller reads a member.
 */
interface ReviewResponse2

/**
 * The state of one step, as held in a list paired with a name. Needed by ActionLambda6
 * (its kind 5 casts its argument to `Pair<String?, ArrayList<StepState>?>`); no caller reads a member.
 */
interface StepState

/**
 * The listings' filter state, paired with a search's info. Needed by PageRange.kt
 * (`PageRange.pairWithFilters`); no caller reads a member.
 */
interface FiltersState

/**
 * The listings' data, paired with a search's info. Needed by PageRange.kt (`PageRange.pairWithListings`)
 * and the waiting EventsSearchLambda.kt (which reads its `filters`, items of the `EventFilter` that no
 * file holds, so that member is not written yet).
 */
interface ListingsData

/**
 * The listing selection, paired with a search's info. Needed by PageRange.kt
 * (`PageRange.pairWithSelection`); no caller reads a member.
 */
interface ListingSelection
