package unnamed

class CollectFlowAction(
    private val sheetStateLambda: SheetStateLambda,
) : suspend (CollectScope) -> Unit {

    override suspend fun invoke(p0: CollectScope) {
        // Each tap on the sheet area is forwarded to the sheet state lambda.
        CoroutineDispatchHelper.detectTaps(
            p0,
            onTap = SwitchedFunction1Lambda(this.sheetStateLambda, 15),
        )
    }
}
