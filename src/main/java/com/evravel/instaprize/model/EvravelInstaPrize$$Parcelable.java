/*
 * Writes an EvravelInstaPrize to a Parcel and reads it back through its public fields. An
 * IdentityCollection started for each writeToParcel or createFromParcel lets a repeated instance
 * be written as just its key. The order on the wire is date, instaUrl, asilSayi, isBasarili,
 * yedekSayi, mentionSayi, and read must follow it.
 */
package com.evravel.instaprize.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EvravelInstaPrize$$Parcelable
    implements Parcelable, ParcelWrapper<EvravelInstaPrize>
{
  private EvravelInstaPrize evravelInstaPrize;

  public static final Parcelable.Creator<EvravelInstaPrize$$Parcelable> CREATOR = new Parcelable.Creator<EvravelInstaPrize$$Parcelable>() {
        @Override
        public EvravelInstaPrize$$Parcelable createFromParcel(Parcel parcel) {
            return new EvravelInstaPrize$$Parcelable(EvravelInstaPrize$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public EvravelInstaPrize$$Parcelable[] newArray(int size) {
            return new EvravelInstaPrize$$Parcelable[size];
        }
    };

  public EvravelInstaPrize$$Parcelable(EvravelInstaPrize evravelInstaPrize) {
    this.evravelInstaPrize = evravelInstaPrize;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(evravelInstaPrize, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in the map writes only its key and returns. A new instance is registered,
   * its key written, and then its six fields.
   */
  public static void write(EvravelInstaPrize evravelInstaPrize, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(evravelInstaPrize);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(evravelInstaPrize));
    parcel.writeString(evravelInstaPrize.date);
    parcel.writeString(evravelInstaPrize.instaUrl);
    parcel.writeString(evravelInstaPrize.asilSayi);
    // The flag is written as the int 1 or 0. read treats only 1 as true, so any other int comes
    // back false.
    parcel.writeInt(((evravelInstaPrize.isBasarili) ? 1 : 0));
    parcel.writeString(evravelInstaPrize.yedekSayi);
    parcel.writeString(evravelInstaPrize.mentionSayi);
  }

  @Override
  public EvravelInstaPrize getParcel() {
    return evravelInstaPrize;
  }

  /**
   * Returns the cached instance when the leading key is known, and throws if that key is only
   * reserved. Otherwise it builds a new object and fills fields in write order.
   */
  public static EvravelInstaPrize read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((EvravelInstaPrize) identityMap.get(identity));
    }
    // The empty object is registered under a reserved key before its fields are read, following
    // the same pattern as the wrappers that hold lists.
    int key = identityMap.reserve();
    EvravelInstaPrize evravelInstaPrize = new EvravelInstaPrize();
    identityMap.put(key, evravelInstaPrize);
    evravelInstaPrize.date = parcel.readString();
    evravelInstaPrize.instaUrl = parcel.readString();
    evravelInstaPrize.asilSayi = parcel.readString();
    evravelInstaPrize.isBasarili = (parcel.readInt() == 1);
    evravelInstaPrize.yedekSayi = parcel.readString();
    evravelInstaPrize.mentionSayi = parcel.readString();
    // Stores the object under the key read from the parcel, so a later occurrence of that key
    // returns this instance.
    identityMap.put(identity, evravelInstaPrize);
    return evravelInstaPrize;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
