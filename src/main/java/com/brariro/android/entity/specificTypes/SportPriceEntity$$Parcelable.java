/*
 * Wraps a SportPriceEntity so it can be written to and rebuilt from an Android Parcel, with its
 * fields in a fixed order. Static write and read share an IdentityCollection with callers, so a
 * repeated instance is stored once and restored as the same object. Primitive floats are written
 * directly and the boolean as an int. The nullable Integer and Float each carry a -1 or 1 marker
 * before their value. read must consume values in exactly the order write produced them.
 */
package com.brariro.android.entity.specificTypes;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SportPriceEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.brariro.android.entity.specificTypes.SportPriceEntity>
{
  private com.brariro.android.entity.specificTypes.SportPriceEntity sportPriceEntity;

  public SportPriceEntity$$Parcelable(com.brariro.android.entity.specificTypes.SportPriceEntity sportPriceEntity)
  {
    this.sportPriceEntity = sportPriceEntity;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    com.brariro.android.entity.specificTypes.SportPriceEntity$$Parcelable.write(sportPriceEntity, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first; a new instance is followed by unitPrice, chargedForPersonCount,
   * chargedForLengthMinutes, price, priceForEpayment, currencyCode and the inherited metaInfo.
   */
  public static void write(com.brariro.android.entity.specificTypes.SportPriceEntity sportPriceEntity, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(sportPriceEntity);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(sportPriceEntity);
      parcel.writeInt(identity);
      parcel.writeFloat(sportPriceEntity.unitPrice);
      // Parcel has no boolean write here, so true is stored as 1 and false as 0.
      parcel.writeInt(sportPriceEntity.chargedForPersonCount ? 1 : 0);
      if (sportPriceEntity.chargedForLengthMinutes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(sportPriceEntity.chargedForLengthMinutes.intValue());
      }
      parcel.writeFloat(sportPriceEntity.price);
      // The nullable Float uses the same marker as the Integer above, but the value after a 1 is
      // written with writeFloat; for example, 12.5 becomes 1, 12.5f.
      if (sportPriceEntity.priceForEpayment == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeFloat(sportPriceEntity.priceForEpayment.floatValue());
      }
      parcel.writeString(sportPriceEntity.currencyCode);
      com.brariro.android.entity.response.MetaInfoEntity$$Parcelable.write(com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(sportPriceEntity), parcel, flags, identityMap);
    }
  }

  @SuppressWarnings("unchecked")
  public static com.brariro.android.entity.specificTypes.SportPriceEntity read(Parcel parcel, IdentityCollection identityMap)
  {
    // A key already in the map returns the earlier instance unless it is still reserved, which
    // signals a loop and throws.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brariro.android.entity.specificTypes.SportPriceEntity) identityMap.get(identity);
    } else {
      // Reserving a slot and registering the empty instance before reading fields lets nested
      // back-references resolve to it.
      int reservation = identityMap.reserve();
      com.brariro.android.entity.specificTypes.SportPriceEntity sportPriceEntity = new com.brariro.android.entity.specificTypes.SportPriceEntity();
      identityMap.put(reservation, sportPriceEntity);
      sportPriceEntity.unitPrice = parcel.readFloat();
      // Only 1 reads back as true, so any other stored int gives false.
      sportPriceEntity.chargedForPersonCount = (parcel.readInt() == 1);
      sportPriceEntity.chargedForLengthMinutes = ((parcel.readInt() < 0) ? null : Integer.valueOf(parcel.readInt()));
      sportPriceEntity.price = parcel.readFloat();
      // The marker decides whether a float follows; a negative marker leaves priceForEpayment null
      // and reads nothing more for it.
      sportPriceEntity.priceForEpayment = ((parcel.readInt() < 0) ? null : Float.valueOf(parcel.readFloat()));
      sportPriceEntity.currencyCode = parcel.readString();
      com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(sportPriceEntity, com.brariro.android.entity.response.MetaInfoEntity$$Parcelable.read(parcel, identityMap));
      // Records the instance under the key read from the parcel so later back-references to it
      // resolve.
      identityMap.put(identity, sportPriceEntity);
      return sportPriceEntity;
    }
  }

  public int describeContents()
  {
    return 0;
  }

  public com.brariro.android.entity.specificTypes.SportPriceEntity getParcel()
  {
    return sportPriceEntity;
  }

  /**
   * Each createFromParcel starts a new IdentityCollection, so shared instances are tracked only
   * within one parcelled object.
   */
  public static final Parcelable.Creator<com.brariro.android.entity.specificTypes.SportPriceEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.brariro.android.entity.specificTypes.SportPriceEntity$$Parcelable>()
  {
    @SuppressWarnings("unchecked")
    public com.brariro.android.entity.specificTypes.SportPriceEntity$$Parcelable createFromParcel(Parcel parcel)
    {
      return new com.brariro.android.entity.specificTypes.SportPriceEntity$$Parcelable(com.brariro.android.entity.specificTypes.SportPriceEntity$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @SuppressWarnings("unchecked")
    public com.brariro.android.entity.specificTypes.SportPriceEntity$$Parcelable[] newArray(int size)
    {
      return new com.brariro.android.entity.specificTypes.SportPriceEntity$$Parcelable[size];
    }
  };
}
