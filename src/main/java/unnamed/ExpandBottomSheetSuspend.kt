package unnamed

internal suspend fun SheetState.expandBottomSheet() {
    // The expand animation (the library's, from the last drag velocity).
    expand()
}
