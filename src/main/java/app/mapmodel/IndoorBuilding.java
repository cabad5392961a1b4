/*
 * Wraps a delegate for an indoor building and forwards each query to it through
 * IndoorBuildingDelegateProxy. Any RemoteException is rethrown as the unchecked
 * RuntimeRemoteException, so callers see no checked exceptions. equals and hashCode are also
 * decided by the remote side. getLevels turns each level binder it receives into an IndoorLevel.
 */
package app.mapmodel;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mapdelegate.IndoorBuildingDelegate;
import mapdelegate.IndoorBuildingDelegateProxy;
import mapdelegate.IndoorLevelDelegate;
import mapdelegate.IndoorLevelDelegateStub;

public final class IndoorBuilding {
   public final IndoorBuildingDelegate delegate;

   public IndoorBuilding(IndoorBuildingDelegate delegate) {
      Preconditions.checkNotNull(delegate, "delegate");
      // Construction also fails when IndoorBuildingShim.INSTANCE is null, even though the shim is
      // not stored.
      Preconditions.checkNotNull(IndoorBuildingShim.INSTANCE, "shim");
      this.delegate = delegate;
   }

   public boolean equals(Object other) {
      if(!(other instanceof IndoorBuilding)) {
         return false;
      } else {
         IndoorBuildingDelegate own;
         IndoorBuildingDelegate theirs;
         try {
            own = this.delegate;
            theirs = ((IndoorBuilding)other).delegate;
            // Two wrappers are equal when the remote object says the delegates match, not when the
            // wrapper objects are the same.
            return ((IndoorBuildingDelegateProxy) own).equalsRemote(theirs);
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }
   }

   public int getActiveLevelIndex() {
      try {
         int index = ((IndoorBuildingDelegateProxy) this.delegate).getActiveLevelIndex();
         return index;
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public int getDefaultLevelIndex() {
      try {
         int index = ((IndoorBuildingDelegateProxy) this.delegate).getDefaultLevelIndex();
         return index;
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public List<IndoorLevel> getLevels() {
      ArrayList<IndoorLevel> levels;
      try {
         // Each call makes a new list, presized to the number of binders. Each binder is turned
         // into a delegate with asInterface and then wrapped.
         List binders = ((IndoorBuildingDelegateProxy) this.delegate).getLevels();
         levels = new ArrayList<>(binders.size());
         Iterator iterator = binders.iterator();

         while(iterator.hasNext()) {
            IndoorLevelDelegate level = IndoorLevelDelegateStub.asInterface((IBinder)iterator.next());
            levels.add(new IndoorLevel(level));
         }
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }

      return levels;
   }

   public int hashCode() {
      try {
         // Taken from the remote object so that it stays consistent with the remote equals.
         int hash = ((IndoorBuildingDelegateProxy) this.delegate).hashCodeRemote();
         return hash;
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public boolean isUnderground() {
      try {
         boolean underground = ((IndoorBuildingDelegateProxy) this.delegate).isUnderground();
         return underground;
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }
}
