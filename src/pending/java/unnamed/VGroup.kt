package unnamed

/**
 * A group of vector nodes. Also computes a tint from its child groups and paths. The resulting
 * [tintColor] will only be valid if every group and path used a [ColorProducer] brush of the
 * same color.
 */
class VGroup : VectorNode() {

    var name: String = ""

    /**
     * The matrix is rebuilt in draw only when this flag is set, and then the flag is cleared.
     */
    var isMatrixDirty = true
    var matrix: FloatArray? = null

    // Keeps track of whether or not all of the children in this subtree used [ColorProducer]
    // brushes of the same color. If they all do match then this property will remain true and
    // the value of [tintColor] will be valid, otherwise tintColor will be reset to the default
    // and this property will hold the value false
    var isTintAuto: Boolean = true

    /**
     * The group's tint color, only valid if [isTintAuto].
     */
    var tintColor: Long = ColorHolder.unspecified

    /**
     * An empty list means draw applies no clipping.
     */
    var clipPathData: List<*> = emptyList<Any?>()

    var isClipPathDirty = true
    var clipPath: ClipPathNode? = null

    var rotation: Float = 0f
    var pivotX: Float = 0f
    var pivotY: Float = 0f
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var translationX: Float = 0f
    var translationY: Float = 0f

    /**
     * Set of [VectorNode]s nested under this group.
     */
    val children = mutableListOf<VectorNode>()
    var invalidateListener: InvalidateCallback? = null

    val invalidateCallback = InvalidateCallback(this, 5)

    override fun getListener(): Function1<*, *>? = invalidateListener

    override fun setListener(listener: InvalidateCallback?) {
        this.invalidateListener = listener
    }

    /**
     * An index inside the list replaces that child. Any larger index appends at the end, e.g. with
     * 2 children, index 5 lands at position 2.
     */
    fun insertChild(index: Int, node: VectorNode) {
        if (index < children.size) {
            children[index] = node
        } else {
            children.add(node)
        }
        accumulateTint(node)
        node.setListener(invalidateCallback)
        invalidate()
    }

    /**
     * Removes up to count children at the same index, so later children shift into it. Removal
     * stops silently once the list is shorter. Each removed child's listener is cleared.
     */
    fun removeChildren(index: Int, count: Int) {
        repeat(count) {
            if (index < children.size) {
                children[index].setListener(null)
                children.removeAt(index)
            }
        }
        invalidate()
    }

    /**
     * Once isTintAuto is false, every call is ignored. The first specified color is adopted as the
     * group tint.
     */
    fun updateTint(tintColor: Long) {
        if (!isTintAuto) {
            return
        }
        // 16L marks an unspecified color
        when {
            tintColor == 16L -> return
            this.tintColor == 16L -> this.tintColor = tintColor
            // color components didn't match
            ColorHolder.red(this.tintColor) != ColorHolder.red(tintColor) || ColorHolder.green(this.tintColor) != ColorHolder.green(tintColor) || ColorHolder.blue(this.tintColor) != ColorHolder.blue(tintColor) -> {
                isTintAuto = false
                this.tintColor = ColorHolder.unspecified
            }
        }
    }

    /**
     * If the provided node contains a tint, then the current group's tint is updated to accumulate
     * the tint from the new child node
     */
    fun accumulateTint(node: VectorNode) {
        // A path brush that is not a ColorProducer disables the group tint for good.
        when (node) {
            is VPath -> {
                node.fill?.let { brush ->
                    if (!isTintAuto) {
                        return@let
                    }
                    when (brush) {
                        is ColorProducer -> updateTint(brush.color)
                        else -> {
                            isTintAuto = false
                            tintColor = ColorHolder.unspecified
                        }
                    }
                }
                node.stroke?.let { brush ->
                    if (!isTintAuto) {
                        return@let
                    }
                    when (brush) {
                        is ColorProducer -> updateTint(brush.color)
                        else -> {
                            isTintAuto = false
                            tintColor = ColorHolder.unspecified
                        }
                    }
                }
            }
            is VGroup -> {
                // A child group without a valid tint makes this group's tint invalid as well.
                if (node.isTintAuto && isTintAuto) {
                    updateTint(node.tintColor)
                } else {
                    isTintAuto = false
                    tintColor = ColorHolder.unspecified
                }
            }
        }
    }

    override fun draw(drawScope: DrawScope) {
        if (isMatrixDirty) {
            var matrix = this.matrix
            if (matrix == null) {
                matrix = MatrixOps.create()
                this.matrix = matrix
            } else {
                MatrixOps.reset(matrix)
            }
            // The order matters: move to the pivot, rotate, scale, then move back. This makes
            // rotation and scale happen around the pivot, offset by the translation.
            MatrixOps.translate(translationX + pivotX, translationY + pivotY, 0f, matrix)
            MatrixOps.rotate(matrix, rotation)
            MatrixOps.scale(scaleX, scaleY, 1.0f, matrix)
            MatrixOps.translate(-pivotX, -pivotY, 0f, matrix)
            isMatrixDirty = false
        }

        if (isClipPathDirty) {
            if (clipPathData.isNotEmpty()) {
                // The clip path object is created once and reused on later rebuilds.
                val path = clipPath ?: ComposeCore.newPath().also { clipPath = it }
                AppKit.addPathNodes(clipPathData, path)
            }
            isClipPathDirty = false
        }

        val drawContext = drawScope.drawContext()
        val previousSize = drawContext.size()
        // The finally block restores the canvas and size even if a child's draw throws.
        drawContext.canvas().save()
        try {
            val transformContext = (drawContext.transform as DrawTransformHolder).context as DrawContextHolder
            matrix?.let {
                transformContext.canvas().concat(it)
            }

            val path = clipPath
            // Clipping applies only when clip data exists and a path was built from it.
            if (clipPathData.isNotEmpty() && path != null) {
                transformContext.canvas().clipPath(path, 1)
            }

            for (i in children.indices) {
                children[i].draw(drawScope)
            }
        } finally {
            ComposeNodes.restoreDrawContext(drawContext, previousSize)
        }
    }

    override fun toString(): String = buildString {
        append("VGroup: ")
        append(name)
        for (i in children.indices) {
            val vectorNode: VectorNode = children[i]
            append("\t")
            append(vectorNode.toString())
            append("\n")
        }
    }
}
