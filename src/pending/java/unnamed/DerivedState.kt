/*
 * Caches a value computed from other snapshot state in a ResultRecord, together with the state
 * objects that the calculation read and the nesting level of each read. getValue reports a read of
 * this object, then recalculate either reuses a record that is still valid or runs the calculation
 * again under a read observer that fills a new dependency map. If a policy finds the new value
 * equivalent to the old one, the old record keeps its value and only its dependencies and hash
 * change. Otherwise a new overwritable record gets the value. On both paths, derived state
 * observers are started first and finished in a finally block, even when an exception is thrown.
 */
package unnamed

class DerivedState(val policy: StateMergePolicy<Any?>?, val calculation: () -> Any?) :
    StateObject(), State {
    /**
     * Head of the record chain; prependStateRecord replaces it, and each read goes through
     * Snapshots.readable starting from it.
     */
    var head: ResultRecord = ResultRecord()
    override fun firstStateRecord(): StateRecord = head
    override fun prependStateRecord(value: StateRecord) {
        head = value as ResultRecord
    }

    /**
     * A result that is valid for snapshot is returned as it is, after its recorded reads are
     * replayed to the snapshot's read observer when forceDependencyReads is true. Otherwise the
     * calculation runs again, and the returned record is either result itself or a new
     * overwritable record.
     */
    fun recalculate(result: ResultRecord, snapshot: Snapshot, forceDependencyReads: Boolean, calculation: () -> Any?): ResultRecord {
        var record = result
        if (result.isValid(this, snapshot)) {
            if (forceDependencyReads) {
                val observers = DerivedStateTracking.derivedStateObservers()
                val observerCount = observers.size
                if (observerCount > 0) {
                    val content = observers.content
                    var index = 0
                    do {
                        (content[index] as DerivedStateObserver).start()
                    } while (++index < observerCount)
                }
                try {
                    val dependencies = result.dependencies
                    // The level holder is created at 0 on first use, and baseLevel is saved so
                    // that it can be restored after the replay.
                    val nestedLevelLocal = CalculationLevels.nestedLevel
                    var nestedLevel = nestedLevelLocal.get() as IntHolder?
                    if (nestedLevel == null) {
                        nestedLevel = IntHolder(0)
                        nestedLevelLocal.set(nestedLevel)
                    }
                    val baseLevel = nestedLevel.value
                    val keys = dependencies.keys
                    val values = dependencies.values
                    val metadata = dependencies.metadata
                    // Groups 0 through size - 2 are scanned, so a metadata array with fewer than
                    // two words scans nothing.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Each group packs eight control bytes; groups whose slots are all empty or deleted are skipped
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For any group before the last, group - lastGroup is negative,
                                // its inverse is non-negative and the shift gives 0, so 8 slots
                                // are scanned. For the last group the inverse of 0 is -1, the
                                // shift gives 1 and 7 slots are scanned, so the break below ends
                                // the loop.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A low control byte under 128 marks a filled slot; shifting
                                    // right by 8 after each slot brings the next byte down.
                                    if ((slots and 0xffL) < 128L) {
                                        // Flat slot index is group * 8 + slot, so group 1, slot 3
                                        // is entry 11.
                                        val index = (group shl 3) + slot
                                        val stateObject = keys[index]
                                        val readLevel = values[index]
                                        // Each read is replayed at baseLevel plus its recorded
                                        // level, so a read recorded at level 1 under a base of 2
                                        // is reported at level 3.
                                        nestedLevel.value = baseLevel + readLevel
                                        snapshot.readObserver?.invoke(stateObject)
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    nestedLevel.value = baseLevel
                } finally {
                    val count = observers.size
                    if (count > 0) {
                        val content = observers.content
                        var index = 0
                        do {
                            (content[index] as DerivedStateObserver).done()
                        } while (++index < count)
                    }
                }
            }
            return result
        }
        // Recalculation path: the reads are collected into a fresh map instead of the old record's
        // map.
        val newDependencies = MutableIntValueMap()
        val nestedLevelLocal = CalculationLevels.nestedLevel
        var nestedLevel = nestedLevelLocal.get() as IntHolder?
        if (nestedLevel == null) {
            nestedLevel = IntHolder(0)
            nestedLevelLocal.set(nestedLevel)
        }
        val baseLevel = nestedLevel.value
        val observers = DerivedStateTracking.derivedStateObservers()
        val observerCount = observers.size
        if (observerCount > 0) {
            val content = observers.content
            var index = 0
            do {
                (content[index] as DerivedStateObserver).start()
            } while (++index < observerCount)
        }
        val newValue: Any?
        try {
            // The calculation runs one level deeper than the caller, and the observer gets the
            // map, the holder and baseLevel for the reads it sees.
            nestedLevel.value = baseLevel + 1
            newValue = SnapshotObservation.observe(calculation, DerivedReadObserver(this, nestedLevel, newDependencies, baseLevel, 0))
            nestedLevel.value = baseLevel
        } finally {
            val count = observers.size
            if (count > 0) {
                val content = observers.content
                var index = 0
                do {
                    (content[index] as DerivedStateObserver).done()
                } while (++index < count)
            }
        }
        val lock = Snapshots.lock
        synchronized(lock) {
            val currentSnapshot = Snapshots.currentSnapshot()
            val previous = result.value
            val policy = this.policy
            // A previous value of UNSET or a null policy skips the equivalence check, so a new
            // record is written.
            if (previous !== ResultRecord.UNSET && policy != null && policy.equivalent(newValue, previous)) {
                result.dependencies = newDependencies
                result.resultHash = result.readableHash(this, currentSnapshot)
            } else {
                val first = head
                // Taking the same lock again inside the outer synchronized block works because JVM
                // monitors are reentrant.
                val writable = synchronized(lock) {
                    val newRecord = Snapshots.newOverwritableRecord(first, this)
                    // The new record first copies the current head, then is stamped with the id of
                    // the current snapshot before the new dependencies, hash and value go in.
                    newRecord.assign(first)
                    newRecord.snapshotId = currentSnapshot.id
                    newRecord
                }
                record = writable as ResultRecord
                record.dependencies = newDependencies
                record.resultHash = record.readableHash(this, currentSnapshot)
                record.value = newValue
            }
        }
        // Only the outermost calculation, seen as a level of 0, notifies the snapshot and records
        // the snapshot id and write count at which the record counts as valid.
        val levelAfter = CalculationLevels.nestedLevel.get() as IntHolder?
        if (levelAfter != null && levelAfter.value == 0) {
            Snapshots.currentSnapshot().notifyObjectsInitialized()
            synchronized(lock) {
                val currentSnapshot = Snapshots.currentSnapshot()
                record.validSnapshotId = currentSnapshot.id
                record.validSnapshotWriteCount = currentSnapshot.writeCount
            }
        }
        return record
    }

    /**
     * Reports the read of this object before recalculating with forced dependency reads, so an
     * observer sees both this object and what it depends on.
     */
    override fun getValue(): Any? {
        Snapshots.currentSnapshot().readObserver?.invoke(this@DerivedState)
        val snapshot = Snapshots.currentSnapshot()
        return recalculate(Snapshots.readable(head, snapshot) as ResultRecord, snapshot, true, calculation).value
    }

    /**
     * Works like getValue without reporting this object or replaying the reads of a valid record,
     * and returns the whole record instead of its value.
     */
    fun peekValue(): ResultRecord {
        val currentSnapshot = Snapshots.currentSnapshot()
        return recalculate(Snapshots.readable(head, currentSnapshot) as ResultRecord, currentSnapshot, false, calculation)
    }

    override fun toString(): String {
        Snapshots.current(head) as ResultRecord
        val builder = StringBuilder("DerivedState(value=")
        val record = Snapshots.current(head) as ResultRecord
        // Shows the value only if the current record is valid in the current snapshot, so toString
        // never runs the calculation.
        return builder.append(if (record.isValid(this, Snapshots.currentSnapshot())) record.value.toString() else "<Not calculated>")
            .append(")@").append(hashCode()).toString()
    }
}
