/*
 * Client side of a binder interface. Each method obtains a Parcel, writes the interface descriptor
 * token, and sends it through RemoteProxy.transactForReply with its own transaction code. It then
 * reads one value from the reply and recycles the reply. transactForReply recycles the request
 * parcel itself, so the methods never touch it after the call.
 */
package adid.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends RemoteProxy implements AdvertisingIdService
{
  @Override
  public final boolean isLimitAdTrackingEnabled() throws RemoteException {
    Parcel p = Parcel.obtain();
    p.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    // value unused
    int unused = ParcelHelper.marker;
    p.writeInt(1);
    Parcel reply = transactForReply(p, 2);
    // Any nonzero int in the reply reads as true; only 0 gives false.
    boolean ret = reply.readInt() != 0;
    reply.recycle();
    return ret;
  }

  @Override
  public final boolean isAdTrackingOptedOut() throws RemoteException
  {
    Parcel p = Parcel.obtain();
    p.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    Parcel reply = transactForReply(p, 6);
    // value unused
    int unused = ParcelHelper.marker;
    boolean ret = reply.readInt() != 0;
    reply.recycle();
    return ret;
  }

  @Override
  public final String getAdvertisingId() throws RemoteException
  {
    Parcel p = Parcel.obtain();
    p.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    Parcel reply = transactForReply(p, 1);
    // The string is returned as read from the reply, which may be null.
    String ret = reply.readString();
    reply.recycle();
    return ret;
  }

  public AdvertisingIdProxy(IBinder remote) {
    super(remote);
  }
}
