/*
 * Parcelable that lets a result receiver travel inside an Intent or Bundle as a binder. Writing it
 * creates a LocalReceiver on first use, and that receiver's incoming transactions call
 * onReceiveResult on this wrapper. Reading it back yields the same-process ResultCallback when one
 * is registered, or a Proxy around the remote binder otherwise. onReceiveResult does nothing here,
 * so results only take effect through an override.
 */
package app.resultcallback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public class ResultCallbackWrapper implements Parcelable {
    public static final Creator<ResultCallbackWrapper> CREATOR = new Creator<ResultCallbackWrapper>() {
        @Override
        public ResultCallbackWrapper createFromParcel(Parcel source) {
            return new ResultCallbackWrapper(source);
        }

        @Override
        public ResultCallbackWrapper[] newArray(int size) {
            return new ResultCallbackWrapper[size];
        }
    };
    public ResultCallback resultCallback;

    public class LocalReceiver extends ResultCallback.Stub {

        // hands an incoming result to the enclosing wrapper
        void deliverResult(int resultCode, Bundle resultData) {
            ResultCallbackWrapper.this.onReceiveResult(resultCode, resultData);
        }

    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock makes concurrent writes create a single LocalReceiver, so every parcel carries
        // the same binder.
        synchronized (this) {
            if (this.resultCallback == null) {
                this.resultCallback = new LocalReceiver();
            }
            out.writeStrongBinder(this.resultCallback.asBinder());
        }
    }

    public ResultCallbackWrapper(Parcel in) {
        IBinder binder = in.readStrongBinder();
        ResultCallback c;
        if (binder == null) {
            // A null binder leaves resultCallback null. A later writeToParcel would then create a
            // new LocalReceiver for it.
            c = null;
        } else {
            // A non-null ResultCallback here means the receiver lives in this process, so it is
            // used directly without proxying.
            IInterface iin = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (iin == null || !(iin instanceof ResultCallback)) {
                c = new ResultCallback.Stub.Proxy(binder);
            } else {
                c = (ResultCallback) iin;
            }
        }
        this.resultCallback = c;
    }
}
