/*
 * Binder interface with three queries; AdvertisingIdProxy implements each one as a remote
 * transaction, so any call can throw RemoteException.
 */
package adid.binder;

import android.os.IInterface;
import android.os.RemoteException;

/* Google advertising id service */
public interface AdvertisingIdService extends IInterface {
    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean isAdTrackingOptedOut() throws RemoteException;

    String getAdvertisingId() throws RemoteException;
}
