/*
 * Wraps this node's settings in a SettingsTracker and runs SyncItemsBlock through
 * Gestures.awaitEach.
 */
package unnamed

private suspend fun InputScope.syncItems(
  source: ItemSource,
  flow: Flow2,
) {
  val settings = NodeLookup.requireNode(this).settings
  val tracker = SettingsTracker(settings)
  Gestures.awaitEach(this, SyncItemsBlock(source, tracker, flow, null))
}
