package unnamed

class ComposableGroupLambda(
    val onBack: () -> Unit,
    val firstSlot: (ComposerHandle, Int) -> Unit,
    val modifier: Modifier2,
    val secondSlot: (ComposerHandle, Int) -> Unit,
    val thirdSlot: (ComposerHandle, Int) -> Unit,
    val fourthSlot: (ComposerHandle, Int) -> Unit,
    val fifthSlot: (ComposerHandle, Int) -> Unit,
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
) : (ComposerHandle, Int) -> Unit {
    /**
     * Calls render again with the captured slots. Bit 1 is forced on the first flag word, and
     * defaultFlags is passed unchanged.
     */
    override fun invoke(composer: ComposerHandle, changed: Int) {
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
            RecomposeFlags.adjust(changedFlags or 1),
            RecomposeFlags.adjust(changedFlagsExtra),
            defaultFlags
        )
    }
}
