package unnamed

class DelayedUnitLambda(private val source: SheetState) {
    public suspend operator fun invoke(scope: Any?) {
        // The scope argument is ignored; the only effect is the sheet's move to partly expanded.
        source.partialExpand()
    }
}
