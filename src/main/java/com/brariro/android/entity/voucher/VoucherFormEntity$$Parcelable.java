/*
 * Flattens a VoucherFormEntity, with its nested VoucherEntity and inherited meta info, into an
 * Android Parcel and back using the Parceler runtime. One IdentityCollection is passed down
 * through the nested voucher and meta info writes and reads. As a result every object in the graph
 * gets a key, and a repeated instance is stored once. write and read must visit fields in the same
 * sequence, with the nested voucher's data between validMonths and currencyCode.
 */
package com.brariro.android.entity.voucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VoucherFormEntity$$Parcelable
    implements Parcelable, ParcelWrapper<VoucherFormEntity>
{

  private VoucherFormEntity voucherFormEntity;

  public VoucherFormEntity$$Parcelable(VoucherFormEntity entity) {
    voucherFormEntity = entity;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    VoucherFormEntity$$Parcelable.write(voucherFormEntity, parcel, flags, new IdentityCollection());
  }

  public static void write(VoucherFormEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(entity);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(entity));
      parcel.writeFloat(entity.minimalValue);
      parcel.writeInt(entity.validMonths);
      // Passing the same identityMap keys the voucher in the same space as the form; the voucher's
      // write emits its own key, then its fields or nothing more if already written.
      VoucherEntity$$Parcelable.write(entity.voucher, parcel, flags, identityMap);
      parcel.writeString(entity.currencyCode);
      parcel.writeString(entity.paymentType);
      MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public VoucherFormEntity getParcel() {
    return voucherFormEntity;
  }

  public static final Creator<VoucherFormEntity$$Parcelable> CREATOR = new Creator<VoucherFormEntity$$Parcelable>() {
    @Override
    public VoucherFormEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new VoucherFormEntity$$Parcelable(VoucherFormEntity$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public VoucherFormEntity$$Parcelable[] newArray(int size) {
      return new VoucherFormEntity$$Parcelable[size];
    }
  };

  public static VoucherFormEntity read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (VoucherFormEntity) identityMap.get(identity);
    }
    int reservedIdentity = identityMap.reserve();
    com.brariro.android.entity.voucher.VoucherFormEntity entity = new VoucherFormEntity();
    identityMap.put(reservedIdentity, entity);
    entity.minimalValue = parcel.readFloat();
    entity.validMonths = parcel.readInt();
    // The nested read consumes exactly what VoucherEntity$$Parcelable.write produced, so changing
    // the voucher's fields there shifts every read after this line unless both sides change
    // together.
    entity.voucher = VoucherEntity$$Parcelable.read(parcel, identityMap);
    entity.currencyCode = parcel.readString();
    entity.paymentType = parcel.readString();
    // Meta info is stored through the package helper's setter for the base-class field, mirroring
    // the getter used in write.
    BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, identityMap));
    // identity is bound to the entity only after all nested reads have finished.
    identityMap.put(identity, entity);
    return entity;
  }
}
