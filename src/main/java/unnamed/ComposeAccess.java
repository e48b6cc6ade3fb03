/*
 * Gives Kotlin callers static entry points into Compose internals and composable library
 * functions. Some methods forward every argument as given; others fill in fixed change or default
 * arguments, so a caller cannot choose those. The five node-function getters hand out the
 * library's ComposeUiNode functions with the node typed as Object: nodeConstructor makes a node,
 * and the setters apply a modifier, a measure policy, composition locals and a key hash to it. The
 * measure-policy, scope and modifier methods supply what a written-out Row, Column or Box needs
 * around its node.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The parts of Compose that the written-out screens call and that Kotlin source cannot name
 * (declared {@code @PublishedApi internal} in the libraries): the layout node's constructor and
 * setters, the change-flag update, the layout measure policies and the modifier materializer.
 * The node types are erased to Object so that Kotlin callers never name ComposeUiNode.
 */
public final class ComposeAccess {
    private ComposeAccess() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function0<Object> nodeConstructor() {
        // The raw cast returns the library's function as is, and the node it creates is typed
        // Object, so callers must hand it only to the setters below.
        return (Function0) ComposeUiNode.Companion.getConstructor();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Object, Modifier, Unit> setModifier() {
        // Generics are erased, so this cast checks nothing at run time; a first argument that is
        // not a node from nodeConstructor fails only when the setter is invoked.
        return (Function2) ComposeUiNode.Companion.getSetModifier();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Object, MeasurePolicy, Unit> setMeasurePolicy() {
        // Same erased cast as setModifier; the second argument comes from one of the
        // measure-policy methods below.
        return (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Object, Object, Unit> setCompositionLocalMap() {
        // The library getter is the resolved-composition-locals setter; the second argument is
        // typed Object here but must be a CompositionLocalMap.
        return (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Object, Integer, Unit> setCompositeKeyHash() {
        return (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer) {
        // The changed argument is fixed at 0; this wrapper takes the key first, unlike
        // composableLambda below, which takes the composer first as the library does.
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 0);
    }

    public static ComposableLambda composableLambda(Composer composer, int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    public static <T> androidx.compose.runtime.State<T> collectAsState(kotlinx.coroutines.flow.StateFlow<T> flow, Composer composer) {
        // The State's first value is the flow's current value, so a StateFlow needs no separate
        // initial value; context and flags are fixed here.
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 8, 0);
    }

    public static <T> androidx.compose.runtime.State<T> collectAsState(kotlinx.coroutines.flow.Flow<T> flow, T initial, kotlin.coroutines.CoroutineContext context, Composer composer, int changed, int defaults) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    public static <T> androidx.compose.runtime.State<T> rememberUpdatedState(T value, Composer composer) {
        // The returned State's value is replaced with the latest argument on each composition.
        return androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object key, Function2<?, ?, ?> block, Composer composer) {
        // The raw cast passes the block unchecked; it must be a suspend lambda over
        // CoroutineScope, and the library restarts it whenever the key differs from the previous
        // composition's.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object key1, Object key2, Function2<?, ?, ?> block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1<?, ?> effect, Composer composer) {
        // The effect must map the DisposableEffectScope to its onDispose result; when the key
        // changes, the old result is disposed before the effect runs again.
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, (kotlin.jvm.functions.Function1) effect, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sideEffect(Function0<?> effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect((Function0) effect, composer, 0);
    }

    public static kotlinx.coroutines.CoroutineScope compositionScope(kotlin.coroutines.CoroutineContext context, Composer composer) {
        // The scope is not remembered here, so a caller that needs one scope across recompositions
        // must keep it in a remembered slot.
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static androidx.compose.foundation.layout.RowScope rowScope() {
        // Every call returns the library's single RowScope instance; columnScope and boxScope
        // below do the same for their scopes.
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }

    public static androidx.compose.foundation.layout.ColumnScope columnScope() {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
    }

    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /**
     * Runs a composable lambda of one parameter with the composer: at run time it is a Function3
     * (argument, composer, changed). A Kotlin cast would check the lambda's arity, which a
     * ComposableLambda, being every FunctionN at once, reports as 2.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void invokeComposable(Object content, Object argument, Composer composer) {
        ((kotlin.jvm.functions.Function3) content).invoke(argument, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // Resolves composed modifiers in the chain against this composer before the result is set
        // on a node.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Modifier.composed(inspectorInfo, factory): the factory is the composable (Modifier, Composer, changed) lambda. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier composed(Modifier modifier, kotlin.jvm.functions.Function1<?, ?> inspectorInfo, kotlin.jvm.functions.Function3<?, ?, ?, ?> factory) {
        // A null inspectorInfo falls back to the library's NoInspectorInfo, so callers may pass
        // null.
        return ComposedModifierKt.composed(modifier,
            inspectorInfo != null ? (kotlin.jvm.functions.Function1) inspectorInfo : androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(),
            (kotlin.jvm.functions.Function3) factory);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Not composable: the library may return a cached policy, so no composer is needed;
        // rememberBoxMeasurePolicy below is the composable form.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static androidx.compose.foundation.layout.BoxScope boxScope() {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    }

    /** material3's rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange) in its compiled form (defaults mask). */
    public static androidx.compose.material3.SheetState rememberModalBottomSheetState(boolean skipPartiallyExpanded, kotlin.jvm.functions.Function1 confirmValueChange, Composer composer, int changed, int defaults) {
        return androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange, composer, changed, defaults);
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        // The scroll position starts at 0, and the change and default arguments are fixed, so
        // callers cannot choose another start.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // The parameter order is swapped against the library's Spacer: the composer comes first
        // here.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** LocalViewModelStoreOwner.current, a composable getter, with the composer passed on. */
    public static androidx.lifecycle.ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        // Returns null when no owner is provided in the composition, so callers must handle that
        // case.
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    /** hiltViewModel()'s factory for the owner (Hilt's, for a navigation back-stack entry; else null, the owner's default). */
    public static androidx.lifecycle.ViewModelProvider.Factory hiltViewModelFactory(androidx.lifecycle.ViewModelStoreOwner owner, Composer composer) {
        return androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
    }

    /** lifecycle-viewmodel-compose's viewModel(modelClass, owner, key = null, factory, extras). */
    public static <VM extends androidx.lifecycle.ViewModel> VM viewModel(Class<VM> modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras, Composer composer) {
        // The key is null, so the view model is stored under the library's default key for its
        // class, and one instance per class is shared in the owner's store.
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
