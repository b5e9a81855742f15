/*
 * Parceler wrapper for an InstaprizeUser. Each parcel pass uses one IdentityCollection, so an
 * instance written twice comes back as one. write emits an identity and, the first time only,
 * userName and password as strings. read follows the same order and returns the stored instance
 * for any identity it has already built.
 */
package com.evravel.instaprize.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InstaprizeUser$$Parcelable
    implements Parcelable, ParcelWrapper<InstaprizeUser>
{
  private InstaprizeUser instaprizeUser;

  public static final Parcelable.Creator<InstaprizeUser$$Parcelable> CREATOR = new Parcelable.Creator<InstaprizeUser$$Parcelable>() {
        @Override
        public InstaprizeUser$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per parcel, mirroring writeToParcel.
            return new InstaprizeUser$$Parcelable(InstaprizeUser$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public InstaprizeUser$$Parcelable[] newArray(int size) {
            return new InstaprizeUser$$Parcelable[size];
        }
    };

  public InstaprizeUser$$Parcelable(InstaprizeUser instaprizeUser) {
    this.instaprizeUser = instaprizeUser;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(instaprizeUser, parcel, flags, new IdentityCollection());
  }

  /**
   * Parcel order is identity, then userName, password. read depends on this exact sequence.
   */
  public static void write(InstaprizeUser instaprizeUser, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(instaprizeUser);
    // Already written in this pass, so only its identity goes out, and read resolves it to that
    // instance.
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(instaprizeUser));
    parcel.writeString(instaprizeUser.userName);
    parcel.writeString(instaprizeUser.password);
  }

  @Override
  public InstaprizeUser getParcel() {
    return instaprizeUser;
  }

  /**
   * A known identity returns the earlier instance. A reserved one signals a reference loop and
   * throws.
   */
  public static InstaprizeUser read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // An identity still reserved belongs to an instance being built, so this reference points
      // back into itself.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((InstaprizeUser) identityMap.get(identity));
    }
    // Registered under a reserved key while its strings are read, then under the identity from the
    // parcel.
    int key = identityMap.reserve();
    InstaprizeUser instaprizeUser = new InstaprizeUser();
    identityMap.put(key, instaprizeUser);
    instaprizeUser.userName = parcel.readString();
    instaprizeUser.password = parcel.readString();
    identityMap.put(identity, instaprizeUser);
    return instaprizeUser;
  }

  @Override
  public int describeContents() {
    // No file descriptors in the content.
    return 0;
  }
}
