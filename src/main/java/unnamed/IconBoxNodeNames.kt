package unnamed

import androidx.compose.runtime.Composer

/*
 * Names of the trips files that stand for things the build holds under another name.
 */

/**
 * The written-out node end that the icon box and icon label rows call after `startReusableNode` /
 * `startNode`: the composer's `end(isNode)` (ComposeRuntime.kt), here with `true`, `endNode()`.
 */
fun Composer.endNode(isNode: Boolean) = end(isNode)
