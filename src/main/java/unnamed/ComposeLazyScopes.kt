package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The lazy list's scope as the written-out content lambdas name it: they cast their argument to
 * `LazyListScope2` or `LazyItemsScope` and call the compiled `item`/`items` forms on the holder
 * (`LazyListScope2.item(scope, content)`, `LazyItemsScope.addItemsWithDefaults(scope, count, key,
 * content, defaults)`), so each is an interface over the library's `LazyListScope` with those calls in
 * its companion. The kit's lazy columns and rows hand their content a `LazyScopeHolder` over the
 * library's scope, which is both.
 */
interface LazyListScope2 : LazyListScope {
    companion object {
        fun item(scope: LazyListScope, content: Any) = LazyScopeCalls.item(scope, content)
        fun items(scope: LazyListScope, count: Int, key: Any?, content: Any, defaults: Int) =
            LazyScopeCalls.items(scope, count, key, content, defaults)
        fun itemsDefault(scope: LazyListScope, count: Int, key: Any?, content: Any, defaults: Int) =
            LazyScopeCalls.items(scope, count, key, content, defaults)
        fun itemDefault(scope: LazyListScope, content: Any) = LazyScopeCalls.item(scope, content)
        fun addItem(scope: LazyListScope, content: Any) = LazyScopeCalls.item(scope, content)
        fun addItems(scope: LazyListScope, count: Int, key: Any?, content: Any, defaults: Int) =
            LazyScopeCalls.items(scope, count, key, content, defaults)
    }
}

interface LazyItemsScope : LazyListScope {
    companion object {
        fun addItem(scope: LazyListScope, content: Any) = LazyScopeCalls.item(scope, content)
        fun addItemsWithDefaults(scope: LazyListScope, count: Int, key: Any?, content: Any, defaults: Int) =
            LazyScopeCalls.items(scope, count, key, content, defaults)
        fun itemsWithDefaults(scope: LazyListScope, count: Int, key: Any?, content: Any, defaults: Int) =
            LazyScopeCalls.items(scope, count, key, content, defaults)
    }
}

/** The library's lazy-list scope under the holders' names (what the kit passes to list content). */
class LazyScopeHolder(scope: LazyListScope) : LazyListScope2, LazyItemsScope, LazyListScope by scope

/**
 * The content as a composable function type without Kotlin's arity check: a composable lambda
 * object is every FunctionN at once, and that check counts it as a Function2.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> lambdaOf(content: Any): T = content as T

@Suppress("UNCHECKED_CAST")
object LazyScopeCalls {
    /** `item(key, contentType, content)` with key and content type left out. */
    fun item(scope: LazyListScope, content: Any) =
        scope.item(null, null, lambdaOf<@Composable LazyItemScope.() -> Unit>(content))

    /**
     * `items(count, key, contentType, itemContent)` in its compiled form: the defaults mask marks
     * the key (bit 1) and the content type (bit 2) that the caller left out.
     */
    fun items(scope: LazyListScope, count: Int, key: Any?, content: Any, defaults: Int) =
        items(scope, count, if (defaults and 2 != 0) null else key, null, content)

    /** `items(count, key, contentType, itemContent)`; a null content type is the library's default. */
    fun items(scope: LazyListScope, count: Int, key: Any?, contentType: Any?, content: Any) =
        scope.items(
            count,
            key as ((Int) -> Any)?,
            contentType as ((Int) -> Any?)? ?: { null },
            lambdaOf<@Composable LazyItemScope.(Int) -> Unit>(content),
        )
}

// The same calls as the content lambdas make them on the scope.
fun LazyListScope.addItem(content: Any) = LazyScopeCalls.item(this, content)
fun LazyListScope.addItems(count: Int, key: Any?, contentType: Any?, content: Any) =
    LazyScopeCalls.items(this, count, key, contentType, content)
fun LazyListScope.addItems(count: Int, key: Any?, content: Any) = LazyScopeCalls.items(this, count, key, null, content)
fun LazyListScope.itemsWithContentType(count: Int, key: Any?, contentType: Any?, content: Any) =
    LazyScopeCalls.items(this, count, key, contentType, content)
/** `item(content)` and `items(count, key, contentType, itemContent)` with the content as the compiled lambda object. */
fun LazyListScope.item(content: Any) = LazyScopeCalls.item(this, content)
fun LazyListScope.items(count: Int, key: Any? = null, contentType: Any? = null, itemContent: Any) =
    LazyScopeCalls.items(this, count, key, contentType, itemContent)

/**
 * The lazy grid's scope as the written-out grid content names it (`GridItemsScope`,
 * `LazyGridItemsScope`), like the list's above, with the compiled calls in their companions
 * (`addItem(scope, span, content)`: `item` with a span and no key; `addItems(scope, count, key, content,
 * defaults)`: `items` with the defaults mask, bit 1 the key, bit 2 the span, bit 3 the content type).
 * The library's `LazyGridScope` is sealed, so they are not its subtypes: content that casts its scope
 * to them is handed a `LazyGridScopeHolder`, which carries the library's scope.
 */
interface GridItemsScope {
    companion object {
        fun addItem(scope: Any, span: Any?, content: Any) = LazyGridCalls.item(LazyGridCalls.gridOf(scope), span, content)
        fun addItems(scope: Any, count: Int, key: Any?, content: Any, defaults: Int) =
            LazyGridCalls.items(LazyGridCalls.gridOf(scope), count, key, content, defaults)
    }
}

interface LazyGridItemsScope {
    companion object {
        fun addItemsWithDefaults(scope: Any, count: Int, key: Any?, content: Any, defaults: Int) =
            LazyGridCalls.items(LazyGridCalls.gridOf(scope), count, key, content, defaults)
    }
}

/** The library's lazy-grid scope under the holders' names. */
class LazyGridScopeHolder(val scope: androidx.compose.foundation.lazy.grid.LazyGridScope) : GridItemsScope, LazyGridItemsScope

@Suppress("UNCHECKED_CAST")
object LazyGridCalls {
    fun gridOf(scope: Any): androidx.compose.foundation.lazy.grid.LazyGridScope =
        if (scope is LazyGridScopeHolder) scope.scope else scope as androidx.compose.foundation.lazy.grid.LazyGridScope

    /** `item(key, span, contentType, content)` with the key and content type left out. */
    fun item(scope: androidx.compose.foundation.lazy.grid.LazyGridScope, span: Any?, content: Any) =
        scope.item(
            null,
            span as (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.() -> androidx.compose.foundation.lazy.grid.GridItemSpan)?,
            null,
            lambdaOf<@Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit>(content),
        )

    /** `items(count, key, span, contentType, itemContent)` as compiled, the span and content type left out. */
    fun items(scope: androidx.compose.foundation.lazy.grid.LazyGridScope, count: Int, key: Any?, content: Any, defaults: Int) =
        scope.items(
            count,
            if (defaults and 2 != 0) null else key as ((Int) -> Any)?,
            null,
            { null },
            lambdaOf<@Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit>(content),
        )
}
