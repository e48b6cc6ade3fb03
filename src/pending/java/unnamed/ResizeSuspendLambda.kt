package unnamed

class ResizeSuspendLambda(
    private val animatable: ChatRequestHandler,
    private val targetSize: Float,
    private val expanded: Boolean,
    private val sizeSpec: ComponentInteraction,
    private val animationSpec: PaymentEvent?,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
            val currentSize = animatable.valueState.value.size
            // Does nothing when the size already equals targetSize.
            if (!TextFieldMeasure.isEqual(currentSize, targetSize)) {
                if (!expanded) {
                    // When not expanded, the size jumps to targetSize without animating.
                    animatable.snapTo(TextFieldMeasure(targetSize))
                } else {
                    val startSize = animatable.valueState.value.size
                    // The spec depends on which preset size the animation starts from. Any other
                    // start size passes null.
                    val animSpec: PaymentEvent? = when {
                            TextFieldMeasure.isEqual(startSize, sizeSpec.collapsedSize) -> PaymentPayload(0L)
                            TextFieldMeasure.isEqual(startSize, sizeSpec.partialSize) -> PendingPayment()
                            TextFieldMeasure.isEqual(startSize, sizeSpec.expandedSize) -> SourceListener()
                            else -> null
                        }

                    TabIndicatorAnimations.animateTo(animatable, targetSize, animSpec, animationSpec)
                }
            }

    }
}
