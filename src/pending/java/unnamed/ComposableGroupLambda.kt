/*
 * Captures every argument of one ExperienceScreens.render call, the five slot lambdas included, so
 * that the call can be replayed as a (Composer, Int) lambda. Only the composer comes from the
 * caller; the slots, colours, shape and options stay as they were captured.
 */
package unnamed

/**
 * changedFlags and changedFlagsExtra feed the two adjusted flag arguments, and defaultFlags
 * becomes the final argument of render.
 */
class ComposableGroupLambda(
    val onBack: () -> Unit,
    val firstSlot: (Composer, Int) -> Unit,
    val modifier: Modifier,
    val secondSlot: (Composer, Int) -> Unit,
    val thirdSlot: (Composer, Int) -> Unit,
    val fourthSlot: (Composer, Int) -> Unit,
    val fifthSlot: (Composer, Int) -> Unit,
    val shape: ContainerShape,
    val firstColor: Long,
    val secondColor: Long,
    val thirdColor: Long,
    val fourthColor: Long,
    val amount: Float,
    val options: ContentOptions,
    val changedFlags: Int,
    val changedFlagsExtra: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Calls render again with the captured slots. Bit 1 is forced on the first flag word, and
     * defaultFlags is passed unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The arguments follow the field order, with the composer placed before the flag words;
        // invoke's changed parameter is not read.
        ExperienceScreens.render(
            onBack,
            firstSlot,
            modifier,
            secondSlot,
            thirdSlot,
            fourthSlot,
            fifthSlot,
            shape,
            firstColor,
            secondColor,
            thirdColor,
            fourthColor,
            amount,
            options,
            composer,
            ChangedFlags.adjust(changedFlags or 1),
            ChangedFlags.adjust(changedFlagsExtra),
            defaultFlags
        )
    }
}
