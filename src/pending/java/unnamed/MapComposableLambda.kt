/*
 * Composable body with two forms chosen by the constructor, both using padding as a height. Kind 0
 * draws a full-width GoogleMap driven by the camera position state, with content built from the
 * target LatLng. Kind 1 hosts the ExoPlayer through a view factory in the given modifier, clipped
 * to the theme's medium shape. Both forms skip their group when the composer allows it.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

class MapComposableLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    val kind: Int
    val padding: Float
    val state: Any?
    val source: Any?

    constructor(
        padding: Float,
        cameraPositionState: CameraPositionState,
        targetLatLng: LatLng
    ) : super(2) {
        this.kind = 0
        this.padding = padding
        this.state = cameraPositionState
        this.source = targetLatLng
    }

    /**
     * Kind 1 stores the modifier in state and the player in source, so the types of those two
     * fields depend on kind.
     */
    constructor(modifier: Modifier?, padding: Float, player: ExoPlayer?) : super(2) {
        this.kind = 1
        this.state = modifier
        this.padding = padding
        this.source = player
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val size = padding
        val first = state
        val second = source
        when (kind) {
            0 -> {
                // The group is skipped only when p2 masked with 0xb equals 2 and the composer is
                // skipping, so p2 = 2 can skip while p2 = 3 always recomposes.
                val composer = p1 as Composer?
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The map fills the full width and takes padding as its height, on top of a
                    // plain Modifier.
                    val modifier = SizeModifiers.height(
                        size, SizeModifiers.fillMaxWidth(1.0f, Modifier.Companion)
                    )
                    val content = ComposableLambdaFactory.rememberLambda(
                        1579322805, ComposableContentLambda(second as LatLng?, 25), composer
                    )
                    val companion = CameraPositionState.Companion
                    MapComposables.GoogleMap(
                        false, modifier, first as CameraPositionState?,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null,
                        content, composer, 0, 1572864, 65529
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer?
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The player is handed to a ViewFactoryLambda, and the height modifier is
                    // built on the caller's modifier, which may be null.
                    val factory = ViewFactoryLambda(second as ExoPlayer?, 5)
                    val modifier = SizeModifiers.height(size, first as Modifier?)
                    // The clip shape is the medium shape of ThemeShapes, read from the composer
                    // through the ThemeLocals.shapes local.
                    val local = ThemeLocals.shapes
                    androidx.compose.ui.viewinterop.a.a(
                        factory,
                        ModifierMaterializer.clip(modifier, ((composer as Composer).consume(local) as ThemeShapes).medium),
                        null, composer, 0, 4
                    )
                }
                return Unit
            }
        }
    }
}
