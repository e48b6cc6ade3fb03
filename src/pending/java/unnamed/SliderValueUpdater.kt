package unnamed

class SliderValueUpdater(
    private val sliderState: ChatRequestHandler,
    private val targetValue: Float,
    private val animate: Boolean,
    private val sizes: SliderSizes,
    private val animationSpec: PaymentEvent?,
) {
    suspend operator fun invoke() = update()

    /**
     * Does nothing when the current width already equals the target.
     */
    private suspend fun update() {
        val currentValue = (sliderState.measureState.value as TextFieldMeasure).width

        if (!TextFieldMeasure.areEqual(currentValue, targetValue)) {
            if (!animate) {
                sliderState.snapTo(TextFieldMeasure(targetValue))
            } else {
                // The starting width picks a preset spec; a width matching none of the four sizes
                // passes null.
                val currentWidth = (sliderState.measureState.value as TextFieldMeasure).width

                val spec: PaymentEvent? = when {
                    TextFieldMeasure.areEqual(currentWidth, sizes.payload) -> PaymentPayload(0L)
                    TextFieldMeasure.areEqual(currentWidth, sizes.pending) -> PendingPayment()
                    TextFieldMeasure.areEqual(currentWidth, sizes.selection) -> SliderPayment()
                    TextFieldMeasure.areEqual(currentWidth, sizes.swipe) -> SwipeResultHolder()
                    else -> null
                }

                // The caller's animation spec is passed along with the preset one.
                TabIndicatorAnimations.animateIndicator(
                    sliderState,
                    targetValue,
                    spec,
                    animationSpec,
                )
            }
        }
    }
}
