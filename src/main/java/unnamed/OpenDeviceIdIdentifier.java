package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

/**
 * Reads an id and a support flag over a binder and returns them as a Pair of String and Boolean.
 */
public final class OpenDeviceIdIdentifier implements ServiceProxyFactory.ServiceHandler {
  @Override
  public Object queryIdentifiers(Object service) throws RemoteException {
    if(service == null) {
      return null;
    }
    // The service must be this proxy type; any other object fails the cast.
    OpenDeviceIdentifierService.Stub.Proxy binder = (OpenDeviceIdentifierService.Stub.Proxy) service;

    String uudi = "";
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
      // Call 1 returns the id string; the token must match what the remote side checks.
      binder.remote.transact(0x01, _data, _reply, 0);
      _reply.readException();
      uudi = _reply.readString();
    } finally {
      // Parcels are recycled even when the transaction throws.
      _reply.recycle();
      _data.recycle();
    }

    boolean isSupport = false;
    _data = Parcel.obtain();
    _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
      // Call 2 returns an int, and any nonzero value means supported.
      binder.remote.transact(0x02, _data, _reply, 0);
      _reply.readException();
      isSupport =  (0 != _reply.readInt());

    } finally {
      _reply.recycle();
      _data.recycle();
    }

    return new Pair<String, Boolean>(uudi, isSupport);
  }

  @Override
  public Object wrapBinder(IBinder binder) {
    return OpenDeviceIdentifierService.Stub.asInterface(binder);
  }
}
