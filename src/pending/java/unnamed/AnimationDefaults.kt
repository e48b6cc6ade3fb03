/*
 * Maps each animation spec key to one fixed Float, from 0.01 for floatKey to 1 for the three
 * integer keys. The map is built once, when the object initializes.
 */
package unnamed

public object AnimationDefaults {
    @JvmField
    val defaultSpecs: Map<AnimationSpecKey, Float> = mapOf(
        AnimationDefaultsKeys.intKey to 1f,
        AnimationDefaultsKeys.intSizeKey to 1f,
        AnimationDefaultsKeys.intOffsetKey to 1f,
        AnimationDefaultsKeys.floatKey to 0.01f,
        AnimationDefaultsKeys.rectKey to 0.5f,
        AnimationDefaultsKeys.sizeKey to 0.5f,
        AnimationDefaultsKeys.offsetKey to 0.5f,
        AnimationDefaultsKeys.dpKey to 0.1f,
        AnimationDefaultsKeys.dpOffsetKey to 0.1f
    )
}
