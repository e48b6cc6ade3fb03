/*
 * Wraps a content lambda as a (Composer, Int) slot that calls it with items and flag 0, or skips
 * to the group end. Both variant branches run the same steps.
 */
package unnamed

/**
 * Invokes [content] with [items] unless the composition can skip this group.
 */
fun ComposableSlotLambda5(
    content: (ArrayList<Any?>, Composer, Int) -> Unit,
    items: ArrayList<Any?>,
    variant: Int
): (Composer, Int) -> Unit = { composer, changed ->
    when (variant) {
        0 -> {
            // Skips only if changed's low two bits equal 2 (e.g. 6 and 3 = 2) and the composer is
            // skipping.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(items, composer, 0)
            }
        }
        else -> {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(items, composer, 0)
            }
        }
    }
}
