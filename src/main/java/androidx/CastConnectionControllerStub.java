/*
 * Takes binder calls from the cast framework and routes them by code to the session's CastClient.
 * The request codes read their arguments and, only when a client is present, build a
 * TaskApiCallBuilder call and send it through doCall with 1. The launch and join calls get a
 * completion listener that holds this stub. Every known code writes a no-exception header to
 * reply.
 */
package androidx;

import android.os.Parcel;

import com.google.android.gms.cast.LaunchOptions;

/**
 * Binder stub; the descriptor passed to super must match the one the caller writes.
 */
public final class CastConnectionControllerStub extends CheckedBinderStub implements CastConnectionController
{
    /**
     * Shared with CastConnection.endSession, so the client read here can become null between
     * transactions.
     */
    public final CastConnection connection;
    
    public CastConnectionControllerStub(final CastConnection castConnection) {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
        this.connection = castConnection;
    }
    
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Starts true; only the unknown-code branch sets it to false.
        boolean handled = true;
        // Code 1 reads an application id and a session id, code 2 an application id and
        // LaunchOptions, code 3 a session id, and code 4 an int.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            // Unknown codes return false so the default transaction handling
                            // applies.
                            handled = false;
                        }
                        else {
                            // writeNoException comes before the int, so the caller sees success
                            // before reading the value.
                            reply.writeNoException();
                            // Code 5 answers with a fixed integer and reads nothing.
                            reply.writeInt(12451000);
                        }
                    }
                    else {
                        // The int is passed as endSession's reason; the client is cleared whatever
                        // its value.
                        final int value = data.readInt();
                        CastConnection.endSession(this.connection, value);
                        reply.writeNoException();
                    }
                }
                else {
                    // The session id is read before the client check, so the data is consumed even
                    // when the request is dropped.
                    final String sessionId = data.readString();
                    // Read once into a local, so the null check and the call see the same client.
                    final CastClient castClient = this.connection.castClient;
                    // With no client the request is dropped, but the reply still reports no
                    // exception.
                    if (castClient != null) {
                        final TaskApiCallBuilder builder = new TaskApiCallBuilder<>();
                        // wr2 receives the client and the session id, and the call is sent through
                        // the same client.
                        builder.remoteCall = new wr2((CastDeviceClient)castClient, sessionId);
                        // Each request kind carries its own numeric tag in methodKey.
                        builder.methodKey = 8409;
                        ((CastDeviceClient)castClient).doCall(1, builder.build());
                    }
                    reply.writeNoException();
                }
            }
            else {
                // Arguments are read in the order the caller wrote them: application id, then the
                // typed LaunchOptions, which comes back null if the caller wrote null.
                final String applicationId = data.readString();
                final LaunchOptions launchOptions = data.readTypedObject(LaunchOptions.CREATOR);
                final CastClient castClient = this.connection.castClient;
                if (castClient != null) {
                    final TaskApiCallBuilder builder = new TaskApiCallBuilder<>();
                    builder.remoteCall = new yr2((CastDeviceClient)castClient, applicationId, launchOptions);
                    builder.methodKey = 8406;
                    ((CastDeviceClient)castClient).doCall(1, builder.build()).addOnCompleteListener(new LaunchApplicationListener(this));
                }
                reply.writeNoException();
            }
        }
        else {
            // Application id first, then session id, matching the caller's write order.
            final String applicationId = data.readString();
            final String sessionId = data.readString();
            final CastClient castClient = this.connection.castClient;
            if (castClient != null) {
                final TaskApiCallBuilder builder = new TaskApiCallBuilder<>();
                builder.remoteCall = new zr2((CastDeviceClient)castClient, applicationId, sessionId);
                builder.methodKey = 8407;
                ((CastDeviceClient)castClient).doCall(1, builder.build()).addOnCompleteListener(new JoinApplicationListener(this));
            }
            reply.writeNoException();
        }
        // Returns false only for codes outside 1 to 5.
        return handled;
    }
}
