/*
 * Moves an InstaprizeUserList through a Parcel. Its private list field is read and written with
 * Parceler's InjectionUtil, and each element goes to InstaprizeUser$$Parcelable with the same
 * IdentityCollection. A fresh collection is made for each top-level write or read. So a user
 * appearing twice in the list is written once and then as its key, and reading gives back one
 * instance for both positions.
 */
package com.evravel.instaprize.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InstaprizeUserList$$Parcelable
    implements Parcelable, ParcelWrapper<InstaprizeUserList>
{
  private InstaprizeUserList instaprizeUserList;

  public static final Parcelable.Creator<InstaprizeUserList$$Parcelable> CREATOR = new Parcelable.Creator<InstaprizeUserList$$Parcelable>() {
        @Override
        public InstaprizeUserList$$Parcelable createFromParcel(Parcel parcel) {
            return new InstaprizeUserList$$Parcelable(InstaprizeUserList$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public InstaprizeUserList$$Parcelable[] newArray(int size) {
            return new InstaprizeUserList$$Parcelable[size];
        }
    };

  public InstaprizeUserList$$Parcelable(InstaprizeUserList instaprizeUserList) {
    this.instaprizeUserList = instaprizeUserList;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(instaprizeUserList, parcel, flags, new IdentityCollection());
  }

  /**
   * The leading int is either an existing key, with nothing else written, or a newly assigned key
   * followed by the list.
   */
  public static void write(InstaprizeUserList instaprizeUserList, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(instaprizeUserList);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(instaprizeUserList));
    // A null list writes count -1 and no elements. Otherwise the size is written, then each
    // element in iteration order; for example [a, b] writes 2, a, b.
    if ((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.evravel.instaprize.model.InstaprizeUser>>(), InstaprizeUserList.class, instaprizeUserList, "instaprizeUserList") == null)) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.evravel.instaprize.model.InstaprizeUser>>(), InstaprizeUserList.class, instaprizeUserList, "instaprizeUserList").size());
      for (InstaprizeUser instaprizeUser : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.evravel.instaprize.model.InstaprizeUser>>(), InstaprizeUserList.class, instaprizeUserList, "instaprizeUserList")) {
        InstaprizeUser$$Parcelable.write(instaprizeUser, parcel, flags, identityMap);
      }
    }
  }

  @Override
  public InstaprizeUserList getParcel() {
    return instaprizeUserList;
  }

  /**
   * Reads in the same order write used: the identity, then the count, then each element.
   */
  public static InstaprizeUserList read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((InstaprizeUserList) identityMap.get(identity));
    }
    // The empty holder is registered under the reserved key before any elements are read, so an
    // element that points back to it receives this instance.
    int key = identityMap.reserve();
    InstaprizeUserList instaprizeUserList = new InstaprizeUserList();
    identityMap.put(key, instaprizeUserList);
    List<InstaprizeUser> list = null;
    int count = parcel.readInt();
    // A negative count means the list was null when written, and 0 yields an empty ArrayList.
    if (count < 0) {
      list = null;
    } else {
      list = new ArrayList<InstaprizeUser>(count);
      for (int i = 0; i < count; i++) {
        list.add(InstaprizeUser$$Parcelable.read(parcel, identityMap));
      }
    }
    // The field is private, so it is set through reflection rather than through the setter.
    InjectionUtil.setField(InstaprizeUserList.class, instaprizeUserList, "instaprizeUserList", list);
    // Registers the holder under the key read from the parcel, so later references to that key
    // resolve to it.
    identityMap.put(identity, instaprizeUserList);
    return instaprizeUserList;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
