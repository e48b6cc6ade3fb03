package unnamed

/**
 * A suspend callback that only refreshes the sheet.
 */
class ResumeAwaitLambda(
    val sheet: BottomSheetScaffold
) {
    suspend fun invoke(scope: SuspendScope) {
        sheet.refresh()
    }
}
