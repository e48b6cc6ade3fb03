package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import androidx.compose.ui.graphics.Outline
import com.facebook.FacebookSdk
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.ceil
import org.json.JSONArray
import org.json.JSONObject

class AppEventHelper : ByteRangeCopier, PointerHitTestSource, ScaleCalculator, ComponentColors, CacheInitializer,
    JsonValueParser, VisionPipeline, Runner {
    companion object {
        /**
         * Static targets are called with a null receiver; otherwise a fresh instance is built
         * through the public no-argument constructor, which throws if none exists. Any failure,
         * including a missing method, is logged under "PreviewLogger" and rethrown unchanged.
         */
        @JvmStatic
        fun invokeComposable(
            previewClass: String,
            previewName: String,
            composer: Composer,
            vararg parameters: Any?
        ) {
            try {
                val clazz = Class.forName(previewClass)
                val composable =
                    findDeclaredMethod(clazz, previewName, *parameters)
                        ?: throw NoSuchMethodException("Composable $previewClass.$previewName not found")
                // Lets private or internal methods be called through reflection.
                composable.isAccessible = true
                if (Modifier.isStatic(composable.modifiers)) {
                    invokeWithDefaults(composable, null, composer, *parameters)
                } else {
                    val instance = clazz.getConstructor().newInstance()
                    invokeWithDefaults(composable, instance, composer, *parameters)
                }
            } catch (e: Exception) {
                Log.w("PreviewLogger", "Failed to invoke Composable Method '$previewClass.$previewName'", null)
                throw e
            }
        }

        /**
         * Returns the first method whose name equals name or starts with name plus a hyphen, whose
         * parameter count matches, and each of whose parameters has the same Kotlin class as the
         * given type or is assignable from it; comparing Kotlin classes lets a boxed Integer match
         * a primitive int slot. Throws NoSuchMethodException when none qualifies.
         */
        @JvmStatic
        @Throws(NoSuchMethodException::class)
        fun findMethod(
            methods: Array<out Method>,
            name: String,
            vararg params: Class<*>
        ): Method =
            methods.find { method ->
                (method.name == name || method.name.startsWith("$name-")) &&
                    method.parameterTypes.size == params.size &&
                    method.parameterTypes
                        .zip(params.copyOf())
                        .all { (methodParam, param) ->
                            methodParam.kotlin == param.kotlin ||
                                methodParam.isAssignableFrom(param)
                        }
            } ?: throw NoSuchMethodException("$name not found")


        /**
         * Expects the parameters in this order: the caller's arguments, one Composer, one or more
         * ints, then optional mask ints. Example for a static method with three arguments and the
         * Composer at index 3: ceil(3/10) gives 1 int, so totalParams is 5; if the method declares
         * 6 parameters, ceil(3/31) adds 1 mask and the check passes with 6.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun invokeWithDefaults(
            method: Method,
            instance: Any?,
            composer: Composer,
            vararg parameters: Any?
        ) {
            // The last Composer parameter marks where the caller's own arguments end.
            val composerParameterIndex = method.parameterTypes.indexOfLast { it == Composer::class.java }

            // A non-null receiver counts toward the per-ten grouping; with the Composer first,
            // exactly one int follows it.
            val totalComposerTypeParams = if (composerParameterIndex == 0) {
                1
            } else {
                ceil((composerParameterIndex + if (instance != null) 1 else 0).toDouble() / 10).toInt()
            }
            val totalParams = composerParameterIndex +
                1 +
                totalComposerTypeParams

            // Mask ints exist only when the declared count exceeds totalParams, one for each 31
            // arguments or part thereof.
            val numDefaults = if (totalParams == method.parameterTypes.size) {
                0
            } else {
                ceil(composerParameterIndex.toDouble() / 31).toInt()
            }

            val totalParamsAccountingForDefaults = totalParams + numDefaults

            // Verify that the total params add up.
            check(totalParamsAccountingForDefaults == method.parameterTypes.size) {
                "params don't add up to total params"
            }

            val args = arrayOfNulls<Any?>(totalParamsAccountingForDefaults)
            for (i in 0 until args.size) {
                args[i] = when {
                    i in 0 until composerParameterIndex -> {
                        // Arguments the caller left out get the zero value of a primitive type, or
                        // null for any other type.
                        if (i in parameters.indices) parameters[i] else method.parameterTypes[i].getDefaultValue()
                    }
                    i == composerParameterIndex -> composer
                    i in (composerParameterIndex + 1) until totalParams -> 0
                    i in totalParams until totalParamsAccountingForDefaults -> {
                        // Bit mask with the low 21 bits set.
                        2097151
                    }
                    else -> error("Unexpected index")
                }
            }
            // Exceptions thrown by the target arrive wrapped in InvocationTargetException.
            method.invoke(instance, *args.copyOf())
        }

        /**
         * Null arguments add no type, so the list searched for can be shorter than parameters and
         * the exact search can miss. In that case the first declared method with the same or
         * hyphen-suffixed name is returned, in whatever order declaredMethods gives; if there is
         * none, the result is null.
         */
        @JvmStatic
        fun findDeclaredMethod(
            composableClass: Class<*>,
            composableName: String,
            vararg parameters: Any?
        ): Method? {
            val matchingParameters = ArrayList<Class<*>>()
            parameters.forEach { parameter ->
                parameter?.let {
                    matchingParameters.add(it.javaClass)
                }
            }

            var composable: Method? = null
            try {
                // Look for an exact match first: the argument classes, then the composer,
                // then one int parameter for every ten arguments (at least one).
                val numDefaultIntParams = (matchingParameters.size
                    .takeIf { it != 0 } ?: 1)
                    .let { ceil(it / 10.0).toInt() }
                // Example: zero to ten non-null arguments give one int; eleven give ceil(11/10.0)
                // = 2.
                val composerTypedParams = Array(numDefaultIntParams) { Integer.TYPE }
                val getModifiersParams = composableClass.declaredMethods
                val paramList: MutableList<Class<*>> = ArrayList()
                paramList.addAll(matchingParameters)
                paramList.add(Composer::class.java)
                for (type: Class<*> in composerTypedParams) {
                    paramList.add(type)
                }
                composable = findMethod(getModifiersParams, composableName, *paramList.toTypedArray())
            } catch (e: ReflectiveOperationException) {
                // Fall back to the first method with a matching name.
                val getParams = composableClass.declaredMethods
                for (method: Method in getParams) {
                    if (method.name == composableName || method.name.startsWith("$composableName-")) {
                        composable = method
                        break
                    }
                }
            }
            return composable
        }

        /**
         * Matches the primitive names that Class.getName reports, so boxed types such as
         * java.lang.Integer get null.
         */
        private fun Class<*>.getDefaultValue(): Any? =
            when (name) {
                "boolean" -> false
                "char" -> '\u0000'
                "short" -> 0.toShort()
                "byte" -> 0.toByte()
                "int" -> 0
                "float" -> 0f
                "long" -> 0L
                "double" -> 0.0
                else -> null
            }

        /**
         * Returns null while FailSafe marks this class as crashing, when custom events yield an
         * empty array, or when anything throws, in which case the throwable first goes to
         * FailSafe.handleThrowable. For other event types the bundle carries only event and
         * app_id.
         */
        @JvmStatic
        fun buildEventBundle(
            eventType: ActivityType,
            applicationId: String,
            appEvents: List<AppEvent>
        ): Bundle? {
            if (FailSafe.isObjectCrashing(AppEventHelper::class.java)) {
                return null
            }
            try {
                val eventBundle = Bundle()
                eventBundle.putString("event", eventType.value)
                eventBundle.putString("app_id", applicationId)
                if (ActivityType.CUSTOM_APP_EVENTS == eventType) {
                    // The !! makes a null result from buildEventsJson throw, which the catch below
                    // turns into a null bundle.
                    val eventsJsonArray: JSONArray =
                        PRIMARY.buildEventsJson(applicationId, appEvents)!!
                    if (eventsJsonArray.length() == 0) {
                        return null
                    }
                    eventBundle.putString("custom_events", eventsJsonArray.toString())
                }
                return eventBundle
            } catch (th: Throwable) {
                FailSafe.handleThrowable(th, AppEventHelper::class.java)
                return null
            }
        }

        /**
         * The instance buildEventBundle uses; each of the four instances has its own monitor for
         * the synchronized getFetchedAppSettings.
         */
        @JvmField
        val PRIMARY = AppEventHelper()

        @JvmField
        val SECONDARY = AppEventHelper()

        @JvmField
        val TERTIARY = AppEventHelper()

        @JvmField
        val QUATERNARY = AppEventHelper()

        /**
         * Gives the text an inline element stands for: a line break for br, a no-break space for
         * iframe, and for img its non-empty alt text or U+FFFC, the object replacement character.
         * Any other tag gives null, and an alt value that is not a String makes the cast throw.
         */
        @JvmStatic
        fun htmlElementText(element: HtmlElement): String? {
            val tag = element.tag
            return when {
                tag == "br" -> "\n"
                tag == "iframe" -> "\u00A0"
                tag == "img" -> (element.attributes()["alt"] as String?)
                    ?.takeIf { it.isNotEmpty() }
                    ?: "\uFFFC"
                else -> null
            }
        }
    }

    /**
     * Returns a new array of length bytes taken from offset; System.arraycopy throws
     * IndexOutOfBoundsException if offset + length runs past bytes, and a negative length fails
     * when the array is created.
     */
    override fun copyRange(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    override fun childHitTest(
        node: HitTestNode,
        position: Long,
        results: HitTestResults,
        isTouchEvent: Boolean,
        isInLayer: Boolean
    ) {
        node.hitTest(position, results, isTouchEvent, isInLayer)
    }

    /**
     * Scales both axes by the width ratio alone; a source 200 wide and a destination 100 wide pack
     * 0.5 for x and y, whatever the heights.
     */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        val f = SizeUtil.width(dstSize) / SizeUtil.width(srcSize)
        return ScaleFactors.pack(f, f)
    }

    override fun close(
        pipelineHandle: Long,
        frameManagerHandle: Long,
        releaseCallbackHandle: Long,
        resultsCallbackHandle: Long
    ) {}

    /**
     * Stretches the rectangle above and below the size by OutlineDefaults.extension in pixels:
     * with 4 px and a 100 by 50 size, it spans from -4 to 54 vertically. The layout direction
     * argument is not read.
     */
    override fun createOutline_Pq9zytI(size: Long, latestOutline: LayoutDirection, density: Density): Outline {
        val f = density.toPx(OutlineDefaults.extension)
        val rect = Rect(0.0f, -f, SizeUtil.width(size), SizeUtil.height(size) + f)
        return Outline.Rectangle(rect)
    }

    /**
     * This walks the node and its delegate chains without recursion. It returns true as soon as a
     * pointer input node intercepts, and false when the walk ends.
     */
    override fun interceptOutOfBoundsChildEvents(node: androidx.compose.ui.Modifier.Node?): Boolean {
        var current: androidx.compose.ui.Modifier.Node? = node
        // Holds further branches only when a node has two or more qualifying delegates; it is
        // allocated on first use with room for 16.
        var stack: NodeVector<androidx.compose.ui.Modifier.Node>? = null
        while (true) {
            var count = 0
            val visiting = current ?: return false
            if (visiting is PointerInputNode) {
                if (visiting.interceptOutOfBounds()) {
                    return true
                }
            } else if ((visiting.kindSet and 0x10) != 0 && visiting is DelegatingNode) {
                var child = visiting.delegate
                while (child != null) {
                    if ((child.kindSet and 0x10) != 0) {
                        count++
                        if (count == 1) {
                            // A single qualifying delegate becomes the next node directly, without
                            // touching the stack.
                            current = child
                        } else {
                            // From the second qualifying delegate on, the one held in current is
                            // moved to the stack as well, so every qualifying delegate ends up
                            // pushed and current becomes null.
                            if (stack == null) {
                                stack = NodeVector(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                            }
                            val pending = current
                            if (pending != null) {
                                stack.add(pending)
                                current = null
                            }
                            stack.add(child)
                        }
                    }
                    child = child.next
                }
                // With exactly one delegate the loop moves on to it without popping.
                if (count == 1) {
                    continue
                }
            }
            // Otherwise the next pending node is popped; once this yields null, the return at the
            // top of the loop ends the walk.
            current = NodeStack.pop(stack)
        }
    }

    override fun entityType(): Int = 16

    /**
     * The outer lock lets only one caller run CachedValueStore.load at a time, while the inner
     * lock guards reads and writes of isLoaded and cachedValue. A caller that waited on the outer
     * lock then sees isLoaded and returns. If load throws IOException, nothing is marked loaded
     * and the next call tries again.
     */
    @Throws(IOException::class)
    override fun ensureLoaded() {
        synchronized(CachedValueStore.outerLock) {
            val lock = CachedValueStore.lock
            synchronized(lock) {
                if (CachedValueStore.isLoaded) {
                    return
                }
            }
            val updated = CachedValueStore.load()
            synchronized(lock) {
                CachedValueStore.cachedValue = updated
                CachedValueStore.isLoaded = true
            }
        }
    }

    override fun dispose() {}

    override fun getAnalyticsLogs(pipelineHandle: Long): ByteArray =
        ByteArray(0)

    // Bit flags record which arguments changed since the previous composition.
    fun textFieldDecorationBox(
        value: String,
        innerTextField: Function2<Composer, Int, Unit>,
        enabled: Boolean,
        interactionSource: InteractionSource,
        isError: Boolean,
        label: Function2<Composer, Int, Unit>?,
        placeholder: Function2<Composer, Int, Unit>?,
        leadingIcon: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?,
        colors: TextFieldColors?,
        contentPadding: PaddingValues,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        // The visual transformation is fixed to VisualTransformations.none instead of coming from
        // a parameter, yet its change state is still recorded in dirty.
        val visualTransformation = VisualTransformations.none
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1171040065)
        // Each argument owns a three-bit slot of dirty, starting at bit 1. When the caller's slot
        // is zero, the composer is asked, giving 4 if the value changed and 2 if not, shifted into
        // the slot; interactionSource, for example, gets 131072 or 65536.
        var dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(value)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(innerTextField)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changedBoolean(enabled)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            // The literal true stands in for an argument here, so its slot comes from
            // composer.changedBoolean(true).
            dirty = dirty or (if (composerImpl.changedBoolean(true)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.changed(visualTransformation)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.changed(interactionSource)) 131072 else 65536)
        }
        // Two slots get fixed bits without asking the composer, as does the top slot a few steps
        // below.
        dirty = dirty or 0xd80000
        if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(placeholder)) 67108864 else 33554432)
        }
        dirty = dirty or 0x30000000
        // The first slot of changed1 is always forced; when its second slot is zero, dirty1 is
        // rebuilt from changed1 with 0x16.
        var dirty1 = changed1 or 6
        if ((changed1 and 0x70) == 0) {
            dirty1 = changed1 or 0x16
        }
        if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(contentPadding)) 256 else 128)
        }
        if ((changed1 and 0x1c00) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(this)) 2048 else 1024)
        }
        val labelSlot: Function2<Composer, Int, Unit>?
        val leadingSlot: Function2<Composer, Int, Unit>?
        val trailingSlot: Function2<Composer, Int, Unit>?
        val colorsValue: TextFieldColors?
        var isErrorValue = isError
        // The body is skipped only when every masked slot holds the unchanged pattern (306783378
        // is 0x12492492, a 2 in each slot) and the composer reports that it is skipping; the
        // passed slot arguments are then kept as given.
        if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x16db) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            labelSlot = label
            leadingSlot = leadingIcon
            trailingSlot = trailingIcon
            colorsValue = colors
        } else {
            composerImpl.startDefaults()
            val maskedDirty1: Int
            // Bit 0 of changed set while defaults remain valid means the defaults are already
            // settled, so their computation is skipped and the passed arguments are kept.
            if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                maskedDirty1 = dirty1 and 0x70.inv()
                labelSlot = label
                leadingSlot = leadingIcon
                trailingSlot = trailingIcon
                colorsValue = colors
            } else {
                // Otherwise defaults are rebuilt: a palette is derived from the current content
                // color and alpha plus the theme's onSurface, primary and error colors, and used
                // only when colors is null.
                composerImpl.startReplaceableGroup(231892599)
                val contentColor = (composerImpl.consume(ContentColorLocal.local) as Color).value
                val textColor = Color.withAlpha(
                    (composerImpl.consume(ContentAlphaLocal.local) as Number).toFloat(),
                    contentColor
                )
                val disabledTextColor = Color.withAlpha(ContentAlpha.disabledAlpha(composerImpl), textColor)
                val colorsLocal = ThemeLocals.local
                val backgroundColor = Color.withAlpha(0.12f, (composerImpl.consume(colorsLocal) as AppColors).onSurface())
                val cursorColor = (composerImpl.consume(colorsLocal) as AppColors).primary()
                val errorCursorColor = (composerImpl.consume(colorsLocal) as AppColors).error()
                val indicatorBase = (composerImpl.consume(colorsLocal) as AppColors).primary()
                val focusedIndicatorColor = Color.withAlpha(ContentAlpha.highAlpha(composerImpl), indicatorBase)
                val unfocusedIndicatorColor =
                    Color.withAlpha(0.42f, (composerImpl.consume(colorsLocal) as AppColors).onSurface())
                val disabledIndicatorColor =
                    Color.withAlpha(ContentAlpha.disabledAlpha(composerImpl), unfocusedIndicatorColor)
                val errorIndicatorColor = (composerImpl.consume(colorsLocal) as AppColors).error()
                val leadingIconColor = Color.withAlpha(0.54f, (composerImpl.consume(colorsLocal) as AppColors).onSurface())
                val disabledLeadingIconColor =
                    Color.withAlpha(ContentAlpha.disabledAlpha(composerImpl), leadingIconColor)
                val trailingIconColor =
                    Color.withAlpha(0.54f, (composerImpl.consume(colorsLocal) as AppColors).onSurface())
                val disabledTrailingIconColor =
                    Color.withAlpha(ContentAlpha.disabledAlpha(composerImpl), trailingIconColor)
                val errorTrailingIconColor = (composerImpl.consume(colorsLocal) as AppColors).error()
                val labelBase = (composerImpl.consume(colorsLocal) as AppColors).primary()
                val focusedLabelColor = Color.withAlpha(ContentAlpha.highAlpha(composerImpl), labelBase)
                val unfocusedLabelBase = (composerImpl.consume(colorsLocal) as AppColors).onSurface()
                val unfocusedLabelColor = Color.withAlpha(ContentAlpha.mediumAlpha(composerImpl), unfocusedLabelBase)
                val disabledLabelColor = Color.withAlpha(ContentAlpha.disabledAlpha(composerImpl), unfocusedLabelColor)
                val errorLabelColor = (composerImpl.consume(colorsLocal) as AppColors).error()
                val placeholderBase = (composerImpl.consume(colorsLocal) as AppColors).onSurface()
                val placeholderColor = Color.withAlpha(ContentAlpha.mediumAlpha(composerImpl), placeholderBase)
                val disabledPlaceholderColor =
                    Color.withAlpha(ContentAlpha.disabledAlpha(composerImpl), placeholderColor)
                colorsValue = colors ?: TextFieldColors(
                    textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor,
                    unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor,
                    disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor,
                    errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor,
                    disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor
                )
                isErrorValue = isError
                composerImpl.end(false)
                // The second slot of dirty1 is cleared before its bits are forwarded.
                maskedDirty1 = dirty1 and 0x70.inv()
                labelSlot = label
                leadingSlot = leadingIcon
                trailingSlot = trailingIcon
            }
            composerImpl.endDefaults()
            // The slots are shifted into the callee's two change masks to follow that function's
            // parameter order; the first slot of the first mask always receives 6.
            val dirtyShl3 = dirty shl 3
            val dirtyShr9 = dirty shr 9
            TextFieldDecoration.decorationBox(
                value, innerTextField, labelSlot, placeholder, leadingSlot, trailingSlot, true, enabled,
                isErrorValue, interactionSource, contentPadding, colorsValue, null, composerImpl,
                (dirtyShl3 and 0x380) or ((dirtyShl3 and 0x70) or 6) or ((dirty shr 3) and 0x1c00) or
                    (0xe000 and dirtyShr9) or (0x70000 and dirtyShr9) or (dirtyShr9 and 0x380000) or
                    ((maskedDirty1 shl 21) and 0x1c00000) or ((dirty shl 15) and 0xe000000) or
                    ((dirty shl 21) and 0x70000000),
                ((dirty shr 12) and 0x70) or ((dirty shr 18) and 0xe) or (maskedDirty1 and 0x380)
            )
        }
        // endRestartGroup returns a scope when this call can be recomposed. Its block reruns the
        // method through DecorationBoxRestarter with the original arguments and changed flags,
        // plus the resolved label, icon, colors and error values.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = DecorationBoxRestarter(
                this, value, innerTextField, enabled, interactionSource, isErrorValue, labelSlot, placeholder,
                leadingSlot, trailingSlot, colorsValue, contentPadding, changed, changed1
            )
        }
    }

    override fun shouldHitTestChildren(node: HitTestNode): Boolean = true

    /**
     * Returns the handle 1 whatever configuration or handles are given, as do the other initialize
     * methods below.
     */
    override fun initialize(
        configBytes: ByteArray,
        frameManagerHandle: Long,
        releaseCallbackHandle: Long,
        resultsCallbackHandle: Long,
        contextHandle: Long
    ): Long = 1L

    override fun initializeFrameBufferReleaseCallback(frameManagerHandle: Long): Long = 1L

    override fun initializeFrameManager(): Long = 1L

    override fun initializeResultsCallback(): Long = 1L

    /**
     * Returns null while FailSafe marks this instance as crashing, or if anything throws.
     * Filtering runs on a copy, so the caller's list is left as it was. An event is kept if it has
     * no checksum or if its checksum equals the hex MD5 of its JSON text in UTF-8. Implicit events
     * are kept only when the app settings allow implicit logging.
     */
    fun buildEventsJson(
        applicationId: String,
        appEvents: List<AppEvent>
    ): JSONArray? {
        if (FailSafe.isObjectCrashing(this)) {
            return null
        }
        try {
            val array = JSONArray()
            val snapshot = ArrayList(appEvents)
            EventFilter.filterEvents(snapshot)
            // includeImplicit is false when settings are absent, when the query throws, or when
            // this instance is marked as crashing.
            val includeImplicit = if (!FailSafe.isObjectCrashing(this)) {
                try {
                    val settings = AppSettingsManager.queryAppSettings(applicationId, false)
                    settings?.supportsImplicitLogging ?: false
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, this)
                    false
                }
            } else {
                false
            }
            snapshot.forEach { next ->
                val instantBasedCoercion = next.checksum
                val jsoninstantBasedCoercion: JSONObject = next.jsonObject
                // An object whose JSON text no longer hashes to its stored checksum is dropped; if
                // MD5 or UTF-8 is unavailable, a short fixed string is compared instead.
                val isValid = instantBasedCoercion == null || instantBasedCoercion == run {
                    val jsonString = jsoninstantBasedCoercion.toString()
                    try {
                        val instance = MessageDigest.getInstance("MD5")
                        val bytes = jsonString.toByteArray(Charsets.UTF_8)
                        instance.update(bytes, 0, bytes.size)
                        val update = instance.digest()
                        HexUtil.toHexString(update)
                    } catch (e: NoSuchAlgorithmException) {
                        "0"
                    } catch (e: UnsupportedEncodingException) {
                        "1"
                    }
                }
                if (isValid) {
                    if (!next.isImplicit) {
                        array.put(jsoninstantBasedCoercion)
                    } else if (next.isImplicit && includeImplicit) {
                        array.put(jsoninstantBasedCoercion)
                    }
                }
            }
            return array
        } catch (e: Throwable) {
            FailSafe.handleThrowable(e, this)
            return null
        }
    }

    /**
     * Tokens 1 and 3 are read by JsonPointUtils.jsonToPoint. Token 7 reads two consecutive numbers
     * as x and y, each multiplied by scale, and skips any remaining values; 1.5 and 3 at scale 2
     * give PointF(3, 6). Any other token throws IllegalArgumentException naming it.
     */
    override fun parse(reader: JsonTokenReader, scale: Float): Any {
        val token = reader.peek()
        return when (token) {
            1 -> JsonPointUtils.jsonToPoint(reader, scale)
            3 -> JsonPointUtils.jsonToPoint(reader, scale)
            7 -> {
                val v = reader.nextDouble().toFloat() * scale
                val v1 = reader.nextDouble().toFloat() * scale
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                PointF(v, v1)
            }
            else -> throw IllegalArgumentException(
                "Cannot convert json to point. Next token is ".plus(TokenNames.describe(token))
            )
        }
    }

    /**
     * Synchronized on this instance, so calls on different shared instances do not exclude each
     * other. Without cached settings for the current application ID, a default classification is
     * returned.
     */
    @Synchronized
    fun getFetchedAppSettings(): ErrorClassification? {
        val settings = AppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
            ?: return ErrorClassification.createDefault()
        return settings.errorClassification
    }

    /**
     * Returns the serialized default result for every frame, ignoring the pixels; processBitmap
     * and processYuvFrame do the same.
     */
    override fun process(
        pipelineHandle: Long,
        timestamp: Long,
        frameHandle: Long,
        frameBytes: ByteArray,
        width: Int,
        height: Int,
        rotation: Int,
        format: Int
    ): ByteArray = ResultProto.getDefaultInstance().toByteArray()

    override fun processBitmap(
        pipelineHandle: Long,
        timestamp: Long,
        bitmap: Bitmap,
        width: Int,
        height: Int,
        rotation: Int,
        format: Int
    ): ByteArray = ResultProto.getDefaultInstance().toByteArray()

    override fun processYuvFrame(
        pipelineHandle: Long,
        timestamp: Long,
        byteBuffer: ByteBuffer,
        byteBuffer2: ByteBuffer,
        byteBuffer3: ByteBuffer,
        width: Int,
        height: Int,
        yRowStride: Int,
        uvRowStride: Int,
        uvPixelStride: Int,
        rotation: Int
    ): ByteArray = ResultProto.getDefaultInstance().toByteArray()

    override fun start(pipelineHandle: Long) {}

    /**
     * Reports true without doing any work.
     */
    override fun stop(pipelineHandle: Long): Boolean = true

    override fun waitUntilIdle(pipelineHandle: Long) {}

    override fun run() {}

}
