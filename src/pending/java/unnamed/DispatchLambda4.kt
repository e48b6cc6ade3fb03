/*
 * Wraps a choice among twenty-nine named composable targets, plus a fallback, as one function of
 * composer and int, with the target fixed by the kind stored at construction. Only invoke does any
 * work: it switches on kind and, outside kind 15, hands the stored modifier, the composer and a
 * flags value derived from changed to the chosen target. Kind 15 reads its value argument to
 * decide whether to skip, and feeds changed into loadPainter before it builds a wishlist card. All
 * three fields are set once by a constructor and never change, so an instance calls the same
 * target on every invocation.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * One Function2 class dispatches to many composables by kind, so each case re-invokes its target
 * with the same modifier and recomputed change flags. Kind values 0 through 28 select a named
 * target, and any other kind falls through to CheckoutNavigator.bar.
 */
class DispatchLambda4 private constructor(
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * This constructor always sets kind to 15, the wishlist card case, which is the only branch
     * that reads value and may skip work.
     */
    constructor(changed: Int, modifier: Modifier) : this(15, modifier, changed)

    /**
     * Argument order differs from the primary constructor, and kind comes last here, so callers
     * passing three ints must match this order.
     */
    constructor(modifier: Modifier, changed: Int, kind: Int) : this(kind, modifier, changed)

    /**
     * Except in kind 15, value is ignored and every case recomposes unconditionally.
     */
    override fun invoke(composer: Composer, value: Int) {
        // Because kind is final, the branch taken is the same on every call to this instance. The
        // two-int constructor can only produce 15. The three-argument constructor can produce any
        // value, so a negative kind or one above 28 reaches the else branch.
        when (kind) {
            0 -> {
                // Setting bit 0 of changed before passing it on forces the target to treat its
                // parameters as needing recomposition. For example, changed 6 becomes 7 before
                // updateChangedFlags runs.
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                // Kinds 0 and 4 both call into ComposableLambdaFactory, create here and wrapped in
                // kind 4, with the same modifier, composer and flags, so a signature change in
                // that object touches two branches.
                ComposableLambdaFactory.create(
                    modifier,
                    composer,
                    x,
                )
            }

            1 -> {
                // Every branch except 15 repeats this computation. Or-ing with 1 is idempotent, so
                // a changed that already has bit 0 set, such as 5, reaches updateChangedFlags as
                // 5, while 4 becomes 5.
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                BoxPolicies.measureBox(
                    modifier,
                    composer,
                    x,
                )
            }

            2 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                // Kinds 2, 11 and 12 all target AffiliateScreens with the same argument shape
                // (affiliateRoute, badge and section), so changing that object's parameter list
                // means updating three branches together.
                AffiliateScreens.affiliateRoute(
                    modifier,
                    composer,
                    x,
                )
            }

            3 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                // ComposeComponents is used twice: component is called here, and loadPainter is
                // called in kind 15 with a different argument layout.
                ComposeComponents.component(
                    modifier,
                    composer,
                    x,
                )
            }

            4 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                ComposableLambdaFactory.wrapped(
                    modifier,
                    composer,
                    x,
                )
            }

            5 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                EventScreenComposables.Divider(
                    modifier,
                    composer,
                    x,
                )
            }

            6 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                // Kinds 6 and 13 both call a member named render, but on two different objects,
                // ContentRendererAlt and ComposeAmenitiesRenderer, so the branch number is what
                // tells them apart.
                ContentRendererAlt.render(
                    modifier,
                    composer,
                    x,
                )
            }

            7 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                // Spacers serves kinds 7 and 27 (verifiedBadge and progressIndicator), each with
                // the modifier, composer and forced flags.
                Spacers.verifiedBadge(
                    modifier,
                    composer,
                    x,
                )
            }

            8 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                FlowAwaiter.await(
                    modifier,
                    composer,
                    x,
                )
            }

            9 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                // FlowCollectors backs six kinds: collect here, and first through fifth in kinds
                // 18 to 22, all with identical arguments.
                FlowCollectors.collect(
                    modifier,
                    composer,
                    x,
                )
            }

            10 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                // ComposeScreenHelpers serves kinds 10 and 23, MessagesEmptyState here and
                // TravelIcon later.
                ComposeScreenHelpers.MessagesEmptyState(
                    modifier,
                    composer,
                    x,
                )
            }

            11 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                AffiliateScreens.badge(
                    modifier,
                    composer,
                    x,
                )
            }

            12 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                AffiliateScreens.section(
                    modifier,
                    composer,
                    x,
                )
            }

            13 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                ComposeAmenitiesRenderer.render(
                    modifier,
                    composer,
                    x,
                )
            }

            14 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                // ViewModelScopes is reached from kinds 14 and 26, bind here and wrap there.
                ViewModelScopes.bind(
                    modifier,
                    composer,
                    x,
                )
            }

            // The mask 0xb keeps bits 0, 1 and 3 of value and drops bit 2. So value 2 and value 6
            // both give 2 and can skip when the composer allows it, while value 3 gives 3 and
            // always renders the card. Of all the branches, only this one returns without calling
            // a target.
            15 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((value and 0xb) == 2 && (composer as Composer).skipping) {
                    // Skipping still has to go through the composer so its slot table stays in
                    // step with the previous composition.
                    composer.skipToGroupEnd()
                } else {
                    // Here changed is passed as a resource argument to loadPainter rather than as
                    // a change mask, so this kind reuses the field for a different purpose.
                    val x = ComposeComponents.loadPainter(
                        changed,
                        composer,
                        0,
                    )
                    // The final 8 and 120 are passed as flag arguments, and the three nulls and
                    // 0.0f fill optional parameters.
                    BusinessScreens.wishlistCard(
                        x,
                        PaymentComposables.loadString(
                            composer,
                            StringResources.wishlist,
                        ),
                        SizeModifiers.size(
                            22,
                            modifier,
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        8,
                        120,
                    )
                }
            }

            16 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                // Kinds 16 and 17 both go to AnimatedSectionKt, section here and header in the
                // next branch.
                AnimatedSectionKt.section(
                    modifier,
                    composer,
                    x,
                )
            }

            17 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                AnimatedSectionKt.header(
                    modifier,
                    composer,
                    x,
                )
            }

            18 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                FlowCollectors.first(
                    modifier,
                    composer,
                    x,
                )
            }

            19 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                FlowCollectors.second(
                    modifier,
                    composer,
                    x,
                )
            }

            20 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                FlowCollectors.third(
                    modifier,
                    composer,
                    x,
                )
            }

            21 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                FlowCollectors.fourth(
                    modifier,
                    composer,
                    x,
                )
            }

            22 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                FlowCollectors.fifth(
                    modifier,
                    composer,
                    x,
                )
            }

            23 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                ComposeScreenHelpers.TravelIcon(
                    modifier,
                    composer,
                    x,
                )
            }

            24 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                // Kinds 24 and 25 pair ExperienceScreens.header with footer in the same way,
                // differing only in the member called.
                ExperienceScreens.header(
                    modifier,
                    composer,
                    x,
                )
            }

            25 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                ExperienceScreens.footer(
                    modifier,
                    composer,
                    x,
                )
            }

            26 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                ViewModelScopes.wrap(
                    modifier,
                    composer,
                    x,
                )
            }

            27 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                Spacers.progressIndicator(
                    modifier,
                    composer,
                    x,
                )
            }

            28 -> {
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                AppHelpers.surfaceBox(
                    modifier,
                    composer,
                    x,
                )
            }

            else -> {
                // Unknown kinds fall back here instead of failing, so adding a case without a
                // matching branch would silently render this bar.
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                // For example, kind 29 or kind -1 lands here and renders the bar with the forced
                // flags, with no error or log to show that the kind was unexpected.
                CheckoutNavigator.bar(
                    modifier,
                    composer,
                    x,
                )
            }
        }
    }
}
