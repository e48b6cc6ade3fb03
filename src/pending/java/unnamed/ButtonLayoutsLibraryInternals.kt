/*
 * Gathers library-level helpers that share no state. They cover a model-file cache that prunes
 * older versions and downloads a missing file, and two depth-first searches for focus targets over
 * a node tree. They also merge layout widgets into clusters per orientation, guard receiver
 * registration and JSON model parsing with FailSafe, and scan the top-level atoms of an MP4-style
 * stream. The two focus searches walk nodes identically: an explicit stack holds nodes still to
 * visit and a second vector holds extra branches found among delegates. parseModelAsset yields the
 * ModelAsset type that loadModelAsset takes.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

// Members of AppSupport's companion (ButtonLayouts.kt) that are library code the shrinker merged into
// the grab bag and that reach library internals source cannot reach; no public call does the same,
// and nothing in the tree calls them, so they stay out (README, "Left out"):
// findWidgetCluster: ConstraintLayout's solver grouping over its widget and anchor internals;
// findFocusedChild, findActiveFocus, isNodePlaced, focusBounds: compose-ui's focus traversal and
// node internals (FocusTargetNode, node kinds, coordinators); sniffMp4: ExoPlayer's package-private
// Sniffer; registerMeasurementReceiver: the Facebook SDK's internal bolts measurement-event
// listener; loadModelAsset, parseModelAsset: the Facebook SDK's internal on-device model manager.
object ButtonLayoutsLibraryInternals {
        @JvmStatic
        fun loadModelAsset(asset: ModelAsset, callbacks: ArrayList<*>) {
            // Pruning runs only when the model directory exists and lists at least one file;
            // otherwise the method goes straight to the lookup below.
            val directory = EmptyMarker.getModelDirectory()
            val versionId = asset.versionId
            val useCase = asset.useCase
            if (directory != null) {
                val files = directory.listFiles()
                if (files != null && files.size != 0) {
                    // For use case "tags" at version 3 the current name is "tags_3". A file
                    // "tags_2" starts with the use case but not with the current name, so it is
                    // deleted, while "tags_3" is kept.
                    val currentName = useCase + "_" + versionId
                    val length = files.size
                    var index = 0
                    while (index < length) {
                        val file = files[index]
                        index++
                        val name = file.name
                        // drop older versions of the same model
                        if (name.startsWith(useCase, false) && !name.startsWith(currentName, false)) {
                            file.delete()
                        }
                    }
                }
            }
            val fileName = useCase + "_" + versionId
            // The same callback receives the file whether it was already cached or had to be
            // fetched.
            val onReady = ModelFileCallback(callbacks, 15)
            val assetUri = asset.assetUri
            val modelFile = File(EmptyMarker.getModelDirectory(), fileName)
            // An existing file is handed to the callback directly. Otherwise FileDownloadTask
            // fetches assetUri into modelFile and reports to that callback.
            if (modelFile.exists()) {
                onReady.onFileReady(modelFile)
            } else {
                FileDownloadTask(assetUri, modelFile, onReady).execute()
            }
        }

        @JvmStatic
        fun findActiveFocus(target: FocusTarget): FocusTarget? {
            // The focus state's ordinal picks the case. Ordinals 0 and 2 return the target itself,
            // 3 returns null and 1 searches descendants. Any other ordinal throws
            // NoWhenBranchMatchedException.
            val ordinal = target.focusState().ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    val root = target.node
                    // The descendant search needs an attached node and throws otherwise.
                    if (!root.isAttached) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    // The stack starts with room for 16 entries. When the root has no child link,
                    // NodeTraversal.addChildren fills it instead of the single child.
                    val stack = NodeVector<UiNode>(arrayOfNulls(16))
                    val firstChild = root.child
                    if (firstChild == null) {
                        NodeTraversal.addChildren(stack, root)
                    } else {
                        stack.add(firstChild)
                    }
                    while (stack.isNotEmpty()) {
                        // Popping from the end makes the walk depth-first. If aggregateChildKinds
                        // lacks bit 0x400, only the node's children are pushed. Otherwise child
                        // links are followed to the first node whose kindSet has that bit.
                        var current: UiNode? = stack.removeAt(stack.size - 1)
                        if ((current!!.aggregateChildKinds and 0x400) == 0) {
                            NodeTraversal.addChildren(stack, current)
                            continue
                        }
                        while (current != null) {
                            if ((current.kindSet and 0x400) != 0) {
                                // With exactly one delegate carrying the bit, the loop moves
                                // straight to it and allocates nothing. With two, the first
                                // (already held in node) and the second both go into branches,
                                // node becomes null, and NodeTraversal.pop supplies the next node.
                                var branches: NodeVector<UiNode>? = null
                                var node: UiNode? = current
                                inner@ while (node != null) {
                                    if (node is FocusTarget) {
                                        // A FocusTarget in the chain is searched recursively. A
                                        // non-null answer ends the whole search, while null moves
                                        // on to the next branch.
                                        val found = findActiveFocus(node)
                                        if (found != null) {
                                            return found
                                        }
                                    } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                        var delegate = node.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                if (++count == 1) {
                                                    node = delegate
                                                } else {
                                                    if (branches == null) {
                                                        branches = NodeVector(arrayOfNulls(16))
                                                    }
                                                    if (node != null) {
                                                        branches.add(node)
                                                        node = null
                                                    }
                                                    branches.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue@inner
                                        }
                                    }
                                    node = NodeTraversal.pop(branches)
                                }
                                // Once the first node carrying the bit in a child chain has been
                                // handled, the rest of that chain is left and control returns to
                                // the stack.
                                break
                            }
                            current = current.child
                        }
                    }
                    // Ordinal 1 with no active descendant gives null, not the target.
                    return null
                }
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                    return null
                }
            }
            return target
        }

        @JvmStatic
        fun findWidgetCluster(widget: LayoutWidget, orientation: Int, clusters: ArrayList<WidgetCluster>,
                cluster: WidgetCluster?): WidgetCluster? {
            var current = cluster
            // Orientation 0 uses the horizontal group ID and any other value uses the vertical
            // one; -1 means the widget has no group yet.
            val groupId = if (orientation == 0) widget.horizontalGroupId else widget.verticalGroupId
            val other = 0
            // Suppose the widget already belongs to a group other than the given cluster. That
            // group's cluster is looked up; if found, the given cluster's widgets move into it and
            // the given cluster leaves the list, so the two merge. A group equal to the given
            // cluster's ID returns that cluster at once.
            if (groupId != -1 && (current == null || groupId != current.id)) {
                for (index in 0 until clusters.size) {
                    val candidate = clusters[index]
                    if (candidate.id == groupId) {
                        if (current != null) {
                            current.moveWidgetsTo(orientation, candidate)
                            clusters.remove(current)
                        }
                        current = candidate
                        break
                    }
                }
            } else if (groupId != -1) {
                return current
            }
            // With still no cluster, a helper widget adopts the group of its first child that has
            // one in this orientation, provided a cluster with that ID is in the list.
            if (current == null) {
                if (widget is HelperLayoutWidget) {
                    var index = 0
                    var helperGroupId: Int
                    while (true) {
                        if (index >= widget.widgetCount) {
                            helperGroupId = -1
                            break
                        }
                        val child = widget.widgetArray[index]
                        if (orientation == 0) {
                            helperGroupId = child.horizontalGroupId
                            if (helperGroupId != -1) {
                                break
                            }
                        }
                        if (orientation == 1) {
                            helperGroupId = child.verticalGroupId
                            if (helperGroupId != -1) {
                                break
                            }
                        }
                        index++
                    }
                    if (helperGroupId != -1) {
                        for (clusterIndex in 0 until clusters.size) {
                            val candidate = clusters[clusterIndex]
                            if (candidate.id == helperGroupId) {
                                current = candidate
                                break
                            }
                        }
                    }
                }
                // A new cluster takes the current value of the shared WidgetCluster.nextId counter
                // and then bumps it, so IDs rise across calls.
                if (current == null) {
                    current = WidgetCluster()
                    current.widgets = ArrayList()
                    current.results = null
                    current.moveTo = -1
                    current.id = WidgetCluster.nextId++
                    current.orientation = orientation
                }
                clusters.add(current)
            }
            val widgets = current.widgets
            // A widget already in the cluster is neither re-added nor walked again, which bounds
            // the work when the same widget is reached more than once.
            if (!widgets.contains(widget)) {
                widgets.add(widget)
                // A guide widget's anchor is walked in the opposite orientation: its orientation 0
                // gives 1, and any other gives 0 through the local other.
                if (widget is GuideWidget) {
                    widget.guideAnchor.collectDependents(if (widget.orientation == 0) 1 else other, current, clusters)
                }
                val id = current.id
                // The widget records the cluster ID for this orientation before its anchors are
                // walked. Horizontal walks the left and right anchors, vertical walks top, bottom
                // and baseline, and both walk the center anchor.
                if (orientation == 0) {
                    widget.horizontalGroupId = id
                    widget.leftAnchor.collectDependents(orientation, current, clusters)
                    widget.rightAnchor.collectDependents(orientation, current, clusters)
                } else {
                    widget.verticalGroupId = id
                    widget.topAnchor.collectDependents(orientation, current, clusters)
                    widget.bottomAnchor.collectDependents(orientation, current, clusters)
                    widget.baselineAnchor.collectDependents(orientation, current, clusters)
                }
                widget.centerAnchor.collectDependents(orientation, current, clusters)
            }
            return current
        }

        // Bounds are in the root's coordinates. A target without a coordinator reports
        // Rect.ZERO.
        @JvmStatic
        fun focusBounds(target: FocusTarget): Rect {
            val coordinator = target.coordinator
            return if (coordinator != null) CoordinatesUtil.findRoot(coordinator).localBoundingBoxOf(coordinator, false)
            else Rect.ZERO
        }

        @JvmStatic
        fun findFocusedChild(target: FocusTarget): FocusTarget? {
            val root = target.node
            val attached = root.isAttached
            // A detached target yields null here instead of throwing.
            if (!attached) {
                return null
            }
            if (!attached) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            // Uses the same depth-first walk as findActiveFocus, but stops at the first matching
            // FocusTarget instead of recursing into it.
            val stack = NodeVector<UiNode>(arrayOfNulls(16))
            val firstChild = root.child
            if (firstChild == null) {
                NodeTraversal.addChildren(stack, root)
            } else {
                stack.add(firstChild)
            }
            while (stack.isNotEmpty()) {
                var current: UiNode? = stack.removeAt(stack.size - 1)
                if ((current!!.aggregateChildKinds and 0x400) == 0) {
                    NodeTraversal.addChildren(stack, current)
                    continue
                }
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var branches: NodeVector<UiNode>? = null
                        var node: UiNode? = current
                        inner@ while (node != null) {
                            if (node is FocusTarget) {
                                if (node.node.isAttached) {
                                    val ordinal = node.focusState().ordinal
                                    // Ordinals 0, 1 and 2 count as a match. A detached target, or
                                    // one with any other ordinal, is passed over and the walk
                                    // continues with the next branch.
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return node
                                    }
                                }
                            } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                var delegate = node.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = NodeVector(arrayOfNulls(16))
                                            }
                                            if (node != null) {
                                                branches.add(node)
                                                node = null
                                            }
                                            branches.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue@inner
                                }
                            }
                            node = NodeTraversal.pop(branches)
                        }
                        // As in findActiveFocus, only the first node with the bit in each child
                        // chain is examined.
                        break
                    }
                    current = current.child
                }
            }
            return null
        }

        @JvmStatic
        fun registerMeasurementReceiver(context: Context) {
            // An existing singleton ends the call without creating a receiver.
            if (MeasurementEventReceiver.getInstance() != null) {
                MeasurementEventReceiver.getInstance()
                return
            }
            val receiver = MeasurementEventReceiver(context)
            // Failures go to FailSafe.handle instead of being thrown. Once the class is flagged,
            // registration is skipped.
            if (!FailSafe.isCrashing(MeasurementEventReceiver::class.java)) {
                // The outer guard checks the class and the inner one the receiver instance, so an
                // inner failure is recorded against the instance and an outer one against the
                // class.
                try {
                    if (!FailSafe.isCrashing(receiver)) {
                        try {
                            val hub = BroadcastHub.getInstance(receiver.appContext as Context)
                            hub.register(receiver, IntentFilter("com.parse.bolts.measurement_event"))
                        } catch (e: Throwable) {
                            FailSafe.handle(e, receiver)
                        }
                    }
                } catch (e: Throwable) {
                    FailSafe.handle(e, MeasurementEventReceiver::class.java)
                }
            }
            if (!FailSafe.isCrashing(MeasurementEventReceiver::class.java)) {
                try {
                    // The singleton is stored whenever FailSafe has not flagged the class by now,
                    // whether or not registration succeeded.
                    MeasurementEventReceiver.instance = receiver
                } catch (e: Throwable) {
                    FailSafe.handle(e, MeasurementEventReceiver::class.java)
                }
            }
            MeasurementEventReceiver.getInstance()
        }

        @JvmStatic
        fun isNodePlaced(target: FocusTarget): Boolean {
            // Returns true only when the target has a coordinator whose layout node is both
            // attached and placed; any missing link yields false.
            val coordinator = target.coordinator
            if (coordinator != null) {
                val layoutNode = coordinator.layoutNode
                if (layoutNode != null) {
                    val attached = layoutNode.isAttached()
                    val result = true
                    if (attached) {
                        val sameCoordinator = target.coordinator
                        if (sameCoordinator != null) {
                            val sameNode = sameCoordinator.layoutNode
                            if (sameNode != null && sameNode.isPlaced()) {
                                return result
                            }
                        }
                    }
                }
            }
            return false
        }

        // Walks the top-level MP4 atoms to decide whether the input is a usable (fragmented or plain) MP4
        @JvmStatic
        fun sniffMp4(input: ExtractorSource, fragmented: Boolean, acceptHeic: Boolean): SniffResult? {
            val inputLength = input.length()
            val knownLength = inputLength
            // Searches at most 4096 bytes, or the whole input when its length is known and
            // smaller. For example, a 1000-byte input gives 1000, and an unknown length of -1
            // gives 4096.
            var bytesToSearch = (if (knownLength != -1L && inputLength <= 4096L) inputLength else 4096L).toInt()
            val buffer = ByteScanner(64)
            var bytesSearched = 0
            var foundGoodFileType = false
            var isFragmented: Boolean
            while (true) {
                if (bytesSearched < bytesToSearch) {
                    // Each pass peeks an 8-byte header: an unsigned 32-bit size, then a type. If
                    // peekFully returns false, the loop ends with isFragmented false.
                    buffer.reset(8)
                    if (input.peekFully(buffer.data, 0, 8, true)) {
                        var atomSize = buffer.readUnsignedInt()
                        val atomType = buffer.readInt()
                        val headerSize: Int
                        // A size of 1 makes the next 8 bytes a 64-bit size and the header 16
                        // bytes. A size of 0, with a known length, runs to the end: length 5000 at
                        // peek position 1008 gives 5000 - 1008 + 8 = 4000.
                        if (atomSize == 1L) {
                            input.peekInto(8, 8, buffer.data)
                            headerSize = 16
                            buffer.setLimit(16)
                            atomSize = buffer.readUnsignedLongToLong()
                        } else {
                            if (atomSize == 0L) {
                                val endPosition = input.length()
                                if (endPosition != -1L) {
                                    atomSize = endPosition - input.peekPosition() + 8
                                }
                            }
                            headerSize = 8
                        }
                        val headerLength = headerSize.toLong()
                        // An atom smaller than its own header, such as size 4 with an 8-byte
                        // header, returns AtomTooSmallResult.
                        if (atomSize < headerLength) {
                            return AtomTooSmallResult()
                        }
                        bytesSearched += headerSize
                        // For this type, only the header is counted and the budget grows by the
                        // atom's full size, capped at a known length, so the bytes inside are read
                        // as further headers. For example, a budget of 4096 and a 3000-byte atom
                        // give 7096 unless the input is shorter.
                        if (atomType == 1836019574) {
                            bytesToSearch += atomSize.toInt()
                            if (knownLength != -1L && bytesToSearch > inputLength) {
                                bytesToSearch = inputLength.toInt()
                            }
                            continue
                        }
                        // Either of these two types ends the scan as fragmented; every other type
                        // is stepped over below.
                        if (atomType != 1836019558 && atomType != 1836475768) {
                            // This type marks a good file type without any brand check.
                            if (atomType == 1835295092) {
                                foundGoodFileType = true
                            }
                            // An atom reaching past the budget ends the scan as not fragmented.
                            // For example, with 100 bytes counted, a 5000-byte atom with an 8-byte
                            // header and a budget of 4096, 100 + 5000 - 8 >= 4096.
                            if (bytesSearched + atomSize - headerLength >= bytesToSearch) {
                                isFragmented = false
                                break
                            }
                            val atomDataSize = (atomSize - headerLength).toInt()
                            bytesSearched += atomDataSize
                            // For this type, the body is peeked whole. The first int is checked
                            // with isCompatibleBrand, the next 4 bytes are skipped, and the rest
                            // is read as 4-byte brands until one passes. Bodies under 8 bytes
                            // return AtomTooSmallResult.
                            if (atomType == 1718909296) {
                                if (atomDataSize < 8) {
                                    return AtomTooSmallResult()
                                }
                                buffer.reset(atomDataSize)
                                input.peekInto(0, atomDataSize, buffer.data)
                                if (isCompatibleBrand(buffer.readInt(), acceptHeic)) {
                                    foundGoodFileType = true
                                }
                                buffer.skipBytes(4)
                                val brandCount = buffer.bytesLeft() / 4
                                val brands: IntArray?
                                if (!foundGoodFileType && brandCount > 0) {
                                    brands = IntArray(brandCount)
                                    for (index in 0 until brandCount) {
                                        brands[index] = buffer.readInt()
                                        if (isCompatibleBrand(brands[index], acceptHeic)) {
                                            foundGoodFileType = true
                                            break
                                        }
                                    }
                                } else {
                                    brands = null
                                }
                                // With no compatible brand at all, the scan stops with
                                // UnsupportedBrandsResult.
                                if (!foundGoodFileType) {
                                    val unsupported = UnsupportedBrandsResult()
                                    if (brands != null) {
                                        if (brands.size != 0) {
                                            PackedInts(brands.copyOf(brands.size))
                                        }
                                    }
                                    return unsupported
                                }
                            } else if (atomDataSize != 0) {
                                // Bodies of other atoms are stepped over by advancing the peek
                                // position.
                                input.skipPeek(atomDataSize)
                            }
                            continue
                        }
                        isFragmented = true
                        break
                    }
                }
                isFragmented = false
                break
            }
            // After the scan, no good file type gives NoBrandResult.INSTANCE. A fragmentation that
            // differs from the requested one gives FRAGMENTED or NOT_FRAGMENTED, naming what was
            // found. A match returns null.
            if (!foundGoodFileType) {
                return NoBrandResult.INSTANCE
            }
            if (fragmented != isFragmented) {
                return if (isFragmented) SharedConstants.FRAGMENTED else SharedConstants.NOT_FRAGMENTED
            }
            return null
        }

        @JvmStatic
        fun parseModelAsset(json: JSONObject?): ModelAsset? {
            // Stays null for a null object or when use_case, asset_uri, version_id or thresholds
            // is missing or mistyped, because the outer catch swallows the exception. rules_uri is
            // optional and defaults to null.
            var asset: ModelAsset? = null
            if (json != null) {
                try {
                    val useCase = json.getString("use_case")
                    val assetUri = json.getString("asset_uri")
                    val rulesUri = json.optString("rules_uri", null)
                    val versionId = json.getInt("version_id")
                    val parser = ThresholdParser.INSTANCE
                    val thresholdsJson = json.getJSONArray("thresholds")
                    var thresholds: FloatArray?
                    if (!FailSafe.isCrashing(ThresholdParser::class.java)) {
                        try {
                            if (!FailSafe.isCrashing(parser) && thresholdsJson != null) {
                                try {
                                    // Each threshold is parsed from its string form. An entry that
                                    // getString rejects stays 0. A non-numeric string throws
                                    // NumberFormatException, which the enclosing catch turns into
                                    // null thresholds after reporting it to FailSafe.
                                    val parsed = FloatArray(thresholdsJson.length())
                                    thresholds = parsed
                                    val length = thresholdsJson.length()
                                    if (length > 0) {
                                        var index = 0
                                        // Reads indices 0 through length - 1: index advances to
                                        // next only while next is below length.
                                        while (true) {
                                            val next = index + 1
                                            try {
                                                val value = thresholdsJson.getString(index)
                                                parsed[index] = java.lang.Float.parseFloat(value)
                                            } catch (e: JSONException) {
                                            }
                                            if (next >= length) {
                                                break
                                            }
                                            index = next
                                        }
                                    }
                                } catch (e: Throwable) {
                                    FailSafe.handle(e, parser)
                                    thresholds = null
                                }
                            } else {
                                thresholds = null
                            }
                        } catch (e: Throwable) {
                            FailSafe.handle(e, ThresholdParser::class.java)
                            thresholds = null
                        }
                    } else {
                        thresholds = null
                    }
                    // The asset is built even when thresholds ended up null, including when
                    // FailSafe has flagged ThresholdParser.
                    asset = ModelAsset(useCase, assetUri, rulesUri, versionId, thresholds)
                } catch (e: Exception) {
                }
            }
            return asset
        }
}
