package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

// The layout scopes' single instances (foundation-layout's internal RowScopeInstance and
// ColumnScopeInstance), under the names the written-out content lambdas read them by.

object RowScopeImpl {
    @JvmField val INSTANCE: RowScope = ComposeAccess.rowScope()
    @JvmField val instance: RowScope = INSTANCE
    @JvmField val Instance: RowScope = INSTANCE
}
typealias RowScopeInstance = RowScopeImpl
typealias RowScopeHolder = RowScopeImpl
typealias RowScopeDefault = RowScopeImpl
typealias RowScopes = RowScopeImpl
typealias RowScopeWeights = RowScopeImpl

object ColumnScopeImpl {
    @JvmField val INSTANCE: ColumnScope = ComposeAccess.columnScope()
    @JvmField val instance: ColumnScope = INSTANCE
    @JvmField val Instance: ColumnScope = INSTANCE
}
typealias ColumnScopeInstance = ColumnScopeImpl
typealias ColumnScopeObject = ColumnScopeImpl
typealias ColumnScopeDefault = ColumnScopeImpl

/** The row scope's instance as a value (`DefaultRowScope.content()` runs a content lambda in a row's scope). */
val DefaultRowScope: RowScope get() = RowScopeImpl.INSTANCE
