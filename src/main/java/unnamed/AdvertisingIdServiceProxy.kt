/*
 * Client side of a Binder interface: each call fills a request Parcel with the interface token and
 * any arguments, sends it with a blocking transact under its own transaction code, rethrows any
 * exception the remote side wrote, and then reads the result.
 */
package unnamed

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

class AdvertisingIdServiceProxy(val remote: IBinder) : IInterface
{
    override fun asBinder(): IBinder = remote

    @Throws(RemoteException::class)
    fun getAdvertisingId(): String?
    {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try
        {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
            remote.transact(1, data, reply, 0)
            // This must come before the result is read, because it consumes the reply's exception
            // header and throws if the service reported an error.
            reply.readException()
            return reply.readString()
        }
        finally
        {
            // This runs even when transact or readException throws, so both obtained parcels are
            // always recycled.
            reply.recycle()
            data.recycle()
        }
    }

    @Throws(RemoteException::class)
    fun isLimitAdTrackingEnabled(): Boolean
    {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try
        {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
            data.writeInt(1)
            remote.transact(2, data, reply, 0)
            reply.readException()
            // Any nonzero int counts as true.
            return reply.readInt() != 0
        }
        finally
        {
            reply.recycle()
            data.recycle()
        }
    }
}
