/*
 * Gathers every value from the flow into one growing list, passing that list to collector after
 * each emission.
 */
package unnamed

class CollectItemsLambda(
    val flowSource: ComponentContentSpec,
    val collector: MutableState<Any?>
) {
    suspend operator fun invoke() {
        val values = mutableListOf<Any?>()
        flowSource.dataFlow().collect { value ->
            values.add(value)
            collector.setPackagesList(values)
        }
    }
}
