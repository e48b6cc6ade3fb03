/*
 * Renders one of several composables, chosen by index, when invoked with a Composer and a
 * changed-flags int. Indices 0 and 2 through 8 forward the stored modifier to a fixed content or
 * spacer composable. Index 1 and every index outside 0..8 draw a 22-sized image with the wishlist
 * string as its description. The stored changedBits has two uses: it is the forwarded flags for
 * the delegating branches and the first argument to painterResource for the image branches.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * All three fields are fixed at construction, so a given instance takes the same branch on every
 * invocation.
 */
class ComposableIconLambda(
    val changedBits: Int,
    val modifier: Modifier,
    val index: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes modifier first and changedBits second, then reorders them for the primary constructor;
     * changedBits and index are both Int, so swapping them still compiles.
     */
    constructor(modifier: Modifier, changedBits: Int, index: Int) : this(changedBits, modifier, index)

    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            // Delegating branches ignore the incoming changed value and set the lowest bit of
            // changedBits before mixBits, e.g. changedBits 4 becomes 5 and 5 stays 5.
            0 -> { PendingApprovalContent(modifier, composer, TripCartComposables.mixBits(changedBits or 1)) }
            1 -> {
                // Only the image branches check for skipping: when changed masked with 0xb equals
                // 2 and the composer is skipping, the group is skipped and nothing is drawn.
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Size 22 is applied on top of the stored modifier; the trailing 8 and 120 are
                    // passed to drawImage unchanged.
                    BusinessScreens.drawImage(painterResource(changedBits, composer, 0), stringResource(composer, StringIds.wishlist), SizeModifiers.size(22f, modifier), null, null, 0f, null, composer, 8, 120)
                }
            }
            2 -> { TimeUtils.render(modifier, composer, TripCartComposables.mixBits(changedBits or 1)) }
            3 -> { SpacerLargeFill(modifier, composer, TripCartComposables.mixBits(changedBits or 1)) }
            4 -> { SpacerMediumFill(modifier, composer, TripCartComposables.mixBits(changedBits or 1)) }
            5 -> { SpacerTinyFill(modifier, composer, TripCartComposables.mixBits(changedBits or 1)) }
            6 -> { SpacerSmallFill(modifier, composer, TripCartComposables.mixBits(changedBits or 1)) }
            7 -> { SnapshotStateFactory.render(modifier, composer, TripCartComposables.mixBits(changedBits or 1)) }
            8 -> { showProgressIndicator(modifier, composer, TripCartComposables.mixBits(changedBits or 1)) }
            else -> {
                // Any index outside 0..8, including negatives, reaches this branch, which repeats
                // index 1 exactly.
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    BusinessScreens.drawImage(painterResource(changedBits, composer, 0), stringResource(composer, StringIds.wishlist), SizeModifiers.size(22f, modifier), null, null, 0f, null, composer, 8, 120)
                }
            }
        }
    }
}
