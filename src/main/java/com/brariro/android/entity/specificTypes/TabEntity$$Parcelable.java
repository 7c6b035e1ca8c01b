/*
 * Wraps a TabEntity so it can be written to and rebuilt from an Android Parcel. Its static write
 * and read share an IdentityCollection with callers, so a repeated instance is written once and
 * read back as the same object. Fields go out as name, icon, index, id and then the inherited
 * metaInfo, and read consumes them in that same order.
 */
package com.brariro.android.entity.specificTypes;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TabEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.brariro.android.entity.specificTypes.TabEntity>
{
  private com.brariro.android.entity.specificTypes.TabEntity tabEntity;

  public TabEntity$$Parcelable(com.brariro.android.entity.specificTypes.TabEntity tabEntity)
  {
    this.tabEntity = tabEntity;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    com.brariro.android.entity.specificTypes.TabEntity$$Parcelable.write(tabEntity, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first and stops there for an instance already written in this graph;
   * otherwise the fields follow.
   */
  public static void write(com.brariro.android.entity.specificTypes.TabEntity tabEntity, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(tabEntity);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(tabEntity);
      parcel.writeInt(identity);
      parcel.writeString(tabEntity.name);
      // The nested icon goes through its own wrapper with the shared identityMap, so an icon used
      // by several tabs is stored once.
      com.brariro.android.entity.specificTypes.IconEntity$$Parcelable.write(tabEntity.icon, parcel, flags, identityMap);
      // index is a String and is written with writeString like the other text fields.
      parcel.writeString(tabEntity.index);
      parcel.writeString(tabEntity.id);
      com.brariro.android.entity.response.MetaInfoEntity$$Parcelable.write(com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(tabEntity), parcel, flags, identityMap);
    }
  }

  @SuppressWarnings("unchecked")
  public static com.brariro.android.entity.specificTypes.TabEntity read(Parcel parcel, IdentityCollection identityMap)
  {
    // The first int is the identity key; a known key returns the earlier instance, or throws if
    // that key is still only reserved.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brariro.android.entity.specificTypes.TabEntity) identityMap.get(identity);
    } else {
      // The empty instance is registered right after its slot is reserved, so a nested reference
      // back to it during the reads below resolves to it.
      int reservation = identityMap.reserve();
      com.brariro.android.entity.specificTypes.TabEntity tabEntity = new com.brariro.android.entity.specificTypes.TabEntity();
      identityMap.put(reservation, tabEntity);
      tabEntity.name = parcel.readString();
      tabEntity.icon = com.brariro.android.entity.specificTypes.IconEntity$$Parcelable.read(parcel, identityMap);
      tabEntity.index = parcel.readString();
      tabEntity.id = parcel.readString();
      // metaInfo is restored last through the package helper's setter, mirroring its last place in
      // write.
      com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(tabEntity, com.brariro.android.entity.response.MetaInfoEntity$$Parcelable.read(parcel, identityMap));
      // Records the instance under the key read from the parcel for later back-references.
      identityMap.put(identity, tabEntity);
      return tabEntity;
    }
  }

  public int describeContents()
  {
    return 0;
  }

  public com.brariro.android.entity.specificTypes.TabEntity getParcel()
  {
    return tabEntity;
  }

  /**
   * CREATOR rebuilds the wrapper with a new IdentityCollection per call, and newArray returns an
   * array of nulls of the requested length.
   */
  public static final Parcelable.Creator<com.brariro.android.entity.specificTypes.TabEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.brariro.android.entity.specificTypes.TabEntity$$Parcelable>()
  {
    @SuppressWarnings("unchecked")
    public com.brariro.android.entity.specificTypes.TabEntity$$Parcelable createFromParcel(Parcel parcel)
    {
      return new com.brariro.android.entity.specificTypes.TabEntity$$Parcelable(com.brariro.android.entity.specificTypes.TabEntity$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @SuppressWarnings("unchecked")
    public com.brariro.android.entity.specificTypes.TabEntity$$Parcelable[] newArray(int size)
    {
      return new com.brariro.android.entity.specificTypes.TabEntity$$Parcelable[size];
    }
  };
}
