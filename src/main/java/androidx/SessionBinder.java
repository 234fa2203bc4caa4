/*
 * Declares the calls a session binder accepts, among them setting a listener and reading session
 * info; as an IInterface it exposes its binder through asBinder.
 */
package androidx;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; every call may throw RemoteException when the remote side fails.
 */
public interface SessionBinder extends IInterface
{
    void setCallback(final rp3 listener) throws RemoteException;
    
    void U1(final c23 request, final sp3 callback) throws RemoteException;
    
    x92 getSessionInfo() throws RemoteException;
    
    void d3(final cb2 wrapper) throws RemoteException;
    
    fb2 e4() throws RemoteException;
    
    void q5(final boolean enabled) throws RemoteException;
}
