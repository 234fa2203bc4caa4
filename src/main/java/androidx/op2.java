package androidx;

import android.os.Parcel;

import com.google.android.gms.cast.LaunchOptions;

/**
 * Binder stub; the descriptor passed to super must match the one the caller writes.
 */
public final class op2 extends tk7 implements sp2
{
    public final cl2 a;
    
    public op2(final cl2 castConnection) {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
        this.a = castConnection;
    }
    
    @Override
    public final boolean a(final int code, final Parcel data, final Parcel reply, final int flags) {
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
                            reply.writeNoException();
                            // Code 5 answers with a fixed integer and reads nothing.
                            reply.writeInt(12451000);
                        }
                    }
                    else {
                        final int value = data.readInt();
                        cl2.h(this.a, value);
                        reply.writeNoException();
                    }
                }
                else {
                    final String sessionId = data.readString();
                    final et2 castClient = this.a.a;
                    // With no client the request is dropped, but the reply still reports no
                    // exception.
                    if (castClient != null) {
                        final rv2 builder = new rv2<>();
                        builder.a = new wr2((ks2)castClient, sessionId);
                        // Each request kind carries its own numeric tag in a_4.
                        builder.a_4 = 8409;
                        ((ks2)castClient).c(1, builder.a());
                    }
                    reply.writeNoException();
                }
            }
            else {
                final String applicationId = data.readString();
                final LaunchOptions launchOptions = data.readTypedObject(LaunchOptions.CREATOR);
                final et2 castClient = this.a.a;
                if (castClient != null) {
                    final rv2 builder = new rv2<>();
                    builder.a = new yr2((ks2)castClient, applicationId, launchOptions);
                    builder.a_4 = 8406;
                    ((ks2)castClient).c(1, builder.a()).addOnCompleteListener(new np2(this));
                }
                reply.writeNoException();
            }
        }
        else {
            final String applicationId = data.readString();
            final String sessionId = data.readString();
            final et2 castClient = this.a.a;
            if (castClient != null) {
                final rv2 builder = new rv2<>();
                builder.a = new zr2((ks2)castClient, applicationId, sessionId);
                builder.a_4 = 8407;
                ((ks2)castClient).c(1, builder.a()).addOnCompleteListener(new mp2(this));
            }
            reply.writeNoException();
        }
        return handled;
    }
}
