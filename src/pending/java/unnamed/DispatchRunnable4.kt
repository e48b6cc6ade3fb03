/*
 * Bundles many unrelated deferred actions into one Runnable. Each instance pairs a target object
 * with an integer kind, and run() casts the target to the type that kind expects and performs that
 * one action. The actions include activity recreation, hover-event replay, accessibility
 * text-change reporting, a countdown gate and reference counting. One branch transforms app events
 * and uploads them through the queue and credentials held in CapiRequestQueue. Instances share no
 * state with each other; all state lives in the target or in the static helpers each branch reads.
 * A mismatched target and kind fails with ClassCastException only when run() executes, because the
 * constructor stores the target as Any.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Trace
import android.view.MotionEvent
import android.widget.EditText
import com.facebook.LoggingBehavior
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that performs one of several actions on [target], chosen by [kind].
 */
class DispatchRunnable4 : Runnable {

    /**
     * Held as Any and cast inside run(); only the matching kind fixes what type it must really be.
     */
    private val target: Any
    /**
     * Selects the branch of run(): 0 through 28 have their own branches, and every other value
     * falls to the visibility branch at the end.
     */
    private val kind: Int

    /**
     * Always sets kind 11, so run() calls execute() on ln; the nn argument is not stored.
     */
    constructor(ln: ActionCallback3, nn: SuspendCallContinuation2) {
        target = ln
        kind = 11
    }

    /**
     * General form: pass a target together with the kind whose branch expects its type, for
     * example an Activity with kind 1.
     */
    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Runs on whatever thread executes this Runnable; each branch is independent, and any
     * exception a branch does not catch itself propagates to that thread.
     */
    override fun run() {
        when (kind) {
            0 -> {
                (target as SafeRunner).flush()
            }
            1 -> {
                val activity = target as Activity
                // Nothing happens for an activity that is already finishing.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 the platform recreate() is used directly, with no reflection.
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // API 26 and 27 relaunch through the activity thread instead of recreate()
                        val needsRelaunch = sdk == 26 || sdk == 27
                        val relaunchMethod = ActivityRecreator.relaunchMethod
                        // The reflective path needs the relaunch method when running on API 26/27,
                        // and at least one of the two stop methods; if these were not resolved,
                        // control drops to the plain recreate() at the end.
                        if ((!needsRelaunch || relaunchMethod != null) &&
                            (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null)
                        ) {
                            // Any throwable is swallowed here and ends in the plain recreate()
                            // below, including one thrown by the relaunch call after the callbacks
                            // were registered.
                            try {
                                // Token and activity thread are read through reflective fields; if
                                // either is null, the block is skipped and the plain recreate()
                                // below runs.
                                val token = ActivityRecreator.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreator.threadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreationCallbacks(activity)
                                        // Registered before the relaunch or recreate call and
                                        // unregistered through a posted runnable afterwards, so
                                        // the callbacks span the whole recreation.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = ActivityRecreator.mainHandler
                                        // Posted to the main handler, so it runs later on that
                                        // handler's queue, not inline here.
                                        handler.post(CallbackTokenRunnable(1, callbacks, token))
                                        try {
                                            if (needsRelaunch) {
                                                // The activity thread is the receiver, followed by
                                                // nine fixed arguments; the !! rests on the
                                                // relaunchMethod != null check made above for this
                                                // case.
                                                relaunchMethod!!.invoke(
                                                    activityThread, token, null, null, 0, false, null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Placed in finally so the unregister runnable is
                                            // posted whether the relaunch succeeds or throws.
                                            handler.post(UnregisterRunnable(3, application, callbacks))
                                        }
                                        // Returning skips the fallback recreate() at the end, so a
                                        // successful path does not recreate the activity a second
                                        // time.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        // Reached when reflection is unavailable, a field read returned null, or
                        // any reflective step threw.
                        activity.recreate()
                    }
                }
            }
            2 -> {
                val view = target as SearchUseCase
                // The pending flag is cleared first, so it is already false even if the checks
                // below throw.
                view.hoverExitPending = false
                // The !! throws NullPointerException when no hover event is stored.
                val event: MotionEvent = view.lastHoverEvent!!
                // Only an event still marked ACTION_HOVER_EXIT may be replayed; any other action
                // fails fast with IllegalStateException.
                if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.sendHoverEvent(event)
            }
            3 -> {
                val owner = target as AndroidOwnerRef
                val traceSection = "measureAndLayout"
                // Each trace section is closed in finally, so begin and end calls stay paired even
                // when measuring or the semantics check throws.
                Trace.beginSection(traceSection)
                try {
                    owner.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    owner.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // Cleared only after both steps return; if either step throws, the flag stays set.
                owner.semanticsCheckPending = false
            }
            4 -> {
                val updater = target as SemanticsUpdater
                // When disabled, nothing runs and checkPending keeps its current value.
                if (updater.isEnabled()) {
                    val view = updater.view
                    // Layout runs before the semantics tree is read.
                    view.measureAndLayout(true)
                    // Both checks compare the live root against previousRoot, the snapshot stored
                    // at the end of the previous run of this branch.
                    updater.checkStructureChanges(view.semanticsOwner.rootNode(), updater.previousRoot)
                    updater.checkNodeChanges(view.semanticsOwner.rootNode(), updater.previousRoot)
                    val currentNodes = updater.currentNodes()
                    val currentKeys = currentNodes.keys
                    val currentMetadata = currentNodes.metadata
                    // Groups 0 through size - 2 of the metadata array are scanned; a size below 2
                    // makes this negative and skips the scan entirely.
                    val lastCurrentGroup = currentMetadata.size - 2
                    val previousNodes = updater.previousNodes
                    // Reports text changes of every occupied slot in the current node table
                    if (lastCurrentGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = currentMetadata[group]
                            // The bit test on the whole word lets a group be skipped without
                            // examining its eight bytes; both scans in this branch use the same
                            // test.
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before the last and 7 for the
                                // last. With lastCurrentGroup 1, group 0 gives 8 - ((0 - 1).inv()
                                // ushr 31) = 8 - 0 = 8, and group 1 gives 8 - ((0).inv() ushr 31)
                                // = 8 - 1 = 7.
                                val slotCount = 8 - (group - lastCurrentGroup).inv().ushr(31)
                                for (slot in 0 until slotCount) {
                                    // The low byte of word describes the current slot; a value
                                    // below 128, meaning its top bit is clear, marks the slot as
                                    // holding an entry.
                                    if ((word and 0xffL) < 128L) {
                                        // The slot index is group * 8 + slot; for example, group
                                        // 1, slot 2 reads key index 10.
                                        val key = currentKeys[(group shl 3) + slot]
                                        // previousEntry is null for a node absent from the last
                                        // snapshot, and that chooses between reporting every text
                                        // entry and reporting only changed text.
                                        val previousEntry = previousNodes.get(key) as SemanticsNodeEntry?
                                        val node = (currentNodes.get(key) as SemanticsNodeWrapper?)?.node
                                        // A key present in the table without a wrapper or node is
                                        // treated as a broken invariant: Checks.fail is called and
                                        // the NullPointerException ends the run.
                                        if (node == null) {
                                            Checks.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val config = node.config
                                        val nodeId = node.id
                                        val props = config.props
                                        // For a new node the first TEXT element is reported; when
                                        // there is no list, the nullable cast gives null and
                                        // toString() yields the string "null".
                                        if (previousEntry == null) {
                                            for (entry in config) {
                                                if (entry.key == SemanticsKeys.TEXT) {
                                                    val texts = props[SemanticsKeys.TEXT] as List<*>?
                                                    updater.notifyTextChanged(
                                                        nodeId,
                                                        (texts?.firstOrNull() as TextValue?).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                if (entry.key == SemanticsKeys.TEXT) {
                                                    // Old and new first TEXT values are compared with !=
                                                    // (equals), so a notification goes out only when the
                                                    // text differs from the snapshot.
                                                    val oldText = (previousEntry.config.props[SemanticsKeys.TEXT] as List<*>?)
                                                        ?.firstOrNull() as TextValue?
                                                    val newText = (props[SemanticsKeys.TEXT] as List<*>?)
                                                        ?.firstOrNull() as TextValue?
                                                    if (oldText != newText) {
                                                        updater.notifyTextChanged(nodeId, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low eight
                                    // bits for the test above.
                                    word = word shr 8
                                }
                                // Only the last group has fewer than 8 slots, so the scan ends
                                // there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastCurrentGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The snapshot is rebuilt from scratch after the text diff, so the next run
                    // compares against this run's nodes.
                    previousNodes.clear()
                    // currentNodes() is read again here instead of reusing the earlier table; the
                    // same group walk as above copies every occupied slot.
                    val nodes = updater.currentNodes()
                    val keys = nodes.keys
                    val values = nodes.values
                    val metadata = nodes.metadata
                    val last = metadata.size - 2
                    if (last >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val slotCount = 8 - (group - last).inv().ushr(31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val key = keys[index]
                                        val wrapper = values[index] as SemanticsNodeWrapper
                                        // Each snapshot entry pairs the node with the node table
                                        // returned by currentNodes() at this moment.
                                        previousNodes.set(key, SemanticsNodeEntry(wrapper.node, updater.currentNodes()))
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == last) {
                                break
                            }
                            group++
                        }
                    }
                    // previousRoot is replaced only after the node snapshot is rebuilt, and
                    // checkPending is reset last.
                    updater.previousRoot = SemanticsNodeEntry(view.semanticsOwner.rootNode(), updater.currentNodes())
                    updater.checkPending = false
                }
            }
            // Kinds 5 and 6 behave identically.
            5 -> {
                (target as ActionInvoker2).invoke()
            }
            6 -> {
                (target as ActionInvoker2).invoke()
            }
            7 -> {
                val reason = target as ReasonHolder
                // Nothing is logged when FailSafe has disabled ReasonLogger; a throw from
                // logReason is reported to FailSafe and not rethrown.
                if (!FailSafe.isDisabled(ReasonLogger::class.java)) {
                    try {
                        ReasonLogger.logReason(reason)
                    } catch (e: Throwable) {
                        FailSafe.report(e, ReasonLogger::class.java)
                    }
                }
            }
            8 -> {
                val request = target as GraphRequestData
                val graphPath = request.graphPath
                val uri: List<String>? = graphPath?.split("/")

                // The graph path must split on "/" into exactly two parts, as "123/activities"
                // does; a null path or any other shape only logs an error.
                if (uri != null && uri.size == 2) {
                    val url: String
                    try {
                        // Reading uninitialized credentials throws
                        // UninitializedPropertyAccessException; that case logs and returns before
                        // any event is queued or sent.
                        url = "${CapiRequestQueue.credentials.baseUrl}/capi/${CapiRequestQueue.credentials.datasetId}/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        Logger.log(LoggingBehavior.DEVELOPER_ERRORS, "CAPITransformerWebRequests",
                            "\n Credentials not initialized Error when logging: \n%s", e)
                        return
                    }

                    val json = request.parameters
                    var transform: List<Map<String, Any?>>? = null
                    // With null parameters, transform stays null and nothing is queued or sent.
                    if (json != null) {
                        val paramMap = JsonConversions.toMap(json).toMutableMap()
                        // custom_events is added to the map so the loop below sees it alongside
                        // the other parameters.
                        paramMap["custom_events"] = request.customEvents as Any

                        val paramLog = StringBuilder()
                        for (key in paramMap.keys) {
                            paramLog.append(key).append(" : ").append(paramMap[key])
                                .append(System.getProperty("line.separator"))
                        }
                        Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                            "\nGraph Request data: \n\n%s \n\n", paramLog)

                        val userData = mutableMapOf<String, Any?>()
                        val appData = mutableMapOf<String, Any?>()
                        val customData = mutableListOf<Map<String, Any?>>()
                        val otherParams = mutableMapOf<String, Any?>()

                        // The cast throws when event is missing or is not a String.
                        val eventName = paramMap["event"] as String
                        // Only two event names are transformed; any other name yields OTHER, which
                        // skips the mapping loop and leaves transform null.
                        val eventSource = if (eventName == "MOBILE_APP_INSTALL") {
                            EventSource.MOBILE_APP_INSTALL
                        } else if (eventName == "CUSTOM_APP_EVENTS") {
                            EventSource.CUSTOM
                        } else {
                            EventSource.OTHER
                        }

                        if (eventSource != EventSource.OTHER) {
                            for ((key, value) in paramMap) {
                                // Keys are matched to ParameterKeys by rawValue; unmatched keys
                                // fall to the custom_events and other-parameter handling in the
                                // else branch.
                                val parameterKey = ParameterKeys.values().firstOrNull { it.rawValue == key }
                                if (parameterKey != null) {
                                    val mapping = ConversionsConfig.topLevelMapping[parameterKey]
                                    if (mapping != null) {
                                        // Section ordinal 0 goes to user data, 1 to app data
                                        val section = mapping.section.ordinal
                                        if (section != 0) {
                                            if (section == 1) {
                                                val field = ConversionsConfig.topLevelMapping[parameterKey]?.field
                                                if (field != null) {
                                                    appData[field.rawValue] = value
                                                }
                                            }
                                        } else if (parameterKey == ParameterKeys.USER_DATA) {
                                            // The user-data parameter is a JSON object string
                                            // whose entries are merged into userData; malformed
                                            // JSON is logged and the key contributes nothing.
                                            try {
                                                userData.putAll(JsonConversions.toMap(JSONObject(value as String)))
                                            } catch (e: JSONException) {
                                                Logger.log(LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer",
                                                    "\n transformEvents JSONException: \n%s\n%s", value, e)
                                            }
                                        } else {
                                            // Other section-0 parameters are stored under their
                                            // mapped field name; a mapping without a field drops
                                            // the value.
                                            val field = ConversionsConfig.topLevelMapping[parameterKey]?.field
                                            if (field != null) {
                                                userData[field.rawValue] = value
                                            }
                                        }
                                    }
                                } else {
                                    val isCustomEvents = key == "custom_events"
                                    val isString = value is String
                                    // A String custom_events value on a CUSTOM event is the only
                                    // unmatched key parsed as events; every other unmatched key is
                                    // kept as-is when OtherParameterKeys lists it, and dropped
                                    // otherwise.
                                    if (eventSource != EventSource.CUSTOM || !isCustomEvents || !isString) {
                                        val otherKey = OtherParameterKeys.values().firstOrNull { it.rawValue == key }
                                        if (otherKey != null) {
                                            otherParams[key] = value
                                        }
                                    } else {
                                        val appEvents = value as String
                                        val customDataMap = ArrayList<Map<String, Any?>>()
                                        var eventMaps: MutableList<Map<String, Any?>>? = null
                                        // Each array element is parsed into a map; a JSONException
                                        // on any element logs and marks the whole parse as failed,
                                        // so no custom events are produced even if earlier
                                        // elements parsed.
                                        val parsed = try {
                                            for (eventJson in JsonConversions.toList(JSONArray(appEvents))) {
                                                customDataMap.add(JsonConversions.toMap(JSONObject(eventJson)))
                                            }
                                            true
                                        } catch (e3: JSONException) {
                                            Logger.log(LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer",
                                                "\n transformEvents JSONException: \n%s\n%s", appEvents, e3)
                                            false
                                        }

                                        if (parsed && customDataMap.isNotEmpty()) {
                                            eventMaps = ArrayList()
                                            for (rawParams in customDataMap) {
                                                val customData2 = LinkedHashMap<String, Any?>()
                                                val logData = LinkedHashMap<String, Any?>()

                                                for (rawKey in rawParams.keys) {
                                                    // A raw key is used only when it matches an EventKey
                                                    // and that key has an entry in customEventMapping.
                                                    val eventKey = EventKey.values().firstOrNull { it.rawValue == rawKey }
                                                    val entry = ConversionsConfig.customEventMapping[eventKey]
                                                    if (eventKey != null && entry != null) {
                                                        val field = entry.field
                                                        val section = entry.section
                                                        if (section != null) {
                                                            // Entries with section CUSTOM_DATA are normalized
                                                            // and collected for the nested custom_data map;
                                                            // entries with no section go to the event's top
                                                            // level.
                                                            if (section == SectionKey.CUSTOM_DATA) {
                                                                val fieldName = field.rawValue
                                                                val rawValue = rawParams[rawKey] as Any
                                                                customData2[fieldName] =
                                                                    ConversionsConfig.normalizeValue(rawValue, rawKey) as Any
                                                            }
                                                        } else {
                                                            try {
                                                                val fieldName = field.rawValue
                                                                // Event name and event time are the only
                                                                // section-less keys handled; other section-less keys
                                                                // are ignored.
                                                                if (eventKey == EventKey.EVENT_NAME && rawParams[rawKey] as String? != null) {
                                                                    var name = rawParams[rawKey] as String
                                                                    // A known name is replaced by its standard name's
                                                                    // rawValue, or by "" when the mapping holds null;
                                                                    // unknown names pass through unchanged.
                                                                    if (ConversionsConfig.standardEventNames.containsKey(name)) {
                                                                        val standardName = ConversionsConfig.standardEventNames[name]
                                                                        name = standardName?.rawValue ?: ""
                                                                    }
                                                                    logData[fieldName] = name
                                                                } else if (eventKey == EventKey.EVENT_TIME && rawParams[rawKey] as Int? != null) {
                                                                    val rawValue = rawParams[rawKey] as Any
                                                                    logData[fieldName] =
                                                                        ConversionsConfig.normalizeValue(rawValue, rawKey) as Any
                                                                }
                                                            } catch (e2: ClassCastException) {
                                                                Logger.log(LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer",
                                                                    "\n transformEvents ClassCastException: \n %s ", e2.stackTraceToString())
                                                            }
                                                        }
                                                    }
                                                }

                                                // custom_data is attached only when at least one
                                                // CUSTOM_DATA field was found.
                                                if (customData2.isNotEmpty()) {
                                                    logData["custom_data"] = customData2
                                                }
                                                // Every parsed event adds one map, even when that
                                                // map ended up empty.
                                                eventMaps.add(logData)
                                            }
                                        }

                                        if (eventMaps != null) {
                                            customData.addAll(eventMaps)
                                        }
                                    }
                                }
                            }
                        }

                        // The common fields copied into every outgoing event are action_source
                        // "app", user_data, app_data and the kept other parameters.
                        if (eventSource != EventSource.OTHER) {
                            val installTimestamp = paramMap["install_timestamp"]
                            val commonEventData = LinkedHashMap<String, Any?>()
                            commonEventData["action_source"] = "app"
                            commonEventData["user_data"] = userData
                            commonEventData["app_data"] = appData
                            commonEventData.putAll(otherParams)

                            transform = when (eventSource) {
                                EventSource.MOBILE_APP_INSTALL -> {
                                    // An install event without install_timestamp produces nothing;
                                    // otherwise it produces one event named MobileAppInstall with
                                    // that timestamp as event_time.
                                    if (installTimestamp != null) {
                                        val installEvent = LinkedHashMap<String, Any?>()
                                        installEvent.putAll(commonEventData)
                                        installEvent["event_name"] = "MobileAppInstall"
                                        installEvent["event_time"] = installTimestamp
                                        listOf(installEvent)
                                    } else {
                                        null
                                    }
                                }
                                EventSource.CUSTOM -> {
                                    if (customData.isNotEmpty()) {
                                        val customEvents = ArrayList<Map<String, Any?>>()
                                        // Each custom event map is applied after the common data,
                                        // so its keys win over common keys of the same name.
                                        for (customEvent in customData) {
                                            val eventData = LinkedHashMap<String, Any?>()
                                            eventData.putAll(commonEventData)
                                            eventData.putAll(customEvent)
                                            customEvents.add(eventData)
                                        }
                                        customEvents
                                    } else {
                                        null
                                    }
                                }
                                else -> null
                            }
                        }
                    }

                    if (transform != null) {
                        CapiRequestQueue.transformedEvents.addAll(transform)
                        // The queue is capped at 1000 events by dropping the oldest: 995 queued
                        // plus 10 new gives 1005, so lengthChop is 5 and the first five are
                        // removed.
                        val lengthChop = Math.max(0, CapiRequestQueue.transformedEvents.size - 1000)
                        if (lengthChop > 0) {
                            CapiRequestQueue.transformedEvents =
                                CapiRequestQueue.transformedEvents.drop(lengthChop) as MutableList<Map<String, Any?>>
                        }

                        // At most 10 events are sent per run, taken from the front; transform is
                        // never empty here, so eventsSize is at least 1 and the range
                        // 0..eventsSize - 1 is valid.
                        val eventsSize = Math.min(CapiRequestQueue.transformedEvents.size, 10)
                        val eventsToSend = CapiRequestQueue.transformedEvents.slice(IntRange(0, eventsSize - 1))
                        // The batch is removed from the queue before the request is made, so any
                        // events left over wait for a later run.
                        CapiRequestQueue.transformedEvents.subList(0, eventsSize).clear()

                        val eventsArrayToSend = JSONArray(eventsToSend)
                        val body = LinkedHashMap<String, Any?>()
                        body["data"] = eventsArrayToSend
                        body["accessKey"] = CapiRequestQueue.credentials.accessKey
                        val bodyJson = JSONObject(body as Map<*, *>)
                        // The access key is left out of the logged body
                        val logRequestBody = JSONObject(bodyJson, arrayOf("data")).toString(2)

                        Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                            url, request, logRequestBody)

                        val requestBody = bodyJson.toString()
                        val headers = mapOf("Content-Type" to "application/json")
                        // The callback is built with the exact batch being sent.
                        val resultCallback = SendResultCallback(eventsToSend, 1)
                        try {
                            // The connection is wrapped by Firebase Performance instrumentation
                            // and then cast to HttpURLConnection.
                            val connection =
                                FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                            connection.requestMethod = "POST"
                            for (key in headers.keys) {
                                connection.setRequestProperty(key, headers[key])
                            }
                            // doOutput follows from the method set just above, so it is true here
                            // and the body can be written.
                            connection.doOutput =
                                connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                            // The connect timeout is 60000 ms, which is 60 seconds.
                            connection.connectTimeout = 60000

                            val os: OutputStream = BufferedOutputStream(connection.outputStream)
                            // The body is written as UTF-8, and both streams are closed before the
                            // status is read.
                            val writer = BufferedWriter(OutputStreamWriter(os, "UTF-8"))
                            writer.write(requestBody)
                            writer.flush()
                            writer.close()
                            os.close()

                            val responseBuilder = StringBuilder()
                            // The response body is read only for a status in acceptedStatusCodes;
                            // for any other status the response stays an empty string, but the
                            // callback still receives the code.
                            if (connection.responseCode in CapiRequestQueue.acceptedStatusCodes) {
                                BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use {
                                    while (true) {
                                        val inputLine = it.readLine() ?: break
                                        responseBuilder.append(inputLine)
                                    }
                                }
                            }
                            val response = responseBuilder.toString()
                            Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                                "\nResponse Received: \n%s\n%s", response, connection.responseCode)
                            resultCallback.invoke(response, connection.responseCode)
                        } catch (e: UnknownHostException) {
                            // UnknownHostException is a subclass of IOException, so it must be
                            // caught first; it is passed to the callback as status 503 with a null
                            // body.
                            Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                                "Connection failed, retrying: \n%s", e.toString())
                            resultCallback.invoke(null, 503)
                        } catch (e: IOException) {
                            // Any other I/O failure is only logged, and the callback is not
                            // invoked for this batch.
                            Logger.log(LoggingBehavior.DEVELOPER_ERRORS, "CAPITransformerWebRequests",
                                "Send to server failed: \n%s", e.toString())
                        }
                    }
                } else {
                    Logger.log(LoggingBehavior.DEVELOPER_ERRORS, "CAPITransformerWebRequests",
                        "\n GraphPathComponents Error when logging: \n%s", request)
                }
            }
            9 -> {
                val gate = target as CountdownGate
                // All reads and writes happen under gate.lock; once isDone is set, further runs
                // change nothing.
                synchronized(gate.lock) {
                    if (!gate.isDone) {
                        // Each run counts down by one: a count of 1 reaches 0 and completes the
                        // gate, while a run at count 0 goes to -1 and records an
                        // IllegalStateException as the failure instead.
                        gate.pendingCount -= 1L
                        val remaining = gate.pendingCount
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val exception = IllegalStateException()
                                // The nested lock is on the same object and JVM monitors are
                                // reentrant, so this does not block.
                                synchronized(gate.lock) {
                                    gate.failure = exception
                                }
                            } else {
                                gate.complete()
                            }
                        }
                    }
                }
            }
            10 -> {
                (target as PendingTask).complete()
            }
            11 -> {
                (target as ActionCallback3).execute()
            }
            12 -> {
                val holder = target as AsyncTaskHolder
                // A cancelled holder does nothing.
                if (!holder.cancelled) {
                    // Checks that the player state is 7, then shouldRetry() chooses between
                    // retry(true) and stop(true).
                    Assertions.checkState(holder.owner.player.state == 7, null)
                    if (holder.owner.shouldRetry()) {
                        holder.owner.player.retry(true)
                    } else {
                        holder.owner.player.stop(true)
                    }
                }
            }
            13 -> {
                (target as TaskController).finish()
            }
            14 -> {
                val captureController = target as CaptureController
                val eventSink = captureController.eventSink
                // Flushes the controller's event sink through the static helper.
                EventSinks.flush(eventSink)
            }
            15 -> {
                val vmOwner = target as ViewModelHolder
                // loaded is set to true only after refresh() returns; if refresh throws, it is not
                // set.
                vmOwner.refresh()
                vmOwner.loaded.value = true
            }
            16 -> {
                val cc = target as PlaybackHolder
                // stop(false) is called only in controller state 2; other states are left
                // unchanged.
                if (cc.controller.state == 2) {
                    cc.controller.stop(false)
                }
            }
            17 -> {
                val command = target as PlayerCommand
                // resume() is called only from state 4.
                if ((command.player as PlayerController).state == 4) {
                    (command.player as PlayerController).resume()
                }
            }
            18 -> {
                for (listener in target as LinkedHashSet<ChangeListener>) {
                    // Each listener receives itself as the argument to onChanged, in the set's
                    // insertion order.
                    listener.onChanged(listener)
                }
            }
            19 -> {
                (target as CarouselLayoutManager).n0()
            }
            20 -> {
                (target as RefreshTarget).refresh(true)
            }
            21 -> {
                val runner = target as SafeRunner
                // Skipped while FailSafe has SafeRunner disabled; a throw from handle() is
                // reported to FailSafe and not rethrown.
                if (!FailSafe.isDisabled(SafeRunner::class.java)) {
                    try {
                        runner.handle()
                    } catch (e: Throwable) {
                        FailSafe.report(e, SafeRunner::class.java)
                    }
                }
            }
            22 -> {
                val action = target as () -> Unit
                // A stored runnable runs once and is then cleared; if run() throws, the field
                // stays set. With nothing stored, nothing happens.
                val command = action.pendingRunnable
                if (command != null) {
                    command.run()
                    action.pendingRunnable = null
                }
            }
            23 -> {
                StaticHelper.process(target as StaticHelper)
            }
            24 -> {
                val counter = target as ReferenceCounter
                // The count is decremented and stored before the check: from 1 it reaches 0 and
                // onReleased() fires; from 0 it becomes -1 and the exception carries "-1" as its
                // message.
                val newCount = counter.count - 1
                counter.count = newCount
                if (newCount <= 0) {
                    when {
                        newCount == 0 -> counter.listener.onReleased()
                        newCount < 0 -> throw IllegalStateException(
                            counter.count.toString()
                        )
                    }
                }
            }
            25 -> {
                val editText = target as EditText
                // Focus is requested now, and ViewRunnable with kind 1 is posted to the view's
                // queue, so it runs after the current message.
                editText.requestFocus()
                editText.post(ViewRunnable(editText, 1))
            }
            26 -> {
                val dispatcher = target as EventDispatcher
                // An event with code 1028 and EventAction(7) is sent before the listener set is
                // released.
                dispatcher.sendEvent(dispatcher.eventTime(), 1028, EventAction(7))
                dispatcher.listenerSet.release()
            }
            27 -> {
                val timer = target as IdleTimerHolder
                // Acts only once 300000 ms (five minutes) have elapsed: it flags the idle timeout
                // on the session state and resets the counter to 0, so the flag is set at most
                // once per interval.
                if (timer.elapsedMs >= 300000L) {
                    val state = timer.session.value
                    (state as IdleState).idleTimeoutReached = true
                    timer.elapsedMs = 0L
                }
            }
            28 -> {
                val ref = target as Ref.ObjectRef<*>
                (ref.element as (() -> Any?)?)?.invoke()
            }
            else -> {
                // Any kind not matched above lands here and passes visibility value 4 together
                // with the target list.
                ViewVisibilityUtils.setViewsVisibility(4, target as ArrayList<*>)
            }
        }
    }
}
