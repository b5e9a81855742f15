/*
 * Writes a SmartConfig's public fields to a Parcel and rebuilds them. The order is smartPort,
 * isTypeSmartConfig, smartPassword, smartHost, smartUsername. A per-call IdentityCollection lets a
 * repeated instance be written once and later referenced by its key.
 */
package com.evravel.instaprize.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SmartConfig$$Parcelable
    implements Parcelable, ParcelWrapper<SmartConfig>
{
  private SmartConfig smartConfig;

  public static final Parcelable.Creator<SmartConfig$$Parcelable> CREATOR = new Parcelable.Creator<SmartConfig$$Parcelable>() {
        @Override
        public SmartConfig$$Parcelable createFromParcel(Parcel parcel) {
            return new SmartConfig$$Parcelable(SmartConfig$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SmartConfig$$Parcelable[] newArray(int size) {
            return new SmartConfig$$Parcelable[size];
        }
    };

  public SmartConfig$$Parcelable(SmartConfig smartConfig) {
    this.smartConfig = smartConfig;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(smartConfig, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already known writes only its key. Otherwise a new key is assigned and written,
   * then the five fields follow.
   */
  public static void write(SmartConfig smartConfig, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(smartConfig);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(smartConfig));
    // The port is written as a raw int, so an unset field goes out as 0 and comes back as 0.
    parcel.writeInt(smartConfig.smartPort);
    // The boolean travels as 1 or 0, and read accepts only 1 as true.
    parcel.writeInt(((smartConfig.isTypeSmartConfig) ? 1 : 0));
    parcel.writeString(smartConfig.smartPassword);
    parcel.writeString(smartConfig.smartHost);
    parcel.writeString(smartConfig.smartUsername);
  }

  @Override
  public SmartConfig getParcel() {
    return smartConfig;
  }

  /**
   * The three strings are read back in the same positions they were written. Swapping two of these
   * reads would silently exchange their values, since nothing in the parcel labels them.
   */
  public static SmartConfig read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((SmartConfig) identityMap.get(identity));
    }
    int key = identityMap.reserve();
    SmartConfig smartConfig = new SmartConfig();
    // The empty object is registered under the reserved key before fields are read, then stored
    // under the parcel's key once complete.
    identityMap.put(key, smartConfig);
    smartConfig.smartPort = parcel.readInt();
    smartConfig.isTypeSmartConfig = (parcel.readInt() == 1);
    smartConfig.smartPassword = parcel.readString();
    smartConfig.smartHost = parcel.readString();
    smartConfig.smartUsername = parcel.readString();
    identityMap.put(identity, smartConfig);
    return smartConfig;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
