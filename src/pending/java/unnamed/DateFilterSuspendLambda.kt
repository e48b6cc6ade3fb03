package unnamed

/**
 * Sets [selectedState] to true when the selected travel-date options include "More dates".
 */
class DateFilterSuspendLambda(
    private val filters: PackagesFiltersBaseState,
    private val selectedState: MutableState<Boolean>,
) {

    /**
     * This only ever sets true. If "More dates" is not selected, the state is left unchanged. The
     * label match is exact.
     */
    suspend operator fun invoke() {
        val covered = filters.travelDate.filter { it.selected }.map { it.label }.contains("More dates")
        if (covered) {
            selectedState.value = true
        }
    }
}
