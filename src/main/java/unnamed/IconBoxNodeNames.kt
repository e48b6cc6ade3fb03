package unnamed

import androidx.compose.runtime.Composer

/*
 * Names of the trips files that stand for things the build holds under another name.
 */

/**
 * The shrunk file class whose `updateNode` the icon box (ResourceTextContent) calls to set its
 * layout node's measure policy, locals and modifier: Compose's `Updater.set`, as AppKit bridges it.
 */
typealias OfferScreensKt = AppKit

/**
 * The written-out node end that the icon box and icon label rows call after `startReusableNode` /
 * `startNode`: the composer's `end(isNode)` (ComposeRuntime.kt), here with `true`, `endNode()`.
 */
fun Composer.endNode(isNode: Boolean) = end(isNode)
