package unnamed

// Library classes that the written-out screens name under the shrinker's names or under names of
// their own; each is the library class that the code uses it as.

// paging-compose's LazyPagingItems (collectAsLazyPagingItems), which the paged lists read.
typealias LazyItemsProvider = androidx.paging.compose.LazyPagingItems<Any>

// The enter and exit transitions' plus under the shrunk member name.
fun androidx.compose.animation.EnterTransition.a(other: androidx.compose.animation.EnterTransition) = this + other
fun androidx.compose.animation.ExitTransition.a(other: androidx.compose.animation.ExitTransition) = this + other

// material3's ColorScheme (m81) and LocalColorScheme (o81.a). The shrinker named the scheme's
// colour fields a, b, c ... in declaration order (primary .. surfaceContainerLowest); the shrunk
// code reads each as its packed Long.
typealias m81 = androidx.compose.material3.ColorScheme
object o81 {
    @JvmField val a = ComposeLibraryAccess.localColorScheme()
}
private fun androidx.compose.ui.graphics.Color.packed(): Long = value.toLong()
val m81.a: Long get() = primary.packed()
val m81.b: Long get() = onPrimary.packed()
val m81.c: Long get() = primaryContainer.packed()
val m81.d: Long get() = onPrimaryContainer.packed()
val m81.e: Long get() = inversePrimary.packed()
val m81.f: Long get() = secondary.packed()
val m81.g: Long get() = onSecondary.packed()
val m81.h: Long get() = secondaryContainer.packed()
val m81.i: Long get() = onSecondaryContainer.packed()
val m81.j: Long get() = tertiary.packed()
val m81.k: Long get() = onTertiary.packed()
val m81.l: Long get() = tertiaryContainer.packed()
val m81.m: Long get() = onTertiaryContainer.packed()
val m81.n: Long get() = background.packed()
val m81.o: Long get() = onBackground.packed()
val m81.p: Long get() = surface.packed()
val m81.q: Long get() = onSurface.packed()
val m81.r: Long get() = surfaceVariant.packed()
val m81.s: Long get() = onSurfaceVariant.packed()
val m81.t: Long get() = surfaceTint.packed()
val m81.u: Long get() = inverseSurface.packed()
val m81.v: Long get() = inverseOnSurface.packed()
val m81.w: Long get() = error.packed()
val m81.x: Long get() = onError.packed()
val m81.y: Long get() = errorContainer.packed()
val m81.z: Long get() = onErrorContainer.packed()
@get:JvmName("getAUpper") val m81.A: Long get() = outline.packed()
@get:JvmName("getBUpper") val m81.B: Long get() = outlineVariant.packed()
@get:JvmName("getCUpper") val m81.C: Long get() = scrim.packed()

// ui's Modifier (lv5), whose companion, the empty modifier, the shrunk code reads as lv5.R.
typealias lv5 = androidx.compose.ui.Modifier
val androidx.compose.ui.Modifier.Companion.R: androidx.compose.ui.Modifier get() = this

// The runtime's updateChangedFlags under the shrunk name ty6.x.
object ty6 {
    @JvmStatic fun x(flags: Int): Int = updateChangedFlags(flags)
}

// The runtime's MutableState (a16); written without a type argument it holds any value (a file
// that gives one imports the library class under this name).
typealias a16 = androidx.compose.runtime.MutableState<Any?>

// The runtime's ComposableLambda (fd1) and its constructor (ComposableLambdaImpl(key, tracked, block)).
typealias fd1 = androidx.compose.runtime.internal.ComposableLambda
fun fd1(tracked: Boolean, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

// ui-unit's TextUnit.sp (t77.v for an Int, t77.u for a Double), packed as the shrunk code passes
// it: the unit (Sp = 1) in the high word, the value's float bits in the low word.
object t77 {
    @JvmStatic fun v(value: Int): Long = sp(value.toFloat())
    @JvmStatic fun u(value: Double): Long = sp(value.toFloat())
    private fun sp(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xffffffffL)
}
