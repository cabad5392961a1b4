/*
 * Wraps a delegate for one floor of an indoor building and forwards each call through
 * IndoorLevelDelegateProxy, turning RemoteException into RuntimeRemoteException. Equality and hash
 * codes come from the remote side, so wrappers built separately for the same remote level compare
 * equal.
 */
package app.mapmodel;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import mapdelegate.IndoorLevelDelegate;
import mapdelegate.IndoorLevelDelegateProxy;

public final class IndoorLevel {
   public final IndoorLevelDelegate delegate;

   public IndoorLevel(IndoorLevelDelegate delegate) {
      // A null delegate fails here at construction, not later at the first remote call.
      this.delegate = Preconditions.checkNotNull(delegate);
   }

   public final void activate() {
      try {
         ((IndoorLevelDelegateProxy) this.delegate).activate();
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public final boolean equals(Object other) {
      if(!(other instanceof IndoorLevel)) {
         return false;
      } else {
         IndoorLevelDelegate own;
         IndoorLevelDelegate theirs;
         try {
            own = this.delegate;
            theirs = ((IndoorLevel)other).delegate;
            // The remote object compares itself with the other wrapper's delegate.
            return ((IndoorLevelDelegateProxy) own).equalsRemote(theirs);
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }
   }

   public final String getName() {
      try {
         String name = ((IndoorLevelDelegateProxy) this.delegate).getName();
         return name;
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public final String getShortName() {
      try {
         String shortName = ((IndoorLevelDelegateProxy) this.delegate).getShortName();
         return shortName;
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public final int hashCode() {
      try {
         // Taken from the remote object so that it matches equalsRemote.
         int hash = ((IndoorLevelDelegateProxy) this.delegate).hashCodeRemote();
         return hash;
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }
}
