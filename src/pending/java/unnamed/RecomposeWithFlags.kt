/*
 * Holds the arguments for one row composable and calls it when Compose invokes the lambda, with
 * kind choosing which row. Every branch passes the same argument order: the computed flags, the
 * composer, then modifier, title and subtitle. The changed mask given to invoke is never read, so
 * the stored flags alone decide what reaches the callee. All fields are fixed at construction, so
 * each recomposition of the same instance repeats an identical call.
 */
package unnamed

import kotlin.jvm.functions.Function2

/**
 * One class serves several row composables; kind picks which one is called when the lambda is
 * invoked.
 */
class RecomposeWithFlags : Function2<Composer, Int, Unit> {
    private val modifier: Modifier
    private val title: String
    private val subtitle: String
    private val flags: Int
    /**
     * Values 0 through 8 each map to one named row; any other value, negative ones included, takes
     * the else branch.
     */
    private val kind: Int // selects the composable to recompose

    /**
     * kind is assigned first; the other fields do not depend on it.
     */
    constructor(
        modifier: Modifier,
        title: String,
        subtitle: String,
        flags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.modifier = modifier
        this.title = title
        this.subtitle = subtitle
        // flags is stored as given; the bit 1 is added only at call time, so the field itself
        // never changes.
        this.flags = flags
    }

    /**
     * Takes title and subtitle before modifier and always sets kind 5, so BusinessRow is the one
     * rendered.
     */
    constructor(
        title: String,
        subtitle: String,
        modifier: Modifier,
        flags: Int,
    ) : this(modifier, title, subtitle, flags, 5) // index 5

    /**
     * The changed parameter is ignored here, unlike the ModalSheetContent body, which checks its
     * mask to skip; this lambda always renders its row.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Each branch sets bit 1 on flags before mixBits, so the callee always gets that bit set.
        when (kind) {
            0 -> {
                // Example: kind 0 with flags 0 passes mixBits(1) to TitleButton, and flags 1 gives
                // the same result since the bit is already set.
                val updatedFlags = TripCartComposables.mixBits(flags or 1)

                AppKit.TitleButton(updatedFlags, composer, modifier, title, subtitle)
            }

            1 ->
                {
                    val updatedFlags = TripCartComposables.mixBits(flags or 1)

                    AppKit.SubtitleButton(
                        updatedFlags,
                        composer,
                        modifier,
                        title,
                        subtitle,
                    )
                }

            2 ->
                {
                    val updatedFlags = TripCartComposables.mixBits(flags or 1)

                    ExperienceContent.renderAdultPriceRow(updatedFlags, composer, modifier, title, subtitle)
                }

            3 ->
                {
                    val updatedFlags = TripCartComposables.mixBits(flags or 1)

                    ComposeAmenitiesRenderer.AmenityRow(updatedFlags, composer, modifier, title, subtitle)
                }

            4 ->
                {
                    val updatedFlags = TripCartComposables.mixBits(flags or 1)

                    CheckoutNavigator.CheckoutRow(
                        updatedFlags,
                        composer,
                        modifier,
                        title,
                        subtitle,
                    )
                }

            // The four-argument constructor always lands in this branch.
            5 ->
                {
                    val updatedFlags = TripCartComposables.mixBits(flags or 1)

                    BusinessScreens.BusinessRow(updatedFlags, composer, modifier, title, subtitle)
                }

            6 ->
                {
                    val updatedFlags = TripCartComposables.mixBits(flags or 1)

                    TripsScreens.TripRow(updatedFlags, composer, modifier, title, subtitle)
                }

            7 ->
                {
                    val updatedFlags = TripCartComposables.mixBits(flags or 1)

                    ComposableLambdaFactory.TitledRow(
                        updatedFlags,
                        composer,
                        modifier,
                        title,
                        subtitle,
                    )
                }

            8 -> {
                val updatedFlags = TripCartComposables.mixBits(flags or 1)

                ListingScreens.ListingRow(updatedFlags, composer, modifier, title, subtitle)
            }

            else -> {
                // Example: kind 9 or kind -1 both render CheckInOutDates, so an unexpected kind
                // still draws a row rather than failing.
                val updatedFlags = TripCartComposables.mixBits(flags or 1)

                TripCartComposables.CheckInOutDates(updatedFlags, composer, modifier, title, subtitle)
            }
        }
    }
}
