/*
 * Binder interface that carries a result code and an optional Bundle between processes. The Stub
 * constructor attaches the stub under its descriptor, so queryLocalInterface finds it in the same
 * process. Its onTransact unpacks the first call transaction and forwards it to
 * ResultCallbackWrapper.LocalReceiver. Proxy only wraps a remote IBinder and returns it from
 * asBinder.
 */
package app.resultcallback;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {

    public static abstract class Stub extends Binder implements ResultCallback {
        public static final int FLAGS_NONE = 0;

        public static class Proxy implements ResultCallback {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
        }

        public Stub() {
            // Registering the descriptor lets a same-process reader get this object back instead
            // of a Proxy.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The first call transaction delivers a result; the interface query answers with the
            // descriptor.
            switch (code) {
                case IBinder.FIRST_CALL_TRANSACTION:
                    // enforceInterface throws SecurityException when the caller's token does not
                    // match this descriptor.
                    data.enforceInterface("android.support.v4.os.IResultReceiver");
                    int resultCode = data.readInt();
                    // An int flag comes before the bundle. A nonzero flag means a Bundle follows,
                    // and zero yields null without reading further.
                    Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    // every local stub is the wrapper's receiver
                    ResultCallbackWrapper.LocalReceiver localReceiver = (ResultCallbackWrapper.LocalReceiver) this;
                    localReceiver.deliverResult(resultCode, resultData);
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                default:
                    // Every other code, such as ping or dump, goes to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
