/*
 * Client side of a binder interface for a remote custom-tabs service. Proxy wraps the remote
 * IBinder. Each call writes the interface descriptor token and its arguments into a pooled Parcel,
 * sends it with transact under a fixed code, and then reads back any remote exception and a
 * boolean encoded as an int.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface CustomTabsService extends IInterface {

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    public static abstract class Stub extends Binder implements CustomTabsService {
        public static final int FLAGS_NONE = 0;

        public static class Proxy implements CustomTabsService {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Code 2 selects warmup on the remote side. Flag 0 is not FLAG_ONEWAY, so the
                    // call blocks until reply is filled.
                    mRemote.transact(2, data, reply, FLAGS_NONE);
                    // readException rethrows any exception the remote side wrote ahead of the
                    // result, so it must run before readInt.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // The finally block returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The cast throws ClassCastException for a callback that is not an
                    // ICustomTabsCallback.Stub.
                    data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    // Code 3 selects newSession.
                    mRemote.transact(3, data, reply, FLAGS_NONE);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
