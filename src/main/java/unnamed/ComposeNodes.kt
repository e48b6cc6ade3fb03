/*
 * Exposes the layout-node constructor and setters, the Column, Row and Box measure policies, and
 * the slot-table steps that layout code repeats for each node. The node functions are fetched once
 * from ComposeAccess into UiNodeSetters, and ComposeCore and ComposeNodes hold the same instances.
 * ComposeNodes.set writes a node property: it remembers the value in the current slot and queues
 * the setter through composer.apply only on insert or change. The key hash instead goes through
 * applyKeyHash, where the caller does the comparison.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * ComposeUiNode's constructor and setters (ComposeUiNode.Companion), under every name the
 * written-out layout code reads them by. The node is typed Any? here: Kotlin cannot name
 * ComposeUiNode, and the composer passes the node it made back to these setters.
 */
object UiNodeSetters {
    /**
     * Fetched once, when UiNodeSetters is first used, and each alias below copies this reference.
     * Aliases must stay below it: Kotlin runs property initialisers in declaration order, so an
     * alias placed above would read null.
     */
    @JvmField val CONSTRUCTOR: () -> Any? = ComposeAccess.nodeConstructor()
    @JvmField val Constructor = CONSTRUCTOR
    @JvmField val constructor = CONSTRUCTOR
    @JvmField val NODE_CONSTRUCTOR = CONSTRUCTOR
    @JvmField val nodeConstructor = CONSTRUCTOR
    @JvmField val nodeFactory = CONSTRUCTOR
    @JvmField val currentNodeFactory = CONSTRUCTOR
    @JvmField val factory = CONSTRUCTOR
    @JvmField val create = CONSTRUCTOR

    /**
     * Sets the node's measure policy. ComposeNodes.set hands it to composer.apply, so it runs when
     * changes are applied, not during composition.
     */
    @JvmField val SET_MEASURE_POLICY: (Any?, MeasurePolicy) -> Unit = ComposeAccess.setMeasurePolicy()
    @JvmField val SetMeasurePolicy = SET_MEASURE_POLICY
    @JvmField val setMeasurePolicy = SET_MEASURE_POLICY
    @JvmField val setPolicy = SET_MEASURE_POLICY
    @JvmField val measurePolicySetter = SET_MEASURE_POLICY
    @JvmField val policySetter = SET_MEASURE_POLICY

    /**
     * Writes a modifier into the node. Like the other setters, it takes the node as Any? so it
     * accepts whatever node the constructor made.
     */
    @JvmField val SET_MODIFIER: (Any?, Modifier) -> Unit = ComposeAccess.setModifier()
    @JvmField val SetModifier = SET_MODIFIER
    @JvmField val setModifier = SET_MODIFIER
    @JvmField val modifierSetter = SET_MODIFIER
    @JvmField val currentModifierSetter = SET_MODIFIER

    /**
     * The result of ComposeAccess.setCompositionLocalMap is cast without a check, so a mismatch in
     * its parameter types shows up only when the setter is invoked on a node.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val SET_LOCALS: (Any?, CompositionLocalMap) -> Unit =
        ComposeAccess.setCompositionLocalMap() as (Any?, CompositionLocalMap) -> Unit
    @JvmField val SET_LOCAL_MAP = SET_LOCALS
    @JvmField val SET_COMPOSITION_LOCAL_MAP = SET_LOCALS
    @JvmField val SET_RESOLVED_LOCALS = SET_LOCALS
    @JvmField val SetLocals = SET_LOCALS
    @JvmField val SetCompositionLocalMap = SET_LOCALS
    @JvmField val SetResolvedCompositionLocals = SET_LOCALS
    @JvmField val setLocals = SET_LOCALS
    @JvmField val setLocalMap = SET_LOCALS
    @JvmField val setLocalScope = SET_LOCALS
    @JvmField val setCompositionLocals = SET_LOCALS
    @JvmField val setCompositionLocalMap = SET_LOCALS
    @JvmField val setResolvedLocals = SET_LOCALS
    @JvmField val setResolvedCompositionLocals = SET_LOCALS
    @JvmField val localsSetter = SET_LOCALS
    @JvmField val stateSetter = SET_LOCALS

    /**
     * Stores the composite key hash on the node. ComposeNodes.applyKeyHash is the path that queues
     * it.
     */
    @JvmField val SET_KEY_HASH: (Any?, Int) -> Unit = ComposeAccess.setCompositeKeyHash()
    @JvmField val SET_COMPOSITE_KEY_HASH = SET_KEY_HASH
    @JvmField val SetCompositeKeyHash = SET_KEY_HASH
    @JvmField val SetKeyHash = SET_KEY_HASH
    @JvmField val setCompositeKeyHash = SET_KEY_HASH
    @JvmField val setKeyHash = SET_KEY_HASH
    @JvmField val setCompoundHash = SET_KEY_HASH
    @JvmField val setCompositeKey = SET_KEY_HASH
    @JvmField val hashSetter = SET_KEY_HASH
    @JvmField val keyHashSetter = SET_KEY_HASH
    @JvmField val keySetter = SET_KEY_HASH
}

/**
 * The holder into which the shrunk build merged the layout node's companion (its constructor and
 * setters, UiNodeSetters'), the empty modifier, the kit's short label text, the vector path
 * factory and androidx.core's font-file steps (TypefaceCompatUtil). A value cast to it is the
 * layout node, which source cannot name (ComposeUiNode is internal).
 */
object ComposeCore {
    /**
     * The UiNodeSetters object itself, so callers can reach all of its aliases through this field.
     */
    @JvmField val companion = UiNodeSetters
    /**
     * The empty Modifier companion, the start of any modifier chain.
     */
    @JvmField val INSTANCE: Modifier = Modifier
    /**
     * These fields copy UiNodeSetters' references, so reading ComposeCore first initialises
     * UiNodeSetters. Identity checks between the two holders hold.
     */
    @JvmField val nodeFactory = UiNodeSetters.CONSTRUCTOR
    @JvmField val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
    @JvmField val setModifier = UiNodeSetters.SET_MODIFIER
    @JvmField val setLocalMap = UiNodeSetters.SET_LOCALS
    @JvmField val setCompositeKeyHash = UiNodeSetters.SET_KEY_HASH
    /** (changed, changed1, defaults, color, composer, modifier, fontWeight, style, text) */
    @JvmStatic fun labelText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
        AppKit.StyledText(changed, changed1, defaults, color, composer, m, w, style, t)
    /**
     * Returns a new empty Path on each call; nothing is shared between calls.
     */
    @JvmStatic fun newPath(): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()
    /**
     * Passes through the file that androidx.core returns, which may be null.
     */
    @JvmStatic fun getTempFile(context: android.content.Context): java.io.File? = androidx.core.graphics.TypefaceCompatUtil.getTempFile(context)
    /**
     * The parameters come in the opposite order to TypefaceCompatUtil.copyToFile(file, input);
     * keep that order when changing callers.
     */
    @JvmStatic fun copyToFile(input: java.io.InputStream, file: java.io.File): Boolean = androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, input)
    /**
     * Copies the raw resource [id] into file and returns the library's success flag.
     */
    @JvmStatic fun copyResourceToFile(file: java.io.File, resources: android.content.res.Resources, id: Int): Boolean =
        androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, resources, id)
}

/**
 * The steps that a layout node's composition repeats, as the shrunk build outlined them:
 * Updater.set (write a value into the node when it is new or changed), the composite key hash
 * write, the spacer, and "end this group, open the next, read its slot".
 */
object ComposeNodes {
    /** Updater.set: stores the value and applies it to the node on insert or when it changed. */
    @JvmStatic fun <V> set(composer: Composer, value: V, setter: (Any?, V) -> Unit) {
        // Inserting means the slot is new, so the value is always stored and applied. On
        // recomposition the remembered slot is compared with != (equals). A measure policy equal
        // to last time's leads to no call, while a different one replaces the slot and queues
        // setter(node, value).
        if (composer.inserting || composer.rememberedValue() != value) {
            // The slot is updated before the apply is queued, so the next recomposition compares
            // against this value.
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }
    /**
     * Same as set, as are the four functions below.
     */
    @JvmStatic fun <V> update(composer: Composer, value: V, setter: (Any?, V) -> Unit) = set(composer, value, setter)
    @JvmStatic fun <V> updateNode(composer: Composer, value: V, setter: (Any?, V) -> Unit) = set(composer, value, setter)
    @JvmStatic fun <V> setNodeValue(composer: Composer, value: V, setter: (Any?, V) -> Unit) = set(composer, value, setter)
    @JvmStatic fun <V> setNodeProperty(composer: Composer, value: V, setter: (Any?, V) -> Unit) = set(composer, value, setter)
    @JvmStatic fun <V> updateComposable(composer: Composer, value: V, setter: (Any?, V) -> Unit) = set(composer, value, setter)

    // The node's setters, read from this holder too (UiNodeSetters).
    @JvmField val nodeFactory = UiNodeSetters.CONSTRUCTOR
    /**
     * The same references as UiNodeSetters' fields, so identity holds across holders.
     */
    @JvmField val factory = UiNodeSetters.CONSTRUCTOR
    @JvmField val setModifier = UiNodeSetters.SET_MODIFIER
    @JvmField val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
    @JvmField val setLocalMap = UiNodeSetters.SET_LOCALS
    @JvmField val setLocals = UiNodeSetters.SET_LOCALS
    @JvmField val setKeyHash = UiNodeSetters.SET_KEY_HASH

    /** The key-hash branch of Updater.set, once the caller has seen it is new or changed. */
    @JvmStatic fun applyKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) {
        // No comparison happens here. Calling this on every recomposition would rewrite the slot
        // and re-queue the setter each time, so call it only after the caller has found the hash
        // new or changed.
        composer.updateRememberedValue(remembered)
        // Queues the setter with the hash; it runs on the node when changes are applied.
        composer.apply(hash, setter)
    }
    /**
     * Forwards to applyKeyHash, and the aliases below differ only in name. The four-argument
     * update among them does not clash with the three-argument generic update above.
     */
    @JvmStatic fun apply(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
        applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun updateKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
        applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun applyCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
        applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun applyCompositeKey(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
        applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun setCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
        applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun updateCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
        applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun updateCompositeKey(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
        applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun updateCompoundKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
        applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun update(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
        applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun applyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
        applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun applyCompoundKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
        applyKeyHash(remembered, composer, hash, setter)
    /**
     * Reads composer.compoundKeyHash, which depends on the current group's position in the
     * composition.
     */
    @JvmStatic fun currentKeyHash(composer: Composer): Int = composer.compoundKeyHash

    /** Spacer(modifier). */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = ComposeAccess.spacer(composer, modifier)
    /**
     * Same as spacer. space and emit below also emit a spacer.
     */
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = ComposeAccess.spacer(composer, modifier)
    @JvmStatic fun space(composer: Composer, modifier: Modifier) = ComposeAccess.spacer(composer, modifier)
    @JvmStatic fun emit(composer: Composer, modifier: Modifier) = ComposeAccess.spacer(composer, modifier)

    /** Composer.materializeModifier. */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposeAccess.materializeModifier(composer, modifier)
    /**
     * Unlike materializeModifier, accepts null and treats it as the empty Modifier.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier?): Modifier = ComposeAccess.materializeModifier(composer, modifier ?: Modifier)

    /** Ends the current group (or node), opens the replace group [key] and reads its next slot. */
    @JvmStatic fun endAndStartGroup(composer: Composer, isNode: Boolean, key: Int): Any? {
        // The current group, or node when isNode is true, must be closed before the replace group
        // opens; otherwise the new group would nest inside it.
        composer.end(isNode)
        composer.startReplaceGroup(key)
        // Reads the first slot of the new group. While inserting, this returns Composer.Empty,
        // which the caller has to treat as "nothing remembered yet".
        return composer.rememberedValue()
    }
    /**
     * Same as endAndStartGroup, as are the five functions below.
     */
    @JvmStatic fun endAndStartReplaceGroup(composer: Composer, isNode: Boolean, key: Int): Any? = endAndStartGroup(composer, isNode, key)
    @JvmStatic fun endThenStartGroup(composer: Composer, isNode: Boolean, key: Int): Any? = endAndStartGroup(composer, isNode, key)
    @JvmStatic fun nextRemembered(composer: Composer, isNode: Boolean, key: Int): Any? = endAndStartGroup(composer, isNode, key)
    @JvmStatic fun nextRememberedValue(composer: Composer, isNode: Boolean, key: Int): Any? = endAndStartGroup(composer, isNode, key)
    @JvmStatic fun nextReplaceGroupValue(composer: Composer, isNode: Boolean, key: Int): Any? = endAndStartGroup(composer, isNode, key)
    @JvmStatic fun closeNodeAndRemember(composer: Composer, isNode: Boolean, key: Int): Any? = endAndStartGroup(composer, isNode, key)
}
// The spacers read from ComposeNodes (the kit's, Spacers').
fun ComposeNodes.tinySpacer(modifier: Modifier?, composer: Composer, changed: Int) = Spacers.tinySpacer(modifier, composer, changed)
/**
 * Forwards to Spacers, as do both mediumSpacer forms. The four-argument form also passes defaults.
 */
fun ComposeNodes.smallSpacer(modifier: Modifier?, composer: Composer, changed: Int) = Spacers.smallSpacer(modifier, composer, changed)
fun ComposeNodes.mediumSpacer(modifier: Modifier?, composer: Composer, changed: Int) = Spacers.mediumSpacer(modifier, composer, changed)
fun ComposeNodes.mediumSpacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = Spacers.mediumSpacer(modifier, composer, changed, defaults)

/** Composer.materializeModifier: resolves composed modifiers for the node being built. */
object ModifierMaterializer {
    // Same call as ComposeNodes.materializeModifier; both functions here need a non-null modifier.
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposeAccess.materializeModifier(composer, modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposeAccess.materializeModifier(composer, modifier)
}

/** The measure policies of Column, Row and Box. */
object ColumnPolicies {
    /**
     * Delegates to ComposeAccess, passing the composer and changed flags through, and the five
     * functions below forward to it.
     */
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeAccess.columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun of(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/**
 * The Row counterpart of ColumnPolicies, taking a horizontal arrangement and a vertical alignment.
 */
object RowPolicies {
    /**
     * Delegates to ComposeAccess, and the five functions below forward to it.
     */
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposeAccess.rowMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = rowMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = rowMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = rowMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = rowMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun of(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/**
 * Box's policy comes in two forms. boxMeasurePolicy takes no composer, while
 * rememberBoxMeasurePolicy also receives the composer and changed flags.
 */
object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        ComposeAccess.boxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = boxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = boxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun create(alignment: Alignment, propagateMinConstraints: Boolean) = boxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        ComposeAccess.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed)
    /**
     * Forwards to rememberBoxMeasurePolicy.
     */
    @JvmStatic fun rememberBoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int) =
        rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed)
    /** The empty Box(modifier). */
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = ComposeAccess.box(modifier, composer, changed)
}

// The same measure policies called without their holder (`columnMeasurePolicy(arrangement, alignment, composer, 0)`).
fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
/**
 * Forwards to RowPolicies.rowMeasurePolicy, just as boxMeasurePolicy below forwards to
 * BoxPolicies.
 */
fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints)
