/*
 * An immutable holder that ties a session handle and its connection handler to a ComponentName, so
 * the three travel together.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceBinding {
    public final SessionHandle session;
    public final ConnectionHandler connection;
    public final ComponentName component;

    public ServiceBinding(SessionHandle session, ConnectionHandler connection, ComponentName component) {
        this.session = session;
        this.connection = connection;
        this.component = component;
    }
}
