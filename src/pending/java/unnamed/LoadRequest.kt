package unnamed

/**
 * Pairs a load type with an optional callback that may be cleared later.
 */
class LoadRequest(
    val loadType: CandidateComparator,
    var callback: LoadCallback?
) {
}
