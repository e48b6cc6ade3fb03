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
/** LazyListScope2 under the other names that the content lambdas cast their scope to. */
typealias LazyColumnScope = LazyListScope2
typealias ListItemsScope = LazyListScope2
typealias LazyListContentScope = LazyListScope2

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
