/*
 * Flattens an EvravelInstaPastPrizes into an Android Parcel and rebuilds it, reaching its private
 * fields through Parceler's InjectionUtil reflection helpers. The CREATOR and writeToParcel each
 * start a fresh IdentityCollection and pass it into the static read and write. Those pass it on to
 * EvravelInstagramUser$$Parcelable, so a user seen twice in one parcel is written once and
 * afterwards referenced by key. The order on the wire is yedekWinnerList, date, asilWinnerList,
 * imageCode, and read must consume the fields in exactly that order.
 */
package com.evravel.instaprize.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evravel.instaprize.feature.confirmprize.EvravelInstagramUser;
import com.evravel.instaprize.feature.confirmprize.EvravelInstagramUser$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EvravelInstaPastPrizes$$Parcelable
    implements Parcelable, ParcelWrapper<EvravelInstaPastPrizes>
{
  private EvravelInstaPastPrizes evravelInstaPastPrizes;

  /**
   * Android calls this to rebuild the wrapper. Each top-level read gets its own
   * IdentityCollection, so keys are shared only within that one parcel.
   */
  public static final Parcelable.Creator<EvravelInstaPastPrizes$$Parcelable> CREATOR = new Parcelable.Creator<EvravelInstaPastPrizes$$Parcelable>() {
        @Override
        public EvravelInstaPastPrizes$$Parcelable createFromParcel(Parcel parcel) {
            return new EvravelInstaPastPrizes$$Parcelable(EvravelInstaPastPrizes$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public EvravelInstaPastPrizes$$Parcelable[] newArray(int size) {
            return new EvravelInstaPastPrizes$$Parcelable[size];
        }
    };

  public EvravelInstaPastPrizes$$Parcelable(EvravelInstaPastPrizes evravelInstaPastPrizes) {
    this.evravelInstaPastPrizes = evravelInstaPastPrizes;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(evravelInstaPastPrizes, parcel, flags, new IdentityCollection());
  }

  /**
   * The first int written is an identity. An object already in the map emits just its existing key
   * and returns. Otherwise put assigns a new key, which is written before the fields.
   */
  public static void write(EvravelInstaPastPrizes evravelInstaPastPrizes, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(evravelInstaPastPrizes);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(evravelInstaPastPrizes));
    // A null list is written as count -1 so that read can restore null instead of an empty list.
    // Example: a list of two users writes 2 and then each user's own record; an empty list writes
    // 0 and nothing after it.
    if ((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.evravel.instaprize.feature.confirmprize.EvravelInstagramUser>>(), EvravelInstaPastPrizes.class, evravelInstaPastPrizes, "yedekWinnerList") == null)) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.evravel.instaprize.feature.confirmprize.EvravelInstagramUser>>(), EvravelInstaPastPrizes.class, evravelInstaPastPrizes, "yedekWinnerList").size());
      for (EvravelInstagramUser yedekWinner : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.evravel.instaprize.feature.confirmprize.EvravelInstagramUser>>(), EvravelInstaPastPrizes.class, evravelInstaPastPrizes, "yedekWinnerList")) {
        EvravelInstagramUser$$Parcelable.write(yedekWinner, parcel, flags, identityMap);
      }
    }
    // date sits between the two lists, and moving this line would shift the layout that read
    // expects.
    parcel.writeString(InjectionUtil.getField(java.lang.String.class, EvravelInstaPastPrizes.class, evravelInstaPastPrizes, "date"));
    if ((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.evravel.instaprize.feature.confirmprize.EvravelInstagramUser>>(), EvravelInstaPastPrizes.class, evravelInstaPastPrizes, "asilWinnerList") == null)) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.evravel.instaprize.feature.confirmprize.EvravelInstagramUser>>(), EvravelInstaPastPrizes.class, evravelInstaPastPrizes, "asilWinnerList").size());
      for (EvravelInstagramUser asilWinner : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.evravel.instaprize.feature.confirmprize.EvravelInstagramUser>>(), EvravelInstaPastPrizes.class, evravelInstaPastPrizes, "asilWinnerList")) {
        EvravelInstagramUser$$Parcelable.write(asilWinner, parcel, flags, identityMap);
      }
    }
    // imageCode is the last value of the record, and read takes it last as well.
    parcel.writeString(InjectionUtil.getField(java.lang.String.class, EvravelInstaPastPrizes.class, evravelInstaPastPrizes, "imageCode"));
  }

  @Override
  public EvravelInstaPastPrizes getParcel() {
    return evravelInstaPastPrizes;
  }

  /**
   * Mirrors write. The leading int is either a key already seen in this parcel, in which case the
   * cached instance is returned, or a new key whose fields follow.
   */
  public static EvravelInstaPastPrizes read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still only reserved has no instance yet, so read throws instead of returning
      // a placeholder or recursing without end.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((EvravelInstaPastPrizes) identityMap.get(identity));
    }
    // The empty instance is stored under a reserved key before the lists are read. A nested entry
    // that refers back to this object then resolves to this same instance.
    int key = identityMap.reserve();
    EvravelInstaPastPrizes evravelInstaPastPrizes = new EvravelInstaPastPrizes();
    identityMap.put(key, evravelInstaPastPrizes);
    List<EvravelInstagramUser> yedekWinnerList = null;
    int yedekCount = parcel.readInt();
    // A negative count restores null, matching the -1 that write uses. Example: -1 gives null, 0
    // gives an empty ArrayList, and 3 reads three users in order.
    if (yedekCount < 0) {
      yedekWinnerList = null;
    } else {
      yedekWinnerList = new ArrayList<EvravelInstagramUser>(yedekCount);
      for (int i = 0; i < yedekCount; i++) {
        yedekWinnerList.add(EvravelInstagramUser$$Parcelable.read(parcel, identityMap));
      }
    }
    InjectionUtil.setField(EvravelInstaPastPrizes.class, evravelInstaPastPrizes, "yedekWinnerList", yedekWinnerList);
    InjectionUtil.setField(EvravelInstaPastPrizes.class, evravelInstaPastPrizes, "date", parcel.readString());
    List<EvravelInstagramUser> asilWinnerList = null;
    int asilCount = parcel.readInt();
    if (asilCount < 0) {
      asilWinnerList = null;
    } else {
      asilWinnerList = new ArrayList<EvravelInstagramUser>(asilCount);
      for (int i = 0; i < asilCount; i++) {
        asilWinnerList.add(EvravelInstagramUser$$Parcelable.read(parcel, identityMap));
      }
    }
    InjectionUtil.setField(EvravelInstaPastPrizes.class, evravelInstaPastPrizes, "asilWinnerList", asilWinnerList);
    InjectionUtil.setField(EvravelInstaPastPrizes.class, evravelInstaPastPrizes, "imageCode", parcel.readString());
    // Records the finished instance under the key read from the parcel, so later references to
    // that key return this object.
    identityMap.put(identity, evravelInstaPastPrizes);
    return evravelInstaPastPrizes;
  }

  @Override
  public int describeContents() {
    // Nothing special such as a file descriptor is written, so no content flags are reported.
    return 0;
  }
}
