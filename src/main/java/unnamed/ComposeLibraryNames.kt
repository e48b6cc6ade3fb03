package unnamed

// Library classes that the written-out screens name under the shrinker's names or under names of
// their own; each is the library class that the code uses it as.

// paging-compose's LazyPagingItems: its load states and item count as the screens call them
fun androidx.paging.compose.LazyPagingItems<*>.loadStates(): androidx.paging.CombinedLoadStates = loadState
fun androidx.paging.compose.LazyPagingItems<*>.getLoadStates(): androidx.paging.CombinedLoadStates = loadState
fun androidx.paging.compose.LazyPagingItems<*>.itemCount(): Int = itemCount
fun androidx.paging.compose.LazyPagingItems<*>.getItemCount(): Int = itemCount
// the load states in the forms other screens call (the written-out code reads the refresh state as state, loadState, status, current)
fun androidx.paging.compose.LazyPagingItems<*>.loadState(): androidx.paging.CombinedLoadStates = loadState
fun androidx.paging.compose.LazyPagingItems<*>.getLoadState(): androidx.paging.CombinedLoadStates = loadState
fun androidx.paging.compose.LazyPagingItems<*>.snapshot(): androidx.paging.CombinedLoadStates = loadState
fun androidx.paging.compose.LazyPagingItems<*>.loadSnapshot(): androidx.paging.CombinedLoadStates = loadState
fun androidx.paging.compose.LazyPagingItems<*>.currentState(): androidx.paging.CombinedLoadStates = loadState
fun androidx.paging.compose.LazyPagingItems<*>.currentSnapshot(): androidx.paging.CombinedLoadStates = loadState
val androidx.paging.CombinedLoadStates.state: androidx.paging.LoadState get() = refresh
val androidx.paging.CombinedLoadStates.loadState: androidx.paging.LoadState get() = refresh
val androidx.paging.CombinedLoadStates.status: androidx.paging.LoadState get() = refresh
val androidx.paging.CombinedLoadStates.current: androidx.paging.LoadState get() = refresh
val androidx.paging.CombinedLoadStates.value: androidx.paging.LoadState get() = refresh

// material3's LocalColorScheme (internal to material3, so read through ComposeLibraryAccess).
val LocalColorScheme = ComposeLibraryAccess.localColorScheme()

// material3's ColorScheme colours as the packed Longs (Color.value) that the written-out code passes on.
private fun androidx.compose.ui.graphics.Color.packed(): Long = value.toLong()
val androidx.compose.material3.ColorScheme.primaryPacked: Long get() = primary.packed()
val androidx.compose.material3.ColorScheme.onPrimaryPacked: Long get() = onPrimary.packed()
val androidx.compose.material3.ColorScheme.primaryContainerPacked: Long get() = primaryContainer.packed()
val androidx.compose.material3.ColorScheme.onPrimaryContainerPacked: Long get() = onPrimaryContainer.packed()
val androidx.compose.material3.ColorScheme.inversePrimaryPacked: Long get() = inversePrimary.packed()
val androidx.compose.material3.ColorScheme.secondaryPacked: Long get() = secondary.packed()
val androidx.compose.material3.ColorScheme.onSecondaryPacked: Long get() = onSecondary.packed()
val androidx.compose.material3.ColorScheme.secondaryContainerPacked: Long get() = secondaryContainer.packed()
val androidx.compose.material3.ColorScheme.onSecondaryContainerPacked: Long get() = onSecondaryContainer.packed()
val androidx.compose.material3.ColorScheme.tertiaryPacked: Long get() = tertiary.packed()
val androidx.compose.material3.ColorScheme.onTertiaryPacked: Long get() = onTertiary.packed()
val androidx.compose.material3.ColorScheme.tertiaryContainerPacked: Long get() = tertiaryContainer.packed()
val androidx.compose.material3.ColorScheme.onTertiaryContainerPacked: Long get() = onTertiaryContainer.packed()
val androidx.compose.material3.ColorScheme.backgroundPacked: Long get() = background.packed()
val androidx.compose.material3.ColorScheme.onBackgroundPacked: Long get() = onBackground.packed()
val androidx.compose.material3.ColorScheme.surfacePacked: Long get() = surface.packed()
val androidx.compose.material3.ColorScheme.onSurfacePacked: Long get() = onSurface.packed()
val androidx.compose.material3.ColorScheme.surfaceVariantPacked: Long get() = surfaceVariant.packed()
val androidx.compose.material3.ColorScheme.onSurfaceVariantPacked: Long get() = onSurfaceVariant.packed()
val androidx.compose.material3.ColorScheme.surfaceTintPacked: Long get() = surfaceTint.packed()
val androidx.compose.material3.ColorScheme.inverseSurfacePacked: Long get() = inverseSurface.packed()
val androidx.compose.material3.ColorScheme.inverseOnSurfacePacked: Long get() = inverseOnSurface.packed()
val androidx.compose.material3.ColorScheme.errorPacked: Long get() = error.packed()
val androidx.compose.material3.ColorScheme.onErrorPacked: Long get() = onError.packed()
val androidx.compose.material3.ColorScheme.errorContainerPacked: Long get() = errorContainer.packed()
val androidx.compose.material3.ColorScheme.onErrorContainerPacked: Long get() = onErrorContainer.packed()
val androidx.compose.material3.ColorScheme.outlinePacked: Long get() = outline.packed()
val androidx.compose.material3.ColorScheme.outlineVariantPacked: Long get() = outlineVariant.packed()
val androidx.compose.material3.ColorScheme.scrimPacked: Long get() = scrim.packed()

// ui-unit's TextUnit.sp (PackedSp.of(15) for 15.sp), packed as the written-out code passes it:
// the unit (Sp = 1) in the high word, the value's float bits in the low word.
object PackedSp {
    @JvmStatic fun of(value: Int): Long = sp(value.toFloat())
    @JvmStatic fun of(value: Double): Long = sp(value.toFloat())
    private fun sp(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xffffffffL)
}

// ui's ImageVector.Builder as the written-out icons use it (VectorBuilder): made with the
// arguments in mask (bit 0 the first) left at their defaults,
// and its addPath(pathData, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
// strokeLineCap, strokeLineJoin, strokeLineMiter) called statically, the value classes as their ints.
object VectorBuilder {
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int
    ): androidx.compose.ui.graphics.vector.ImageVector.Builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        if (mask and 1 != 0) "" else name,
        androidx.compose.ui.unit.Dp(defaultWidth), androidx.compose.ui.unit.Dp(defaultHeight), viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (mask and 64 == 0 && tintBlendMode == 3) androidx.compose.ui.graphics.BlendMode.SrcOver else androidx.compose.ui.graphics.BlendMode.SrcIn,
        if (mask and 128 != 0) false else autoMirror
    )
    @JvmStatic fun addPath(
        builder: androidx.compose.ui.graphics.vector.ImageVector.Builder, pathData: List<*>, fillType: Int,
        fill: Brush?, fillAlpha: Float, stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float,
        strokeLineCap: Int, strokeLineJoin: Int, strokeLineMiter: Float
    ): androidx.compose.ui.graphics.vector.ImageVector.Builder = builder.addPath(
        @Suppress("UNCHECKED_CAST") (pathData as List<androidx.compose.ui.graphics.vector.PathNode>),
        if (fillType == 1) androidx.compose.ui.graphics.PathFillType.EvenOdd else androidx.compose.ui.graphics.PathFillType.NonZero,
        "", fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
        when (strokeLineCap) { 1 -> androidx.compose.ui.graphics.StrokeCap.Round; 2 -> androidx.compose.ui.graphics.StrokeCap.Square; else -> androidx.compose.ui.graphics.StrokeCap.Butt },
        when (strokeLineJoin) { 1 -> androidx.compose.ui.graphics.StrokeJoin.Round; 2 -> androidx.compose.ui.graphics.StrokeJoin.Bevel; else -> androidx.compose.ui.graphics.StrokeJoin.Miter },
        strokeLineMiter
    )
}
// The same builder's addPath under the shrunk build's member name (LayoutUtils' icons).
@Suppress("FunctionName")
fun VectorBuilder.b(
    builder: androidx.compose.ui.graphics.vector.ImageVector.Builder, pathData: List<*>, fillType: Int, fill: Brush?, fillAlpha: Float,
    stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int, strokeLineMiter: Float,
) = VectorBuilder.addPath(builder, pathData, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter)
/** The path's close node under its holder's name. */
object PathNodes {
    @JvmField val CLOSE: androidx.compose.ui.graphics.vector.PathNode = androidx.compose.ui.graphics.vector.PathNode.Close
}

// Row's and Column's weight, a member extension of their scopes that the compiled code calls as
// scope.weight(modifier, weight, fill).
fun androidx.compose.foundation.layout.RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    with(this) { modifier.weight(weight, fill) }
fun androidx.compose.foundation.layout.ColumnScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    with(this) { modifier.weight(weight, fill) }

// kotlinx's MutableStateFlow(value) under the name the written-out code calls it by.
object StateFlows {
    @JvmStatic fun <T> create(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
    /** StateFlow.collectAsState() as compiled (the composer passed on; the flags are the defaults'). */
    @JvmStatic fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer, changed: Int): androidx.compose.runtime.State<T> =
        ComposeAccess.collectAsState(flow, composer)
    @JvmStatic fun <T> collect(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer): androidx.compose.runtime.State<T> =
        ComposeAccess.collectAsState(flow, composer)
}
