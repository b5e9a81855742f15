/*
 * Parceler wrapper that carries an EvravelInstagramUser through an Android Parcel. writeToParcel
 * and CREATOR each begin a fresh IdentityCollection and hand off to the static write and read,
 * which number each object once per pass. The first write of an object puts its identity and then
 * its four strings, while any repeat puts the identity alone. read turns a known identity back
 * into the same instance.
 */
package com.evravel.instaprize.feature.confirmprize;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EvravelInstagramUser$$Parcelable
    implements Parcelable, ParcelWrapper<EvravelInstagramUser>
{
  private EvravelInstagramUser evravelInstagramUser;

  /**
   * Android rebuilds the wrapper through this, and the new IdentityCollection keeps identities
   * from carrying over between parcels.
   */
  public static final Parcelable.Creator<EvravelInstagramUser$$Parcelable> CREATOR = new Parcelable.Creator<EvravelInstagramUser$$Parcelable>() {
        @Override
        public EvravelInstagramUser$$Parcelable createFromParcel(Parcel parcel) {
            return new EvravelInstagramUser$$Parcelable(EvravelInstagramUser$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public EvravelInstagramUser$$Parcelable[] newArray(int size) {
            return new EvravelInstagramUser$$Parcelable[size];
        }
    };

  public EvravelInstagramUser$$Parcelable(EvravelInstagramUser evravelInstagramUser) {
    this.evravelInstagramUser = evravelInstagramUser;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(evravelInstagramUser, parcel, flags, new IdentityCollection());
  }

  /**
   * Parcel order is identity, then username, full_name, profile_pic_id, profile_pic_url. read depends on this exact sequence.
   */
  public static void write(EvravelInstagramUser evravelInstagramUser, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the object has not been written in this pass yet.
    int identity = identityMap.getKey(evravelInstagramUser);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    // put assigns the next identity, and writing it ahead of the fields lets read learn it first.
    parcel.writeInt(identityMap.put(evravelInstagramUser));
    parcel.writeString(evravelInstagramUser.username);
    parcel.writeString(evravelInstagramUser.full_name);
    parcel.writeString(evravelInstagramUser.profile_pic_id);
    parcel.writeString(evravelInstagramUser.profile_pic_url);
  }

  @Override
  public EvravelInstagramUser getParcel() {
    return evravelInstagramUser;
  }

  /**
   * A known identity returns the earlier instance. A reserved one signals a reference loop and
   * throws.
   */
  public static EvravelInstagramUser read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((EvravelInstagramUser) identityMap.get(identity));
    }
    // The new instance is registered under a reserved key before its fields are read. At the end
    // it is stored under the parcel's identity, the number that later back-references carry.
    int key = identityMap.reserve();
    EvravelInstagramUser evravelInstagramUser = new EvravelInstagramUser();
    identityMap.put(key, evravelInstagramUser);
    evravelInstagramUser.username = parcel.readString();
    evravelInstagramUser.full_name = parcel.readString();
    evravelInstagramUser.profile_pic_id = parcel.readString();
    evravelInstagramUser.profile_pic_url = parcel.readString();
    identityMap.put(identity, evravelInstagramUser);
    return evravelInstagramUser;
  }

  @Override
  public int describeContents() {
    // 0 means the content holds no file descriptors.
    return 0;
  }
}
