/*
 * Routes each Message by a kind fixed at construction and casts the untyped target to the
 * collaborator that kind expects, so a kind paired with the wrong target throws ClassCastException
 * on its first message. Codec messages run the codec calls on this handler's Looper, record
 * failures as a first-wins pendingException instead of throwing, and return their
 * InputBufferParams to a shared pool. Broadcast messages drain the pending queue under the
 * receivers lock and call receivers outside it.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * Handler whose behaviour is selected by [kind]:
 * 0 dispatches dialog button messages, 1 feeds a codec's input buffers,
 * 2 delivers pending local broadcasts, any other value forwards to a [MessageDelegate].
 */
class MultiHandler : Handler {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    /**
     * Binds to the calling thread's Looper and selects dialog dispatch, leaving target null until
     * it is assigned.
     */
    constructor() : super() {
        this.kind = 0
    }

    constructor(target: Any?, looper: Looper, kind: Int) : super(looper) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 3 matches no explicit branch, so these messages reach the FailSafe-guarded delegate
     * path.
     */
    constructor(delegate: MessageDelegate) : super() {
        this.kind = 3
        this.target = delegate
    }

    override fun handleMessage(message: Message) {
        when (this.kind) {
            0 -> {
                val what = message.what
                // Values -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL, which call the listener in obj with the weakly held dialog (null
                // once collected) and the button id; what 1 dismisses the dialog in obj, and other
                // values are ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        (message.obj as DialogInterface).dismiss()
                    }
                } else {
                    (message.obj as DialogInterface.OnClickListener).onClick((this.target as WeakReference<*>).get() as DialogInterface?, message.what)
                }
            }
            1 -> {
                val enqueuer = this.target as CodecInputEnqueuer
                val what = message.what
                var params: InputBufferParams? = null
                if (what == 1) {
                    val queued = message.obj as InputBufferParams
                    params = queued
                    try {
                        enqueuer.codec.queueInputBuffer(queued.index, 0, queued.size, queued.presentationTimeUs, queued.flags)
                    } catch (e: RuntimeException) {
                        val reference = enqueuer.pendingException
                        // Stores e only when no exception is pending: the loop ends once this
                        // compareAndSet succeeds or an exception is already present, so the first
                        // failure is kept and later ones are dropped.
                        while (!reference.compareAndSet(null, e) && reference.get() == null) {
                        }
                    }
                } else if (what == 2) {
                    val queued = message.obj as InputBufferParams
                    params = queued
                    try {
                        // secureLock is reached through the class rather than this enqueuer, so
                        // secure queueing is serialized across enqueuers.
                        synchronized(CodecInputEnqueuer.secureLock) {
                            enqueuer.codec.queueSecureInputBuffer(queued.index, 0, queued.cryptoInfo, queued.presentationTimeUs, queued.flags)
                        }
                    } catch (e: RuntimeException) {
                        val reference = enqueuer.pendingException
                        while (!reference.compareAndSet(null, e) && reference.get() == null) {
                        }
                    }
                } else if (what == 3) {
                    enqueuer.openCondition.open()
                } else if (what == 4) {
                    val parameters = message.obj as Bundle
                    try {
                        enqueuer.codec.setParameters(parameters)
                    } catch (e: RuntimeException) {
                        val reference = enqueuer.pendingException
                        while (!reference.compareAndSet(null, e) && reference.get() == null) {
                        }
                    }
                } else {
                    val reference = enqueuer.pendingException
                    // An unrecognised code becomes a pending IllegalStateException whose message
                    // is the code, so what 7 gives "7".
                    val illegalStateException = IllegalStateException(message.what.toString())
                    while (!reference.compareAndSet(null, illegalStateException) && reference.get() == null) {
                    }
                }
                // Only what 1 and 2 set params, so those are pooled even when queueing threw; a
                // Bundle or unknown message returns nothing.
                if (params != null) {
                    // Hand the parameters back to the shared pool for reuse.
                    val pool = CodecInputEnqueuer.paramsPool
                    synchronized(pool) {
                        pool.add(params)
                    }
                }
            }
            2 -> {
                if (message.what == 1) {
                    val manager = this.target as LocalBroadcaster
                    // Repeats until a snapshot finds the queue empty, which picks up broadcasts
                    // added during delivery.
                    while (true) {
                        // Take the pending broadcasts under the lock, deliver them outside of it.
                        val records = synchronized(manager.receivers) {
                            val size = manager.pendingBroadcasts.size
                            if (size <= 0) {
                                // This return leaves handleMessage itself, so for what 1 the super
                                // call below is never reached.
                                return
                            }
                            val array = arrayOfNulls<ChatListDefaults>(size)
                            manager.pendingBroadcasts.toArray(array)
                            manager.pendingBroadcasts.clear()
                            array
                        }
                        for (record in records) {
                            val receivers = record!!.receivers as ArrayList<*>
                            val count = receivers.size
                            for (i in 0 until count) {
                                val entry = receivers[i] as ReceiverRecord
                                // Receivers marked dead after the snapshot was taken are skipped.
                                if (!entry.dead) {
                                    entry.receiver.onReceive(manager.context, record.intent as Intent)
                                }
                            }
                        }
                    }
                }
                super.handleMessage(message)
            }
            else -> {
                // The second isCrashing check sits inside the outer try, so a throw from it, like
                // one from the delegate, goes to FailSafe.handleThrowable instead of escaping the
                // handler.
                if (!FailSafe.isCrashing(this)) {
                    try {
                        if (FailSafe.isCrashing(this)) {
                            return
                        }
                        try {
                            (this.target as MessageDelegate).handleMessage(message)
                        } catch (th: Throwable) {
                            FailSafe.handleThrowable(th, this)
                        }
                    } catch (th: Throwable) {
                        FailSafe.handleThrowable(th, this)
                    }
                }
            }
        }
    }
}
