/*
 * Gives the written-out screens the Compose runtime under the many names they call, each alias
 * forwarding to one public Composer member or to ComposeAccess. Group openers and closers must
 * stay paired in call order: every startGroup, enterGroup or recordKey needs one endGroup,
 * closeGroup or end(false), and every beginNode needs end(true). The changed and remembered
 * helpers each consume the composer's next slot, so the number and order of these calls must stay
 * the same from one composition to the next. The restart-block setters and the change-flag helpers
 * let a restart group re-run its caller with adjusted flags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Members of the composer under the names that the written-out screens call, each the public
// Composer member that the compiled code reached (a shrunk build inlines the one-line
// Composer methods: startGroup(key) is startReplaceableGroup, end(isNode) ends a group or a
// node).

fun Composer.startGroup(key: Int) = startReplaceableGroup(key)
/**
 * The data key tells apart sibling groups that share the same key, so their content can move with
 * them.
 */
fun Composer.startGroup(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
/**
 * With isNode true this closes a node opened by beginNode or reuseNode; with false it closes a
 * replaceable group, so passing the wrong flag unbalances the group nesting.
 */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.endGroup() = endReplaceableGroup()
/**
 * Delegates to end so the node-or-group choice is made in one place.
 */
fun Composer.endGroup(isNode: Boolean) = end(isNode)
fun Composer.closeGroup() = endReplaceableGroup()
// The two groups that an inline view-model lookup opens before it reads the store owner.
fun Composer.enterGroup(key: Int) = startReplaceableGroup(key)
/**
 * Despite its name this opens a group, so it needs a matching close like startGroup does.
 */
fun Composer.recordKey(key: Int) = startReplaceableGroup(key)
// ReusableContentHost's group: the runtime's reuseKey (207) with the active flag as its data key.
fun Composer.startReusableContentGroup(active: Boolean) = startReusableGroup(207, active)
/**
 * After this, the caller creates the node when the composer is inserting; otherwise it calls
 * reuseNode.
 */
fun Composer.beginNode() = startNode()
fun Composer.reuseNode() = useNode()

/**
 * All five skipping readers return the same property, true when the current group may skip running
 * its body.
 */
fun Composer.isSkipping(): Boolean = skipping
fun Composer.getSkipping(): Boolean = skipping
fun Composer.skipping(): Boolean = skipping
fun Composer.shouldSkip(): Boolean = skipping
fun Composer.canSkip(): Boolean = skipping
/**
 * Only meant while skipping: the rest of the current group keeps what the last composition stored.
 */
fun Composer.skipGroup() = skipToGroupEnd()
fun Composer.skipRemaining() = skipToGroupEnd()
fun Composer.isInserting(): Boolean = inserting
fun Composer.getInserting(): Boolean = inserting
/**
 * The JVM name keeps this getter from clashing with the isInserting() function, since both would
 * compile to isInserting(Composer).
 */
@get:JvmName("isInsertingProperty")
val Composer.isInserting: Boolean get() = inserting

/**
 * Four names for the flag that tells a composable to recompute its default arguments instead of
 * keeping the stored ones.
 */
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid
fun Composer.areDefaultsInvalid(): Boolean = defaultsInvalid
fun Composer.getDefaultsInvalid(): Boolean = defaultsInvalid

/**
 * Five names for the same hash of the current position in the composition.
 */
val Composer.compositeKeyHash: Int get() = compoundKeyHash
val Composer.compoundKey: Int get() = compoundKeyHash
val Composer.currentHash: Int get() = compoundKeyHash
val Composer.groupKeyHash: Int get() = compoundKeyHash
val Composer.keyHash: Int get() = compoundKeyHash

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.getCurrentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.localsMap(): CompositionLocalMap = currentCompositionLocalMap
/**
 * Reads the value that the nearest provider above this point gives the local.
 */
fun <T> Composer.readLocal(local: CompositionLocal<T>): T = consume(local)

/**
 * Every changed variant compares the value with the one stored in the next slot, stores the new
 * one and returns true when they differ.
 */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.changedFlag(value: Boolean): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedFloat(value: Float): Boolean = changed(value)
fun Composer.changedLong(value: Long): Boolean = changed(value)
fun Composer.changedObject(value: Any?): Boolean = changed(value)
fun Composer.changedValue(value: Any?): Boolean = changed(value)
fun Composer.hasChanged(value: Any?): Boolean = changed(value)

/**
 * Returns Composer.Empty when nothing is stored yet; the caller then computes the value and stores
 * it through updateCachedValue or updateRemembered.
 */
fun Composer.nextSlotForCache(): Any? = rememberedValue()
fun Composer.updateCachedValue(value: Any?) = updateRememberedValue(value)
fun Composer.updateRemembered(value: Any?) = updateRememberedValue(value)

// The restart block of a restart group, set on the scope that endRestartGroup returns.
private fun ScopeUpdateScope.applyRestartBlock(block: Function2<Composer, Int, Any?>) =
    updateScope { composer, changed -> block.invoke(composer, changed) }

/**
 * The getter always throws, so these four properties are only set, each assignment passing the
 * block to applyRestartBlock.
 */
var ScopeUpdateScope.updateBlock: Function2<Composer, Int, Any?>
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = applyRestartBlock(value)
var ScopeUpdateScope.block: Function2<Composer, Int, Any?>
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = applyRestartBlock(value)
/**
 * Same write-only setter as updateBlock, under this name.
 */
var ScopeUpdateScope.d: Function2<Composer, Int, Any?>
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = applyRestartBlock(value)
var ScopeUpdateScope.updateScope: Function2<Composer, Int, Any?>
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = applyRestartBlock(value)

// Composer.Empty under the member names the callers read.
val Composer.Companion.EMPTY: Any get() = Composer.Empty
/**
 * Every Composer.Companion alias returns Composer.Empty typed as Any, for comparing with a
 * remembered value.
 */
val Composer.Companion.empty: Any get() = Composer.Empty
val Composer.Companion.INSTANCE: Any get() = Composer.Empty
val Composer.Companion.a: Any get() = Composer.Empty

// The change flags passed on to a restarted call (RecomposeScopeImpl's updateChangedFlags).
fun updateChangedFlags(flags: Int): Int = ComposeAccess.updateChangedFlags(flags)
/**
 * Both names return ComposeAccess.updateChangedFlags(flags) unchanged.
 */
fun mixBits(flags: Int): Int = ComposeAccess.updateChangedFlags(flags)
fun refreshChangedFlags(flags: Int): Int = ComposeAccess.updateChangedFlags(flags)

/**
 * JvmStatic lets Java callers reach these as static methods; all seven names end in
 * ComposeAccess.updateChangedFlags.
 */
object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ComposeAccess.updateChangedFlags(flags)
    @JvmStatic fun mixBits(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun adjust(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun updateChanged(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun updateFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun adjustFlags(flags: Int): Int = updateChangedFlags(flags)
}

/** ChangedFlags under the second name that Java callers read (Java cannot see a typealias). */
object TripCartComposables {
    /**
     * The same four results as ChangedFlags, reached under this object's name.
     */
    @JvmStatic fun mixBits(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ComposeAccess.updateChangedFlags(flags)
    @JvmStatic fun adjustFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun updateFlags(flags: Int): Int = updateChangedFlags(flags)
}

// Composable lambdas: a block (a FunctionN taking the composer and the changed flags last)
// wrapped so that it recomposes on its own.
object ComposableLambdaFactory {
    /**
     * Every remembering factory passes tracked as true and keys the lambda in the composer, so
     * recomposition at the same position reuses the instance.
     */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeAccess.rememberComposableLambda(key, true, block, composer)
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeAccess.rememberComposableLambda(key, true, block, composer)
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeAccess.rememberComposableLambda(key, true, block, composer)
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeAccess.rememberComposableLambda(key, true, block, composer)
    /**
     * This composer-first order forwards to the four-argument form with tracked true.
     */
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        composableLambda(composer, key, true, block)
    @JvmStatic fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
        ComposeAccess.composableLambda(composer, key, tracked, block)
    /**
     * The two create overloads differ by argument order: key-first remembers through
     * rememberComposableLambda, composer-first goes through ComposeAccess.composableLambda.
     */
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeAccess.rememberComposableLambda(key, true, block, composer)
    @JvmStatic fun create(composer: Composer, key: Int, block: Any): ComposableLambda =
        ComposeAccess.composableLambda(composer, key, true, block)
    @JvmStatic fun createComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeAccess.rememberComposableLambda(key, true, block, composer)
    /**
     * Takes no composer, so the lambda is built fresh on each call instead of remembered.
     */
    @JvmStatic fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
    /** The kit's short label text (ComposeCore.labelText), which the shrunk build merged into this holder too (ContentLambda10). */
    @JvmStatic fun labelText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: androidx.compose.ui.Modifier?, w: Any?, style: Any?, t: Any?) =
        ComposeCore.labelText(changed, changed1, defaults, color, composer, m, w, style, t)
}

/** A composable lambda made outside composition (ComposableLambdaImpl's constructor). */
fun ComposableBlock(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
/**
 * These aliases take tracked before key, while composableLambdaInstance takes key before tracked,
 * so the first two arguments are swapped on the way through.
 */
fun ComposableLambda(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
fun TrackedComposableLambda(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
fun ComposableLambdaHolder(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

/**
 * The second argument goes through as the key, the first as tracked and the third as the block.
 */
fun ComposableLambda2(trackReads: Boolean, parameterCount: Int, label: Any): ComposableLambda =
    composableLambdaInstance(parameterCount, trackReads, label)
// updateChangedFlags under the names the restarted calls of PaymentRouteLambda2, UserDetailsContentLambda and others give it.
fun changedFlags(flags: Int): Int = ComposeAccess.updateChangedFlags(flags)
/**
 * Returns the same result as updateChangedFlags under this name.
 */
fun adjustChangedFlags(flags: Int): Int = ComposeAccess.updateChangedFlags(flags)
