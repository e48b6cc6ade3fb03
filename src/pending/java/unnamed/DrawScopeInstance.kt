/*
 * Holds the drawing properties of a layer and records which ones changed as bits in dirtyFlags.
 * Each setter compares the new value with the current one and, only when they differ, ORs its
 * companion bit into dirtyFlags and stores the value. Setters only add bits, so changes pile up
 * until other code reads or clears the mask. The Density methods pass through to the lateinit
 * density, which must be assigned before fontScale or pixelDensity is called.
 */
package unnamed

class DrawScopeInstance : Density {
    @JvmField
    var dirtyFlags = 0
    @JvmField
    var scaleX = 0f
    @JvmField
    var scaleY = 0f
    @JvmField
    var alpha = 0f
    @JvmField
    var translationX = 0f
    @JvmField
    var translationY = 0f
    @JvmField
    var shadowElevation = 0f
    @JvmField
    var ambientShadowColor = 0L
    @JvmField
    var spotShadowColor = 0L
    @JvmField
    var rotationX = 0f
    @JvmField
    var rotationY = 0f
    @JvmField
    var rotationZ = 0f
    @JvmField
    var cameraDistance = 0f
    @JvmField
    var transformOrigin = 0L
    @JvmField
    var shape: LayerShape? = null
    @JvmField
    var isClip: Boolean = false
    @JvmField
    var compositingStrategy = 0
    @JvmField
    var size = 0L
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so fontScale
     * and pixelDensity fail until density is set.
     */
    lateinit var density: Density
    @JvmField
    var layoutDirection: LayerDirection? = null
    @JvmField
    var renderEffect: ColorPaletteHolder? = null
    @JvmField
    var outline: LayerOutline? = null

    override fun fontScale(): Float {
        return density.fontScale()
    }

    fun setAlpha(value: Float) {
        // Float inequality treats NaN as different from itself, so setting NaN marks Alpha dirty
        // on every call.
        if (alpha != value) {
            dirtyFlags = dirtyFlags or Alpha
            alpha = value
        }
    }

    override fun pixelDensity(): Float {
        return density.pixelDensity()
    }

    fun setAmbientShadowColor(value: Long) {
        // Colors are packed into Long values and compared through Color.areEqual rather than with
        // raw inequality.
        if (!Color.areEqual(ambientShadowColor, value)) {
            dirtyFlags = dirtyFlags or AmbientShadowColor
            ambientShadowColor = value
        }
    }

    fun setClip(clip: Boolean) {
        if (isClip != clip) {
            dirtyFlags = dirtyFlags or Clip
            isClip = clip
        }
    }

    fun setRenderEffect(value: ColorPaletteHolder?) {
        // Nullable object comparison uses equals, so an equal but distinct instance leaves the
        // flag and the field unchanged.
        if (renderEffect != value) {
            dirtyFlags = dirtyFlags or RenderEffect
            renderEffect = value
        }
    }

    fun setScaleX(value: Float) {
        if (scaleX != value) {
            dirtyFlags = dirtyFlags or ScaleX
            scaleX = value
        }
    }

    fun setScaleY(value: Float) {
        if (scaleY != value) {
            dirtyFlags = dirtyFlags or ScaleY
            scaleY = value
        }
    }

    fun setShadowElevation(value: Float) {
        if (shadowElevation != value) {
            dirtyFlags = dirtyFlags or ShadowElevation
            shadowElevation = value
        }
    }

    fun setShape(value: LayerShape?) {
        if (shape != value) {
            dirtyFlags = dirtyFlags or Shape
            shape = value
        }
    }

    fun setSpotShadowColor(value: Long) {
        if (!Color.areEqual(spotShadowColor, value)) {
            dirtyFlags = dirtyFlags or SpotShadowColor
            spotShadowColor = value
        }
    }

    fun setTransformOrigin(value: Long) {
        if (!TransformOriginValue.areEqual(transformOrigin, value)) {
            dirtyFlags = dirtyFlags or TransformOrigin
            transformOrigin = value
        }
    }

    fun setTranslationX(value: Float) {
        if (translationX != value) {
            dirtyFlags = dirtyFlags or TranslationX
            translationX = value
        }
    }

    /**
     * Each constant is a separate single bit, so ORing several together keeps each change
     * recoverable with a bitwise and.
     */
    companion object {
        const val ScaleX = 0x00000001
        const val ScaleY = 0x00000002
        const val Alpha = 0x00000004
        const val TranslationX = 0x00000008
        const val ShadowElevation = 0x00000020
        const val AmbientShadowColor = 0x00000040
        const val SpotShadowColor = 0x00000080
        const val TransformOrigin = 0x00001000
        const val Shape = 0x00002000
        const val Clip = 0x00004000
        const val RenderEffect = 0x00020000
    }
}
