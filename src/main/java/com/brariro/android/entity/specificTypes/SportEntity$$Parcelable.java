/*
 * Wraps a SportEntity so it can be written to and rebuilt from an Android Parcel, with its fields
 * always in one fixed order. write and read are static so other wrappers can call them for nested
 * objects while sharing one IdentityCollection. That collection gives each instance an integer
 * key: an object met twice in one graph is written in full once, later only by key, and read back
 * as the same instance. Nullable Integers and the instructor list carry a leading int marker,
 * where -1 means null. Any change to the order in write must be mirrored in read, or every later
 * value is misread.
 */
package com.brariro.android.entity.specificTypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SportEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.brariro.android.entity.specificTypes.SportEntity>
{
  /**
   * The wrapped entity; it is set once in the constructor or by createFromParcel and handed back
   * by getParcel.
   */
  private com.brariro.android.entity.specificTypes.SportEntity sportEntity;

  public SportEntity$$Parcelable(com.brariro.android.entity.specificTypes.SportEntity sportEntity)
  {
    this.sportEntity = sportEntity;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // A fresh IdentityCollection per top-level write means identity sharing only spans this one
    // call.
    com.brariro.android.entity.specificTypes.SportEntity$$Parcelable.write(sportEntity, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first, and a known instance gets only that key. A new one is followed
   * by lengthIncrementMinutes, activity, minLengthMinutes, maxLengthMinutes, name, id, instructors
   * and then the inherited metaInfo.
   */
  public static void write(com.brariro.android.entity.specificTypes.SportEntity sportEntity, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(sportEntity);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(sportEntity);
      parcel.writeInt(identity);
      // Null-marker pattern: a lone -1 for null, otherwise 1 followed by the value; for example,
      // 30 is written as 1, 30.
      if (sportEntity.lengthIncrementMinutes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(sportEntity.lengthIncrementMinutes.intValue());
      }
      // Nested entities go through their own static write with the same identityMap, so an
      // instance shared across the graph is stored only once.
      com.brariro.android.entity.specificTypes.ActivityEntity$$Parcelable.write(sportEntity.activity, parcel, flags, identityMap);
      if (sportEntity.minLengthMinutes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(sportEntity.minLengthMinutes.intValue());
      }
      if (sportEntity.maxLengthMinutes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(sportEntity.maxLengthMinutes.intValue());
      }
      parcel.writeString(sportEntity.name);
      parcel.writeString(sportEntity.id);
      // For the list, the marker doubles as the size: -1 for null, 0 for an empty list, otherwise
      // the count followed by each element in order.
      if (sportEntity.instructors == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(sportEntity.instructors.size());
        for (com.brariro.android.entity.specificTypes.InstructorEntity instructorEntity : sportEntity.instructors) {
          com.brariro.android.entity.specificTypes.InstructorEntity$$Parcelable.write(instructorEntity, parcel, flags, identityMap);
        }
      }
      // metaInfo belongs to the base class and is reached through the package helper's accessor
      // rather than by direct field access.
      com.brariro.android.entity.response.MetaInfoEntity$$Parcelable.write(com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(sportEntity), parcel, flags, identityMap);
    }
  }

  @SuppressWarnings("unchecked")
  public static com.brariro.android.entity.specificTypes.SportEntity read(Parcel parcel, IdentityCollection identityMap)
  {
    // The first int is the identity key; a key already in the map is a back-reference to an
    // instance read earlier.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still only reserved means an instance loop that cannot be resolved, so
      // reading stops with a ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brariro.android.entity.specificTypes.SportEntity) identityMap.get(identity);
    } else {
      // The new, still-empty instance is registered right after its slot is reserved, so that
      // nested reads that refer back to it get this same object.
      int reservation = identityMap.reserve();
      com.brariro.android.entity.specificTypes.SportEntity sportEntity = new com.brariro.android.entity.specificTypes.SportEntity();
      identityMap.put(reservation, sportEntity);
      // The first readInt consumes the marker; only when it is not negative does the second
      // readInt fetch the value. This matches the 1-then-value layout produced by write.
      sportEntity.lengthIncrementMinutes = ((parcel.readInt() < 0) ? null : Integer.valueOf(parcel.readInt()));
      sportEntity.activity = com.brariro.android.entity.specificTypes.ActivityEntity$$Parcelable.read(parcel, identityMap);
      sportEntity.minLengthMinutes = ((parcel.readInt() < 0) ? null : Integer.valueOf(parcel.readInt()));
      sportEntity.maxLengthMinutes = ((parcel.readInt() < 0) ? null : Integer.valueOf(parcel.readInt()));
      sportEntity.name = parcel.readString();
      sportEntity.id = parcel.readString();
      ArrayList<com.brariro.android.entity.specificTypes.InstructorEntity> list;
      // A negative size restores null and zero gives an empty list, so null and empty stay
      // distinct after a round trip.
      int size = parcel.readInt();
      if (size < 0) {
        list = null;
      } else {
        list = new ArrayList<com.brariro.android.entity.specificTypes.InstructorEntity>(size);
        for (int i = 0; i < size; i++) {
          list.add(com.brariro.android.entity.specificTypes.InstructorEntity$$Parcelable.read(parcel, identityMap));
        }
      }
      sportEntity.instructors = list;
      com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(sportEntity, com.brariro.android.entity.response.MetaInfoEntity$$Parcelable.read(parcel, identityMap));
      // Records the instance under the key read from the parcel, so later back-references to that
      // key return it.
      identityMap.put(identity, sportEntity);
      return sportEntity;
    }
  }

  /**
   * Returns 0 because nothing written here needs special content flags such as file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

  public com.brariro.android.entity.specificTypes.SportEntity getParcel()
  {
    return sportEntity;
  }

  /**
   * Android calls CREATOR to rebuild the wrapper; each createFromParcel starts a new
   * IdentityCollection, matching writeToParcel.
   */
  public static final Parcelable.Creator<com.brariro.android.entity.specificTypes.SportEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.brariro.android.entity.specificTypes.SportEntity$$Parcelable>()
  {
    @SuppressWarnings("unchecked")
    public com.brariro.android.entity.specificTypes.SportEntity$$Parcelable createFromParcel(Parcel parcel)
    {
      return new com.brariro.android.entity.specificTypes.SportEntity$$Parcelable(com.brariro.android.entity.specificTypes.SportEntity$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @SuppressWarnings("unchecked")
    public com.brariro.android.entity.specificTypes.SportEntity$$Parcelable[] newArray(int size)
    {
      // Returns an array of nulls with the requested length, as Parcelable.Creator expects.
      return new com.brariro.android.entity.specificTypes.SportEntity$$Parcelable[size];
    }
  };
}
