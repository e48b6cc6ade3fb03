package unnamed

import androidx.compose.foundation.layout.RowScope

// Names that split switch classes (ComposeContentLambda18 …) read, joined to what the build holds.

/** A row's scope (foundation-layout's internal RowScopeInstance), as ComposeContentLambda18's weighted box reads it (`HorizontalScope.weight(modifier, 1.0f, true)`). */
val HorizontalScope: RowScope get() = RowScopeImpl.INSTANCE
