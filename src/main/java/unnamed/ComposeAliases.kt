/*
 * Gives this package short names for Compose, foundation and navigation types, and adds three
 * FontWeight names. A typealias introduces no new type, so values move freely between the alias
 * and the library name, and a change here retargets every use in the package.
 */
package unnamed

// The Compose runtime's composer, androidx.compose.runtime.Composer; the composer's members under
// other names are extensions in ComposeRuntime.kt.
typealias Composer = androidx.compose.runtime.Composer

// Modifier and its companion (the empty modifier).
typealias Modifier = androidx.compose.ui.Modifier

// Library classes that the written-out files name without importing them.
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias Alignment = androidx.compose.ui.Alignment
typealias Arrangement = androidx.compose.foundation.layout.Arrangement
typealias Density = androidx.compose.ui.unit.Density
typealias Shape = androidx.compose.ui.graphics.Shape
/**
 * Color is a value class packed into 64 bits, so where it crosses into Java or an erased signature
 * it travels as a Long, as SpanStyleValue's colour arguments do.
 */
typealias Color = androidx.compose.ui.graphics.Color
typealias Brush = androidx.compose.ui.graphics.Brush
typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias TextAlign = androidx.compose.ui.text.style.TextAlign
typealias FontFamily = androidx.compose.ui.text.font.FontFamily
/**
 * Offset, Size, IntOffset, DpOffset, TextRange and Constraints are likewise packed value classes.
 */
typealias Offset = androidx.compose.ui.geometry.Offset
typealias Size = androidx.compose.ui.geometry.Size
typealias IntOffset = androidx.compose.ui.unit.IntOffset
typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
typealias Painter = androidx.compose.ui.graphics.painter.Painter
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
typealias Constraints = androidx.compose.ui.unit.Constraints
typealias StateRecord = androidx.compose.runtime.snapshots.StateRecord
typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap
/**
 * LazyListScope and LazyItemScope are the receivers of a lazy list's builder and of each item's
 * content.
 */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
// library classes that the written-out files name without their import
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavArgumentBuilder = androidx.navigation.NavArgumentBuilder
typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
typealias WindowInsetsSides = androidx.compose.foundation.layout.WindowInsetsSides
typealias LayoutInfo = androidx.compose.ui.layout.LayoutInfo
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
typealias Measurable = androidx.compose.ui.layout.Measurable
typealias SemanticsProperties = androidx.compose.ui.semantics.SemanticsProperties
typealias DpOffset = androidx.compose.ui.unit.DpOffset
/**
 * Unlike the other aliases, this one fixes the type argument to Any?, so code using it reads
 * values as Any? and must cast them.
 */
typealias CompositionLocal = androidx.compose.runtime.CompositionLocal<Any?>
typealias KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions
typealias ColorProducer = androidx.compose.ui.graphics.ColorProducer
typealias TextRange = androidx.compose.ui.text.TextRange
typealias PointerInputModifierNode = androidx.compose.ui.node.PointerInputModifierNode
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode
/**
 * startPath in ComposeButtonLayoutsKit.kt constructs this builder directly to begin a path at a
 * point.
 */
typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

/** FontWeight's companion weights under the names one text measure reads. */
val androidx.compose.ui.text.font.FontWeight.Companion.medium get() = androidx.compose.ui.text.font.FontWeight.Medium
/**
 * regular and NORMAL are both the library's Normal weight, 400; medium is 500.
 */
val androidx.compose.ui.text.font.FontWeight.Companion.regular get() = androidx.compose.ui.text.font.FontWeight.Normal
val androidx.compose.ui.text.font.FontWeight.Companion.NORMAL get() = androidx.compose.ui.text.font.FontWeight.Normal
