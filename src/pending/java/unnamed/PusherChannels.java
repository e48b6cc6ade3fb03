/*
 * Wraps a websocket channel client. The constructor creates the holder's connection and attaches
 * the holder's channel manager to it as a CONNECTED-state listener; subscribe validates and binds
 * event listeners, registers the channel by name and queues the subscription on the manager's
 * executor; unsubscribe removes the channel and queues the departure only while connected.
 */
package unnamed;

import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;

public final class PusherChannels {
    public final ChannelManager channelRegistry;
    public final PusherConnection connection;
    public final SyntaxVisitor connectionHolder;
    public PusherChannels(final PusherOptions options) {
        this.connectionHolder= new SyntaxVisitor();

        PusherConnection connection;
        // The holder's lock guards the check and the assignment, so the connection is built once
        // per holder.
        synchronized (this.connectionHolder) {
            connection= (PusherConnection) this.connectionHolder.connection;
            if (connection == null) {
                try {
                    // The URL uses wss on port 443 with PusherOptions.path appended; a malformed
                    // host surfaces as IllegalArgumentException rather than the checked
                    // URISyntaxException.
                    this.connectionHolder.connection= new PusherConnection((CanvasRestorer.startUrl("wss://", options.host, ":443/app/YOUR_PUSHER_APP_KEY")).append(PusherOptions.path).toString(), options.logger, options.dispatcher, options.authorizer, this.connectionHolder);
                }
                catch (final URISyntaxException ex) {
                    throw new IllegalArgumentException("Failed to initialise connection", (Throwable)ex);
                }
            }
            connection= (PusherConnection) this.connectionHolder.connection;
        }

        this.connection= connection;
        this.channelRegistry= this.connectionHolder.getChannelManager();

        final ChannelManager channelManager = this.channelRegistry;
        if (channelManager == null) {
            // throw null raises NullPointerException when the holder returns no manager.
            throw null;
        }
        if (this.connection == null) {
            throw new IllegalArgumentException("Cannot construct ChannelManager with a null connection");
        }
        final PusherConnection connection2 = channelManager.connection;
        final ConnectionState connected = ConnectionState.CONNECTED;
        // The manager first leaves the CONNECTED listener set of any earlier connection, so it is
        // not notified by two connections.
        if (connection2 != null) {
            ((Set) connection2.stateListeners.get(connected)).remove(channelManager);
        }
        channelManager.connection= this.connection;
        ((Set) this.connection.stateListeners.get(connected)).add(channelManager);
    }

    public final PusherChannel subscribe(final String channelName, final FunctionWrapper listener, String... array) {
        final PusherChannel type = new PusherChannel(channelName, this.connectionHolder);
        final ChannelManager registry = this.channelRegistry;
        // Duplicate names are rejected before any listener is bound or the channel stored.
        if (registry.channelsByName.containsKey(type.name)) {
            throw new IllegalArgumentException("Already subscribed to a channel with name " + type.name);
        }

        final int length = array.length;

        int i = 0;
        while (i < length) {
            final String s = array[i];
            // Each event name must be non-null and outside the pusher_internal: prefix, and the
            // channel must not be in state 4; a repeated name adds the same listener to one
            // HashSet, so it is bound once.
            if (s == null) {
                throw new IllegalArgumentException(StringHelpers.appendTwoStrings(new StringBuilder("Cannot bind or unbind to channel "), type.name, " with a null event name"));
            }
            if (s.startsWith("pusher_internal:")) {
                throw new IllegalArgumentException(StringHelpers.appendThreeStrings(new StringBuilder("Cannot bind or unbind channel "), type.name, " with an internal event name such as ", s));
            }
            if (type.state == 4) {
                throw new IllegalStateException("Cannot bind or unbind to events on a channel that has been unsubscribed. Call Pusher.subscribe() to resubscribe to this channel");
            }
            synchronized (type.lock) {
                Set<FunctionWrapper> set;
                if ((set = (Set<FunctionWrapper>) type.listenersByEvent.get(s)) == null) {
                    set= new HashSet<FunctionWrapper>();
                    type.listenersByEvent.put(s, set);
                }
                set.add(listener);
                ++i;
            }
        }

        type.listener= listener;
        registry.channelsByName.put(type.name, type);

        // Subscription runs later on the manager's executor, so this method returns without
        // waiting for that task.
        registry.executor.execute(new DispatchRunnable2(registry, type, false, 7));

        return type;
    }

    public final void unsubscribe(final String s) {
        final ChannelManager channelManager = this.channelRegistry;
        if (s == null) {
            throw new IllegalArgumentException("Cannot unsubscribe from null channel");
        }
        final PusherChannel pusherChannel = (PusherChannel)channelManager.channelsByName.remove(s);
        // An unknown name removes and queues nothing; a known channel leaves the map immediately,
        // but the unsubscribe task is queued only while connected.
        if (pusherChannel != null && channelManager.connection.state == ConnectionState.CONNECTED) {
            channelManager.executor.execute(new TaskRunnable(channelManager, pusherChannel, false, 6));
        }
    }
}
