package unnamed

internal suspend fun ActionSource.expandBottomSheet() {
    // The expand animation (the library's, from the last drag velocity).
    expand()
}
