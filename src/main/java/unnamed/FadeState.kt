package unnamed

data class FadeState(
    val alpha: Float,
    val animationSpec: AnimationSpecBase,
) {
    /**
     * The label printed is Fade, not the class name.
     */
    override fun toString(): String = "Fade(alpha=$alpha, animationSpec=$animationSpec)"
}
