package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

// The layout scopes' single instances (foundation-layout's internal RowScopeInstance and
// ColumnScopeInstance).

object RowScopeImpl {
    @JvmField val INSTANCE: RowScope = ComposeAccess.rowScope()
    @JvmField val instance: RowScope = INSTANCE
    @JvmField val Instance: RowScope = INSTANCE
}

object ColumnScopeImpl {
    @JvmField val INSTANCE: ColumnScope = ComposeAccess.columnScope()
    @JvmField val instance: ColumnScope = INSTANCE
    @JvmField val Instance: ColumnScope = INSTANCE
}

/** The row scope's instance as a value (`DefaultRowScope.content()` runs a content lambda in a row's scope). */
val DefaultRowScope: RowScope get() = RowScopeImpl.INSTANCE
