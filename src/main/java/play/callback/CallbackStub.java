/*
 * Base for Binder callback objects that receive calls from another process. The constructor
 * registers the object under an interface descriptor chosen by variant. onTransact checks each
 * incoming call against that descriptor before handing it to handleTransaction, which subclasses
 * override; the base version returns false, meaning the call was not handled.
 */
package play.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CallbackStub extends Binder implements IInterface {
    public final int variant;

    public CallbackStub(String descriptor, int variant) {
        this.variant = variant;
        // Variants 1 and 2 use built-in descriptors and ignore the descriptor argument. Any other
        // variant registers the argument.
        switch (variant) {
            case 1:
                attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
                return;
            case 2:
                attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
                return;
            default:
                attachInterface(this, descriptor);
                return;
        }
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // All three branches behave identically, so variant only affects the descriptor set in the
        // constructor.
        switch (variant) {
            case 0:
                // Application codes, up to LAST_CALL_TRANSACTION, must carry the matching
                // interface token. enforceInterface throws SecurityException when the sender wrote
                // a different descriptor.
                if (code <= IBinder.LAST_CALL_TRANSACTION) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                return handleTransaction(code, data, reply);
            case 1:
                if (code <= IBinder.LAST_CALL_TRANSACTION) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                return handleTransaction(code, data, reply);
            default:
                if (code <= IBinder.LAST_CALL_TRANSACTION) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                return handleTransaction(code, data, reply);
        }
    }
}
