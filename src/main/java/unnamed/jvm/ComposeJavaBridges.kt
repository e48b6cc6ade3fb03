package unnamed.jvm

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Java-visible bridges for the Compose names that the written-out Java files use as classes: Java
// cannot see a Kotlin typealias (unnamed.ComposableLambda2 is ComposableLambda), so those files
// import the bridge of this package under the same simple name.

/**
 * ComposableLambdaImpl's constructor as the composable singletons call it,
 * `new ComposableLambda2(tracked, key, block)`: a composable lambda made outside composition.
 */
class ComposableLambda2(tracked: Boolean, key: Int, block: Any) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)

/**
 * A colour held in a snapshot state as its packed value (`new ColorValue3(packed)`, read back as
 * `.value`): the Java side of unnamed.ColorValue3 (Color), whose box Java cannot make.
 */
class ColorValue3(@JvmField val value: Long)
