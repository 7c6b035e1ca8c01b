/*
 * Flattens a VoucherEntity into an Android Parcel and back with the Parceler runtime. It tracks
 * instances in an IdentityCollection, so a voucher already written in the same parcel is stored as
 * just its key. The static write and read are shared with wrappers that nest a voucher, such as
 * the voucher form's. They must keep the same field order: key, personName, note, price,
 * validFrom, value.
 */
package com.brariro.android.entity.voucher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VoucherEntity$$Parcelable
    implements Parcelable, ParcelWrapper<VoucherEntity>
{

  private VoucherEntity voucherEntity;

  public VoucherEntity$$Parcelable(VoucherEntity entity) {
    voucherEntity = entity;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    VoucherEntity$$Parcelable.write(voucherEntity, parcel, flags, new IdentityCollection());
  }

  public static void write(VoucherEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(entity);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(entity));
      parcel.writeString(entity.personName);
      parcel.writeString(entity.note);
      parcel.writeFloat(entity.price);
      // validFrom goes out through Java serialization, and read casts the result back to Date.
      parcel.writeSerializable(entity.validFrom);
      parcel.writeFloat(entity.value);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public VoucherEntity getParcel() {
    return voucherEntity;
  }

  public static final Creator<VoucherEntity$$Parcelable> CREATOR = new Creator<VoucherEntity$$Parcelable>() {
    @Override
    public VoucherEntity$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel starts a new collection, so keys from one parcel are never matched
      // against another.
      return new VoucherEntity$$Parcelable(VoucherEntity$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public VoucherEntity$$Parcelable[] newArray(int size) {
      return new VoucherEntity$$Parcelable[size];
    }
  };

  public static VoucherEntity read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen before returns the same instance instead of a copy; a key still reserved is
    // treated as an instance loop and throws ParcelerRuntimeException.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (VoucherEntity) identityMap.get(identity);
    }
    int reservedIdentity = identityMap.reserve();
    com.brariro.android.entity.voucher.VoucherEntity entity = new VoucherEntity();
    identityMap.put(reservedIdentity, entity);
    entity.personName = parcel.readString();
    entity.note = parcel.readString();
    // Reads must follow write's order exactly; swapping price and value here would silently
    // exchange the two floats.
    entity.price = parcel.readFloat();
    entity.validFrom = (Date) parcel.readSerializable();
    entity.value = parcel.readFloat();
    identityMap.put(identity, entity);
    return entity;
  }
}
