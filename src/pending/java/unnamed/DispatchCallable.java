/*
 * Bundles several deferred tasks into one Callable selected by kind, each cast from two untyped
 * operands. Some kinds forward to library static methods, one runs a nested task and releases a
 * latch, three collect the bytes written through self.u, and the fallback lazily creates a shared
 * e0 instance. A mismatched operand pairing fails with ClassCastException only when call runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import io.sentry.android.core.SentryAndroidOptions;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class DispatchCallable implements Callable {
    /**
     * Any value outside 0 to 7, including negatives, selects the default branch.
     */
    public final    int kind;
    public final    Object   receiver;
    public final    Object   argument;

    public DispatchCallable(int kind, Object receiver, Object argument) { this.kind = kind; this.receiver = receiver; this.argument = argument; }

    @Override
    public final Object call() throws IOException {
        // kind selects which deferred task runs with receiver and argument
        switch (kind) {
            // Kinds 0, 1, 2 and 4 only cast their operands and return the static method's result
            // unchanged.
            case 0: return ConfigCacheClient.b(((ConfigCacheClient) receiver), (ConfigContainer) argument);
            case 1:  return FcmBroadcastProcessor.b((Context) receiver, (Intent) argument);
            case 2:  return FirebaseRemoteConfig.a(((FirebaseRemoteConfig) receiver), (FirebaseRemoteConfigSettings) argument);

            case 3: {
                TextNode2 pair = (TextNode2) receiver;
                CountDownLatch latch = (CountDownLatch) pair.latch;
                ResultTask task = (ResultTask) argument;
                // The latch is counted down in finally, so a thread awaiting it is released even
                // when the task throws; pair.result then stays unset and the exception propagates
                // from call.
                try {
                    pair.result = task.call();
                } finally {
                    if (latch != null) latch.countDown();
                }
                return null;
            }

            case 4: {
                return UserMetadata.a((UserMetadata) receiver, (List) argument);
            }

            case 5: {
                final io.sentry.q0 self = (io.sentry.q0) receiver; final io.sentry.m2 env = (io.sentry.m2) argument;
                // Kinds 5 to 7 differ only in the argument's type: each passes it to self.u with a
                // writer over an in-memory stream, encoding with the charset in io.sentry.v2.d,
                // and returns the stream's bytes; both resources close as the block exits.
                try ( final ByteArrayOutputStream stream=new ByteArrayOutputStream(); final BufferedWriter writer=new BufferedWriter( new OutputStreamWriter( stream, io.sentry.v2.d ) ) ) {
                    self.u( env, writer );
                    return stream.toByteArray();
                }
            }
            case 6: {
                final io.sentry.q0 self = (io.sentry.q0) receiver; final io.sentry.clientreport.b env = (io.sentry.clientreport.b) argument;
                try ( final ByteArrayOutputStream stream=new ByteArrayOutputStream(); final BufferedWriter writer=new BufferedWriter( new OutputStreamWriter( stream, io.sentry.v2.d ) ) ) {
                    self.u( env, writer );
                    return stream.toByteArray();
                }
            }
            case 7: {
                final io.sentry.q0 self = (io.sentry.q0) receiver; final io.sentry.w3 env = (io.sentry.w3) argument;
                try ( final ByteArrayOutputStream stream=new ByteArrayOutputStream(); final BufferedWriter writer=new BufferedWriter( new OutputStreamWriter( stream, io.sentry.v2.d ) ) ) {
                    self.u( env, writer );
                    return stream.toByteArray();
                }
            }

            default: {
                final Context ctx = (Context) receiver; final SentryAndroidOptions opt = (SentryAndroidOptions) argument;
                // Double-checked creation: the second test inside the lock stops two threads that
                // both saw null from building two instances. Only the first caller's options are
                // used, later calls return the existing object whatever they pass, and the
                // constructor receives the application context rather than the given one.
                if ( io.sentry.android.core.e0.h == null ) {
                    synchronized ( io.sentry.android.core.e0.class ) {
                        if ( io.sentry.android.core.e0.h == null ) {
                            io.sentry.android.core.e0.h = new io.sentry.android.core.e0( ctx.getApplicationContext(), opt );
                        }
                    }
                }
                return io.sentry.android.core.e0.h;
            }
        }
    }
}
