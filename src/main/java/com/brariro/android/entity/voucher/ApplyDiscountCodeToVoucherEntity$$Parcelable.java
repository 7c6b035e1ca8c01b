/*
 * Flattens an ApplyDiscountCodeToVoucherEntity into an Android Parcel and rebuilds it with the
 * Parceler runtime. An IdentityCollection tracks instances, so an entity already written in the
 * same parcel is stored as just its integer key. writeToParcel and the CREATOR each start a fresh
 * collection and hand off to the static write and read. Other wrappers can call those static
 * methods with a shared collection when this entity is nested. The field order in write must match
 * read exactly: key, discountCode, then the base-class meta info.
 */
package com.brariro.android.entity.voucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ApplyDiscountCodeToVoucherEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ApplyDiscountCodeToVoucherEntity>
{

  private ApplyDiscountCodeToVoucherEntity applyDiscountCodeToVoucherEntity;

  public ApplyDiscountCodeToVoucherEntity$$Parcelable(ApplyDiscountCodeToVoucherEntity entity) {
    applyDiscountCodeToVoucherEntity = entity;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ApplyDiscountCodeToVoucherEntity$$Parcelable.write(applyDiscountCodeToVoucherEntity, parcel, flags, new IdentityCollection());
  }

  public static void write(ApplyDiscountCodeToVoucherEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet in the collection; any other value means it was
    // already written in this parcel, so only that key is written.
    int identity = identityMap.getKey(entity);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(entity));
      parcel.writeString(entity.discountCode);
      // metaInfo belongs to the base entity and is fetched through the package helper's getter;
      // its own wrapper appends a key and fields after discountCode.
      MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public ApplyDiscountCodeToVoucherEntity getParcel() {
    return applyDiscountCodeToVoucherEntity;
  }

  public static final Parcelable.Creator<ApplyDiscountCodeToVoucherEntity$$Parcelable> CREATOR = new Parcelable.Creator<ApplyDiscountCodeToVoucherEntity$$Parcelable>() {
    @Override
    public ApplyDiscountCodeToVoucherEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new ApplyDiscountCodeToVoucherEntity$$Parcelable(ApplyDiscountCodeToVoucherEntity$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ApplyDiscountCodeToVoucherEntity$$Parcelable[] newArray(int size) {
      return new ApplyDiscountCodeToVoucherEntity$$Parcelable[size];
    }
  };

  public static ApplyDiscountCodeToVoucherEntity read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen before returns the same instance, so shared references stay shared; a key still
    // reserved is treated by the library as an instance loop and stops the read.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ApplyDiscountCodeToVoucherEntity) identityMap.get(identity);
    }
    // The new entity is held under a reserved key while its fields are read, and identity is bound
    // to it only at the end, after the nested meta info read.
    int reservedIdentity = identityMap.reserve();
    com.brariro.android.entity.voucher.ApplyDiscountCodeToVoucherEntity entity = new ApplyDiscountCodeToVoucherEntity();
    identityMap.put(reservedIdentity, entity);
    entity.discountCode = parcel.readString();
    BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, identityMap));
    identityMap.put(identity, entity);
    return entity;
  }
}
