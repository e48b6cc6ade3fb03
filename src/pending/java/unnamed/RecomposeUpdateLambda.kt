/*
 * Acts as a restart block that calls one of seven composables with the stored modifier and two
 * ints, chosen by kind. Kinds 0 to 5 each map to a fixed function, and any other kind falls
 * through to SpacerOptionalModifier.
 */
package unnamed

class RecomposeUpdateLambda(
    private val modifier: Modifier,
    private val value: Int,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // For kinds 0–2 and the fallback, value is the changed mask: it gets bit 0 set before
        // TripCartComposables.mixBits, and flags passes through unchanged as changedLevel.
        when (kind) {
            0 -> DialogContent(
                modifier = modifier,
                composer = composer,
                changed = TripCartComposables.mixBits(value or 1),
                changedLevel = flags,
            )

            1 -> ComposableLambdaFactory.ModifierBlock(
                modifier = modifier,
                composer = composer,
                changed = TripCartComposables.mixBits(value or 1),
                changedLevel = flags,
            )

            2 -> BusinessScreens.DividerBar(
                modifier = modifier,
                composer = composer,
                changed = TripCartComposables.mixBits(value or 1),
                changedLevel = flags,
            )

            // For kinds 3–5 the roles swap: value becomes the title, color or resourceId argument.
            // flags gets bit 0 set, is mixed, and becomes changedLevel.
            3 -> TripsScreens.RatingPrompt(
                modifier = modifier,
                composer = composer,
                title = value,
                changedLevel = TripCartComposables.mixBits(flags or 1),
            )

            4 ->
                StringUtils2.ColorIndicator(
                    modifier = modifier,
                    composer = composer,
                    color = value,
                    changedLevel = TripCartComposables.mixBits(flags or 1),
                )

            5 ->
                ResourceCaption(
                    modifier = modifier,
                    composer = composer,
                    resourceId = value,
                    changedLevel = TripCartComposables.mixBits(flags or 1),
                )

            else ->
                PaymentComposables.SpacerOptionalModifier(
                    modifier = modifier,
                    composer = composer,
                    changed = TripCartComposables.mixBits(value or 1),
                    changedLevel = flags,
                )
        }
    }
}
