/*
 * Forwards the captured arguments and the given composer to a render call. It passes changed with
 * its lowest bit set through TripCartComposables.
 */
package unnamed

class ComposableContentLambda8(
    private val modifier: Modifier,
    private val durationMillis: Long,
    private val progress: Float,
    private val title: String,
    private val scale: Float,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * The int argument is not used.
     */
    override operator fun invoke(composer: Composer?, int: Int) {
        ReflectionLogger.render(
            modifier ,durationMillis, progress, title, scale, composer,
            TripCartComposables.invoke(changed or 1)
        )
    }
}
