/*
 * Dispatches one of many small deferred actions through a single Runnable, chosen by the kind code
 * given at construction, with target and argument holding that action's two inputs. Each branch
 * casts target and argument to the types that kind expects, so a caller must pair the kind with
 * matching objects or run() fails with a ClassCastException. Several branches deliver a future's
 * outcome to a callback, others feed events to polling and websocket transports, and one decodes a
 * framed payload with an inline base-64 decoder. Kinds 9 and 17 re-submit this same instance, and
 * kind 7 builds a kind 8 instance on failure.
 */
package unnamed;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzsc;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.pusher.client.AuthorizationFailureException;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Holds no state beyond the three fields, so every instance performs exactly one kind of action
 * each time run() is called.
 */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Not final because kind 9 replaces it with the next queued task before handing this runnable
     * back to its dispatcher.
     */
    public Object argument;
    public final Object target;
    /**
     * Selects the branch in run(); values 0 to 20 have their own cases and any other value falls
     * to the countdown branch.
     */
    public final int kind;

    /**
     * Argument order here is kind first, then argument, then target; kind 7 uses this form to
     * build the kind 8 runnable.
     */
    public DispatchRunnable2(int kind, Object argument, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Takes target before argument and kind last, unlike the first constructor, and stores nothing
     * from the boolean.
     */
    public DispatchRunnable2(Object target, Object argument, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes the kind at 17, the settle loop that keeps re-posting itself on the view's animation
     * frames.
     */
    public DispatchRunnable2(SwipeDismissBehavior behavior, View view, boolean flag) {
        this.kind = 17;
        this.target = behavior;
        this.argument = view;
    }

    /**
     * Only kind 0 gets a custom description, because only there is target known to be an
     * AnimationRunnerSpec.
     */
    public final String toString() {
        if (this.kind != 0) {
            return super.toString();
        }
        // For kind 0 the result is the simple class name, a comma, then the spec's own string
        // form.
        StringBuilder sb = new StringBuilder(DispatchRunnable2.class.getSimpleName());
        sb.append(",");
        sb.append((AnimationRunnerSpec) this.target);
        return sb.toString();
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Waits for the future and reports exactly one of onFailure or onSuccess to the spec.
            case 0: {
                AnimationRunnerSpec animationRunnerSpec = (AnimationRunnerSpec) target;
                Object result;
                try {
                    // An ExecutionException is unwrapped so the spec sees the real failure,
                    // falling back to the wrapper itself only when it has no cause.
                    result = EmptyStateText.awaitResult((MeasurementFuture) argument);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        animationRunnerSpec.onFailure(cause);
                        return;
                    } else {
                        animationRunnerSpec.onFailure(e);
                        return;
                    }
                } catch (RuntimeException | Error e) {
                    animationRunnerSpec.onFailure(e);
                    return;
                }
                // onSuccess is called outside the try, so an exception it throws propagates
                // instead of being reported through onFailure as well.
                animationRunnerSpec.onSuccess(result);
                return;
            }
            // Starts every recorded change, then empties the batch and removes that batch list
            // from mChangesList.
            case 1: {
                ArrayList arrayList = (ArrayList) argument;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((ChangeAnimator) target).animateChangeImpl((ChangeInfo) it.next());
                }
                // The list is cleared before it is removed, so any other holder of the same list
                // also sees it empty.
                arrayList.clear();
                ((ChangeAnimator) target).mChangesList.remove(arrayList);
                return;
            }
            // Detaches any current layer, applies the pending sizing only while the anchor view is
            // attached to a window, and clears pendingUpdate on every path.
            case 2: {
                ViewHost viewHost = (ViewHost) target;
                Layer layer = viewHost.layer;
                if (layer != null) {
                    LayerOwner frame = layer.frame;
                    if (frame != null) {
                        frame.detach(layer);
                    }
                }
                View view = (View) viewHost.anchorView;
                // A null window token means the view is not attached, so the sizing is dropped and
                // currentSizing keeps its old value.
                if (view != null && view.getWindowToken() != null) {
                    Sizing sizing = (Sizing) argument;
                    // A fixed sizing is stored as is; a non-fixed one is applied with zero
                    // arguments first and stored only if it has a host.
                    if (!sizing.isFixed()) {
                        if (sizing.host != null) {
                            sizing.apply(0, 0, false, false);
                            viewHost.currentSizing = sizing;
                        }
                    } else {
                        viewHost.currentSizing = sizing;
                    }
                }
                viewHost.pendingUpdate = null;
                return;
            }
            // Unregisters the callbacks held in target from the Application passed as argument.
            case 3: {
                ((Application) argument).unregisterActivityLifecycleCallbacks((ActivityCallbacks) target);
                return;
            }
            // Asks the callback to invalidate the drawable passed as argument.
            case 4: {
                ((DrawableCallback) target).invalidateDrawable((Drawable) argument);
                return;
            }
            // put can block until the queue has room for the request.
            case 5: {
                try {
                    ((RequestChannel) target).queue.put((Request) argument);
                    return;
                } catch (InterruptedException e) {
                    // When interrupted the request is not queued, and the thread's interrupt flag
                    // is set again so callers further up can still see it.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            // Delivers the future's result or error to the task's callback, or cancels the task if
            // the future was cancelled.
            case 6: {
                CompletableTask completableTask = (CompletableTask) target;
                try {
                    try {
                        // A null callback means the result or error is read but dropped.
                        Object result = EmptyStateText.awaitResultOrNull((MeasurementFuture) argument);
                        ResultCallback resultCallback = completableTask.callback;
                        if (resultCallback != null) {
                            resultCallback.onResult(result);
                            return;
                        }
                        return;
                    } catch (CancellationException e) {
                        // Cancellation is passed on as cancel(false) rather than reported as an
                        // error.
                        completableTask.cancel(false);
                        return;
                    }
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    ResultCallback resultCallback = completableTask.callback;
                    if (resultCallback != null) {
                        resultCallback.onError(cause);
                        return;
                    }
                    return;
                } finally {
                    // Runs on every exit path, including cancellation and a missing callback, so
                    // the task never keeps a finished future as its active one.
                    completableTask.activeTask = null;
                }
            }
            // Subscribes a channel, but only while the client is CONNECTED; in any other state the
            // subscription is left untouched.
            case 7: {
                if (((Connector) target).client.state != ConnectionState.CONNECTED) {
                    return;
                }
                try {
                    ChannelSubscription channelSubscription = (ChannelSubscription) argument;
                    String channelName = channelSubscription.channelName();
                    Connector connector = (Connector) target;
                    SocketClient socketClient = connector.client;
                    // Status is set to 2 only after the subscribe task has been posted without an
                    // authorization failure.
                    socketClient.connection.post(new SubscribeTask(socketClient, channelName, 0));
                    channelSubscription.status = 2;
                    return;
                } catch (AuthorizationFailureException e) {
                    Connector connector = (Connector) target;
                    ChannelSubscription channelSubscription = (ChannelSubscription) argument;
                    // On failure the channel is dropped from the registry by its key and marked
                    // with status 5.
                    connector.channels.remove(channelSubscription.channelKey);
                    channelSubscription.status = 5;
                    if (channelSubscription.errorHandler != null) {
                        // The follow-up is queued on the dispatcher rather than run inline, with
                        // the subscription as argument and the exception as target, matching what
                        // kind 8 reads.
                        connector.dispatcher.post(new DispatchRunnable2(8, channelSubscription, e));
                        return;
                    }
                    return;
                }
            }
            case 8: {
                ChannelSubscription channelSubscription = (ChannelSubscription) argument;
                if (channelSubscription.errorHandler != null) {
                    throw new ClassCastException();
                }
                ((AuthorizationFailureException) target).getMessage();
                throw null;
            }
            // Runs queued tasks one after another on this thread, reporting each task's throwable
            // instead of letting it end the loop.
            case 9: {
                int i = 0;
                DispatchQueue dispatchQueue;
                PaymentDispatcher paymentDispatcher;
                while (true) {
                    try {
                        ((Runnable) argument).run();
                    } catch (Throwable th) {
                        ExceptionReporter.report(EmptyCoroutineContext.INSTANCE, th);
                    }
                    dispatchQueue = (DispatchQueue) target;
                    // An empty queue ends the run at once, whatever the count.
                    Runnable runnable = dispatchQueue.poll();
                    if (runnable == null) {
                        return;
                    }
                    argument = runnable;
                    // The count is never reset, so after sixteen tasks have run while more remain,
                    // every further task checks the dispatcher; for example the sixteenth poll
                    // gives i equal to 16.
                    if (++i < 16) {
                        continue;
                    }
                    // after a batch of tasks, hand the rest back to the dispatcher if it allows
                    paymentDispatcher = dispatchQueue.dispatcher;
                    // If the dispatcher refuses, the loop keeps running tasks here and asks again
                    // after the next one.
                    if (paymentDispatcher.tryAcquire(dispatchQueue)) {
                        break;
                    }
                }
                // The next task is already stored in argument, so re-dispatching this same
                // runnable resumes with it.
                paymentDispatcher.dispatchFrom(dispatchQueue, this);
                return;
            }
            // Delivers a loader's result as cancelled or complete, depending on the cancel flag
            // read at delivery time.
            case 10: {
                LoaderTask loaderTask = (LoaderTask) target;
                Object result = this.argument;
                if (loaderTask.cancelled.get()) {
                    loaderTask.owner.dispatchOnCancelled(loaderTask, result);
                } else {
                    loaderTask.owner.dispatchOnLoadComplete(loaderTask, result);
                }
                // State becomes 3 after either outcome.
                loaderTask.state = 3;
                return;
            }
            // Logs, marks the transport with ready state 4, which the state log of kind 13 prints
            // as PAUSED, then runs the reconnect action.
            case 11: {
                PollingTransport.logger.fine("paused");
                ((PollingTransport) argument).readyState = 4;
                ((ReconnectHolder) ((TaskRunnable) target).action).run();
                return;
            }
            // Emits responseHeaders with the first element of the argument array.
            case 12: {
                ((SocketHolder) target).transport.emit("responseHeaders", ((Object[]) argument)[0]);
                return;
            }
            // Handles one polling response: splits it into frames, passes each to the packet
            // handler, then either starts the next poll or logs why not.
            case 13: {
                Object[] args = (Object[]) argument;
                // An empty argument array gives null data, which is handled as a single error
                // frame below.
                Object first = args.length > 0 ? args[0] : null;
                HttpPollingTransport transport = ((SocketHolder) target).transport;
                String data = (String) first;
                Level level = Level.FINE;
                Logger logger = PollingTransport.logger;
                if (logger.isLoggable(level)) {
                    logger.fine("polling got data " + data);
                }
                // All frames of this response go through one handler, so a false result from it
                // stops the rest of the response.
                PacketHandler packetHandler = new PacketHandler(transport, 9);
                Frame errorFrame = FrameParser.ERROR_FRAME;
                if (data != null && data.length() != 0) {
                    // frames in the payload are separated by the record separator character
                    for (String part : data.split(String.valueOf('\u001e'))) {
                        Frame frame;
                        parsed: {
                            // A null part becomes the error frame, which ends the loop after it is
                            // handled.
                            if (part == null) {
                                frame = errorFrame;
                            } else {
                                if (part.charAt(0) == 'b') {
                                    // binary frame: base64 body after the 'b' prefix
                                    byte[] bytes = part.substring(1).getBytes();
                                    int length = bytes.length;
                                    // Capacity assumes every character carries six bits, so 8
                                    // characters give 6 bytes and 7 give 5; the array is trimmed
                                    // later if fewer bytes come out.
                                    int capacity = length * 3 / 4;
                                    byte[] decoded = new byte[capacity];
                                    int[] table = Base64Codec.DECODE_TABLE;
                                    // state counts characters taken in the current group of four,
                                    // and values 4 and 5 follow a table value of -2; bits holds
                                    // the group's collected six-bit values.
                                    int state = 0;
                                    int pos = 0;
                                    int bits = 0;
                                    int outPos = 0;
                                    while (true) {
                                        tail: {
                                            if (pos < length) {
                                                if (state == 0) {
                                                    // fast path: whole groups of four characters
                                                    while (true) {
                                                        int next = pos + 4;
                                                        if (next <= length) {
                                                            bits = table[bytes[pos] & 0xff] << 18
                                                                    | table[bytes[pos + 1] & 0xff] << 12
                                                                    | table[bytes[pos + 2] & 0xff] << 6
                                                                    | table[bytes[pos + 3] & 0xff];
                                                            // A group whose combined value is negative contains
                                                            // a character with a negative table value, so it
                                                            // falls back to the character-by-character path
                                                            // below.
                                                            if (bits >= 0) {
                                                                decoded[outPos + 2] = (byte) bits;
                                                                decoded[outPos + 1] = (byte) (bits >> 8);
                                                                decoded[outPos] = (byte) (bits >> 16);
                                                                outPos += 3;
                                                                pos = next;
                                                                continue;
                                                            }
                                                        }
                                                        if (pos >= length) {
                                                            break tail;
                                                        }
                                                        break;
                                                    }
                                                }
                                                // Per character, a table value of -1 is skipped in
                                                // every state, and any other value the current state
                                                // does not accept breaks out and throws.
                                                int next = pos + 1;
                                                int value = table[bytes[pos] & 0xff];
                                                // States 1 to 3 shift each new value into bits; at
                                                // state 3 a fourth value writes three bytes, while
                                                // -2 writes two bytes and moves to state 5.
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        if (state != 2) {
                                                            if (state != 3) {
                                                                if (state != 4) {
                                                                    if (state == 5 && value != -1) {
                                                                        break;
                                                                    }
                                                                } else if (value == -2) {
                                                                    state++;
                                                                } else if (value != -1) {
                                                                    break;
                                                                }
                                                            } else if (value >= 0) {
                                                                bits = bits << 6 | value;
                                                                decoded[outPos + 2] = (byte) bits;
                                                                decoded[outPos + 1] = (byte) (bits >> 8);
                                                                decoded[outPos] = (byte) (bits >> 16);
                                                                outPos += 3;
                                                                state = 0;
                                                            } else if (value == -2) {
                                                                decoded[outPos + 1] = (byte) (bits >> 2);
                                                                decoded[outPos] = (byte) (bits >> 10);
                                                                outPos += 2;
                                                                state = 5;
                                                            } else if (value != -1) {
                                                                break;
                                                            }
                                                        } else if (value >= 0) {
                                                            state++;
                                                            bits = bits << 6 | value;
                                                        } else if (value == -2) {
                                                            decoded[outPos] = (byte) (bits >> 4);
                                                            outPos++;
                                                            state = 4;
                                                        } else if (value != -1) {
                                                            break;
                                                        }
                                                    } else if (value >= 0) {
                                                        state++;
                                                        bits = bits << 6 | value;
                                                    } else if (value != -1) {
                                                        break;
                                                    }
                                                } else if (value >= 0) {
                                                    state++;
                                                    bits = value;
                                                } else if (value != -1) {
                                                    break;
                                                }
                                                pos = next;
                                                continue;
                                            }
                                        }
                                        // End of input: state 1 leaves a lone character and
                                        // throws, state 2 adds one byte from 12 bits, state 3 adds
                                        // two from 18 bits, and state 4 throws.
                                        if (state != 1) {
                                            int end;
                                            if (state != 2) {
                                                if (state != 3) {
                                                    if (state == 4) {
                                                        break;
                                                    }
                                                } else {
                                                    int second = outPos + 1;
                                                    decoded[outPos] = (byte) (bits >> 10);
                                                    outPos += 2;
                                                    decoded[second] = (byte) (bits >> 2);
                                                }
                                                end = outPos;
                                            } else {
                                                end = outPos + 1;
                                                decoded[outPos] = (byte) (bits >> 4);
                                            }
                                            // For example 6 characters give capacity 4 and a 3
                                            // plus 1 byte result, so no copy; a shorter result is
                                            // copied into an array of exact length.
                                            if (end != capacity) {
                                                byte[] trimmed = new byte[end];
                                                System.arraycopy(decoded, 0, trimmed, 0, end);
                                                decoded = trimmed;
                                            }
                                            // A decoded binary part becomes a message frame
                                            // carrying the byte array; any other part is decoded
                                            // as text.
                                            frame = new Frame("message", decoded);
                                            break parsed;
                                        }
                                        break;
                                    }
                                    throw new IllegalArgumentException("bad base-64");
                                }
                                frame = FrameParser.decode(part);
                            }
                        }
                        // A part that decodes to the error frame is handled once and ends the
                        // response, with later parts ignored.
                        if (errorFrame.type.equals(frame.type) && ((String) errorFrame.data).equals(frame.data)) {
                            packetHandler.handle(errorFrame);
                            break;
                        }
                        if (!packetHandler.handle(frame)) {
                            break;
                        }
                    }
                } else {
                    // Null or empty data is handled as one error frame.
                    packetHandler.handle(errorFrame);
                }
                // In ready state 3 nothing more is done, so neither pollComplete is emitted nor
                // another poll started.
                if (transport.readyState != 3) {
                    transport.polling = false;
                    transport.emit("pollComplete");
                    // Only state 2 starts the next poll; any other state is logged by name, with 1
                    // to 4 mapped to OPENING, OPEN, CLOSED and PAUSED and any other value printed
                    // as null.
                    if (transport.readyState == 2) {
                        transport.poll();
                    } else if (logger.isLoggable(Level.FINE)) {
                        int readyState = transport.readyState;
                        logger.fine(new StringBuilder("ignoring poll - transport state '")
                                .append(readyState != 1
                                ? readyState != 2 ? readyState != 3 ? readyState != 4 ? "null" : "PAUSED" : "CLOSED" : "OPEN" : "OPENING")
                                .append("'").toString());
                    }
                }
                return;
            }
            // Passes target to the acceptor held in argument.
            case 14: {
                ((Acceptor) argument).accept(target);
                return;
            }
            // Sends the argument string on the socket as a message frame.
            case 15: {
                ((Socket) target).write(new Frame("message", (String) argument));
                return;
            }
            // Fires both upgrade and upgradeError on the socket, each with the first callback of
            // the array.
            case 16: {
                JsCallback[] jsCallbacks = (JsCallback[]) target;
                JsCallback listener = jsCallbacks[0];
                Emitter emitter = (Socket) argument;
                emitter.fire("upgrade", listener);
                emitter.fire("upgradeError", jsCallbacks[0]);
                return;
            }
            // Keeps re-posting itself on the view's next animation frame while the drag helper is
            // still settling, and stops once it is not or there is no helper.
            case 17: {
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
                DragHelper dragHelper = swipeDismissBehavior.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ((View) argument).postOnAnimation(this);
                    return;
                }
                return;
            }
            // Emits the response headers, then marks the websocket transport with ready state 2
            // and writable before emitting open, so open listeners already see both values.
            case 18: {
                TransportHolder transportHolder = (TransportHolder) target;
                TreeMap treeMap = (TreeMap) argument;
                WebSocketTransport webSocketTransport = (WebSocketTransport) transportHolder.transport;
                webSocketTransport.emit("responseHeaders", treeMap);
                webSocketTransport.readyState = 2;
                webSocketTransport.writable = true;
                webSocketTransport.emit("open");
                return;
            }
            // Turns a received binary websocket message into a message frame and emits it as a
            // packet.
            case 19: {
                TransportHolder transportHolder = (TransportHolder) target;
                ByteString byteString = (ByteString) argument;
                byte[] byteArray = byteString.toByteArray();
                Emitter emitter = (WebSocketTransport) transportHolder.transport;
                emitter.emit("packet", new Frame("message", byteArray));
                return;
            }
            // Blocks on the reference queue for each cleared reference until the tracked set is
            // empty.
            case 20: {
                ReferenceQueue referenceQueue = (ReferenceQueue) argument;
                // drain collected references until no tracked reference is left
                while (!((Set) target).isEmpty()) {
                    try {
                        WeakRef weakRef = (WeakRef) referenceQueue.remove();
                        // The reference is cleared only when its registry still held it, so a
                        // reference removed elsewhere is not touched again.
                        if (weakRef.registry.remove(weakRef)) {
                            weakRef.clear();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            }
            // Counts one finished part down and completes the task source on every call.
            default: {
                AtomicInteger atomicInteger = ((CountdownTask) argument).pending;
                int decrementAndGet = atomicInteger.decrementAndGet();
                boolean valid = true;
                if (decrementAndGet < 0) {
                    valid = false;
                }
                // A count below zero means more calls than expected parts, and checkState then
                // throws IllegalStateException.
                Preconditions.checkState(valid);
                // Only the call that brings the count to exactly zero completes the task and
                // resets its done flag; for example a count of 2 completes on the second call.
                if (decrementAndGet == 0) {
                    ((CountdownTask) argument).complete();
                    ((CountdownTask) argument).done.set(false);
                }
                // The task source is completed with a null result after the count step, even when
                // the count has not reached zero.
                zzsc.zza();
                ((TaskCompletionSource) target).setResult(null);
                return;
            }
        }
    }
}
