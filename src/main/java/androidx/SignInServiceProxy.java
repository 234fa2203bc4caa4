/*
 * Binder proxy for the sign-in service, giving zj7 the IBinder and that interface's descriptor
 * string.
 */
package androidx;

import android.os.IBinder;
import android.os.IInterface;

public final class SignInServiceProxy extends zj7 implements IInterface {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
