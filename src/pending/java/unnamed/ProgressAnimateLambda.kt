/*
 * Animates the owner's animated value to amount, with the spec chosen by usePrimarySpec, and does
 * nothing when that value is null.
 */
package unnamed

class ProgressAnimateLambda(
    val owner: AnimationHost,
    val amount: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updater = owner.animatedValue
        if (updater != null) {
            val spec = if (owner.usePrimarySpec)
                androidx.compose.material3.a.f
            else
                androidx.compose.material3.a.g
            updater.animateTo(amount, spec)
        }
    }
}
