package unnamed

/**
 * Animates to Expanded only when that anchor exists, so a missing anchor leaves the sheet where it
 * is.
 */
public suspend fun av5.expandIfPresent() {
    val anchors = draggableState.currentAnchors()
    if (anchors.anchorMap.containsKey(ScrollListener.Expanded)) {
        av5.animateTo(this, ScrollListener.Expanded)
    }
}
