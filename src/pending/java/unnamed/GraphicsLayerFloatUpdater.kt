package unnamed

class GraphicsLayerFloatUpdater(
    private val valueProvider: ChatRequestHandler,
    private val mode: Int
) : (DrawScopeInstance) -> Unit {
    override fun invoke(graphicsLayerScope: DrawScopeInstance) {
        when (mode) {
            0 -> {
                val providedValue = (valueProvider.currentValue() as Number).toFloat()
                val adjustedFontSize = TextFieldRenderer.targetSize(graphicsLayerScope, providedValue)
                val adjustedLineHeight = TextFieldRenderer.baseSize(graphicsLayerScope, providedValue)
                // A zero base size yields scale 1 instead of dividing by zero.
                val scaleFactor = if (adjustedLineHeight == 0.0f) 1.0f else adjustedFontSize / adjustedLineHeight
                graphicsLayerScope.setScale(scaleFactor)
                // Mode 0 scales toward the target size; any other mode forwards the raw value
                // directly.
                graphicsLayerScope.setTransformOrigin(TextFieldRenderer.defaultOrigin)
            }
            else -> {
                val rawValue = (valueProvider.currentValue() as Number).toFloat()
                graphicsLayerScope.applyFloat(rawValue)
            }
        }
    }
}
