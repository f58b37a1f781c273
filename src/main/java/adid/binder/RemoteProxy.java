/*
 * Base for binder proxies: keeps the remote IBinder, returns it from asBinder, and runs one
 * transaction per call.
 */
package adid.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface
{
  public final IBinder remote;

  public RemoteProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  public final Parcel transactForReply(Parcel args, int what) throws RemoteException
  {
    Parcel reply = Parcel.obtain();
    try
    {
      remote.transact(what, args, reply, 0);
      // Throws any exception the remote side wrote into the reply, before the caller reads any
      // results.
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      args.recycle();
    }

    return reply;
  }
}
