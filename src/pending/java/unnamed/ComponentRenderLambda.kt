/*
 * Compose render lambda with two modes, each fixed by the constructor that builds it. The
 * RenderHost constructor sets mode 0, and invoke then forwards the stored arguments to
 * ContentRenderer.renderContent. The ScreenCallbacks constructor sets mode 1, and invoke forwards
 * to BusinessScreens.renderScreen in that function's own parameter order. host is stored as Any
 * and cast back in invoke. Both paths OR 1 into flags before passing it through
 * ChangedFlags.update.
 */
package unnamed

/**
 * Private, so mode and the runtime type of host can only be set together through one of the two
 * secondary constructors.
 */
class ComponentRenderLambda private constructor(
    val mode: Int,
    val host: Any,
    val state: Modifier,
    val bindings: RangeUpdater,
    val theme: PaddingValues,
    val enabled: Boolean,
    val colors: TextStyle,
    val shapes: InteractionSource,
    val options: ShapeSpec,
    val selected: Boolean,
    val onClick: (Any?) -> Unit,
    val flags: Int,
    val flags2: Int,
) : (Composer, Int) -> Unit {
    constructor(
        host: RenderHost,
        state: Modifier,
        bindings: RangeUpdater,
        theme: PaddingValues,
        enabled: Boolean,
        colors: TextStyle,
        shapes: InteractionSource,
        options: ShapeSpec,
        selected: Boolean,
        onClick: (Any?) -> Unit,
        flags: Int,
        flags2: Int,
    ) : this(
        mode = 0,
        host = host,
        state = state,
        bindings = bindings,
        theme = theme,
        enabled = enabled,
        colors = colors,
        shapes = shapes,
        options = options,
        selected = selected,
        onClick = onClick,
        flags = flags,
        flags2 = flags2,
    )

    /**
     * Parameters follow renderScreen's order: host comes after bindings, and options and selected
     * come before colors and shapes.
     */
    constructor(
        state: Modifier,
        bindings: RangeUpdater,
        host: ScreenCallbacks,
        theme: PaddingValues,
        enabled: Boolean,
        options: ShapeSpec,
        selected: Boolean,
        colors: TextStyle,
        shapes: InteractionSource,
        onClick: (Any?) -> Unit,
        flags: Int,
        flags2: Int,
    ) : this(
        mode = 1,
        host = host,
        state = state,
        bindings = bindings,
        enabled = enabled,
        theme = theme,
        colors = colors,
        shapes = shapes,
        options = options,
        selected = selected,
        onClick = onClick,
        flags = flags,
        flags2 = flags2,
    )

    override fun invoke(composer: Composer, changed: Int) {
        if (mode == 0) {
            ContentRenderer.renderContent(
                host as RenderHost,
                state,
                bindings,
                theme,
                enabled,
                colors,
                shapes,
                options,
                selected,
                onClick,
                composer,
                ChangedFlags.update(flags or 1),
                flags2,
            )
        } else {
            // Unlike mode 0, flags2 is also passed through ChangedFlags.update here.
            BusinessScreens.renderScreen(
                state,
                bindings,
                host as ScreenCallbacks,
                theme,
                enabled,
                options,
                selected,
                colors,
                shapes,
                onClick,
                composer,
                ChangedFlags.update(flags or 1),
                ChangedFlags.update(flags2),
            )
        }
    }
}
