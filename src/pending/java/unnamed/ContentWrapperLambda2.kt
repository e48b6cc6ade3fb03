/*
 * Wraps one of two composable calls behind a (Composer, Int) function: each public constructor
 * fixes a kind and the matching content type, and invoke casts content back to that type and
 * forwards the stored arguments.
 */
package unnamed

class ContentWrapperLambda2 private constructor(
    val kind: Int,
    val modifier: Modifier,
    val flags: Int,
    val title: String,
    val enabled: Boolean,
    val subtitle: String,
    val content: Any,
    val changedOne: Int,
    val changedTwo: Int,
) : (Composer, Int) -> Unit {

    /**
     * Kind 1 needs a TextStyleHolder2 as content; its parameter order differs from the kind 0
     * constructor.
     */
    constructor(
        modifier: Modifier,
        flags: Int,
        title: String,
        enabled: Boolean,
        subtitle: String,
        content: TextStyleHolder2,
        changedOne: Int,
        changedTwo: Int
    ) : this(
        1,
        modifier,
        flags,
        title,
        enabled,
        subtitle,
        content,
        changedOne,
        changedTwo
    )

    constructor(
        modifier: Modifier,
        title: String,
        subtitle: String,
        content: () -> Unit,
        flags: Int,
        enabled: Boolean,
        changedOne: Int,
        changedTwo: Int
    ) : this(
        0,
        modifier,
        flags,
        title,
        enabled,
        subtitle,
        content,
        changedOne,
        changedTwo
    )

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // Both branches set the lowest bit of the first changed mask before mixing and
                // pass the second unchanged; the incoming p2 is not used.
                val x = mixBits(changedOne or 1)
                ButtonContent(modifier, title, subtitle, content as () -> Unit, flags, enabled, p1, x, changedTwo)
            }
            else -> {
                val x = mixBits(changedOne or 1)
                renderContent(modifier, flags, title, enabled, subtitle, content as TextStyleHolder2, p1, x, changedTwo)
            }
        }
    }
}
