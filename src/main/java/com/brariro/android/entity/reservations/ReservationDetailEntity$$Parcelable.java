/*
 * Converts a ReservationDetailEntity to an Android Parcel and back using Parceler's
 * IdentityCollection. Within one pass, an object that was already written is sent again only as
 * its integer key. write emits the fields in a fixed order, and read must consume them in exactly
 * that order. The nested form, reservation and meta info are handled by their own wrappers' static
 * write and read. Those calls share the same IdentityCollection, so shared references stay
 * deduplicated across the whole graph. The inherited metaInfo field is reached through the package
 * helper accessors.
 */
package com.brariro.android.entity.reservations;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReservationDetailEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ReservationDetailEntity>
{

  private ReservationDetailEntity reservationDetailEntity;

  public ReservationDetailEntity$$Parcelable(ReservationDetailEntity reservationDetailEntity) {
    this.reservationDetailEntity = reservationDetailEntity;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection is made for each top-level write, so identity keys only mean
    // something within this one parcel.
    write(reservationDetailEntity, parcel, flags, new IdentityCollection());
  }

  public static void write(ReservationDetailEntity reservationDetailEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // getKey returns -1 for an object not yet written in this pass; any other value means only the
    // key is sent and read resolves it to the earlier instance.
    int identity = identityCollection.getKey(reservationDetailEntity);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the key and it is written first, so any later reference to this same object,
      // even from a nested entity, shrinks to this key.
      parcel.writeInt(identityCollection.put(reservationDetailEntity));
      // The order of fields here is the wire format: read must mirror it one for one, so adding or
      // moving a field means changing both methods together.
      parcel.writeInt(reservationDetailEntity.applyCodeResult);
      ReservationFormEntity$$Parcelable.write(reservationDetailEntity.reservationForm, parcel, flags, identityCollection);
      ReservationEntity$$Parcelable.write(reservationDetailEntity.reservation, parcel, flags, identityCollection);
      parcel.writeString(reservationDetailEntity.applyCodeMessage);
      MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(reservationDetailEntity), parcel, flags, identityCollection);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ReservationDetailEntity getParcel() {
    return reservationDetailEntity;
  }

  public static final Parcelable.Creator<ReservationDetailEntity$$Parcelable> CREATOR = new Parcelable.Creator<ReservationDetailEntity$$Parcelable>() {
    @Override
    public ReservationDetailEntity$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts its own collection, matching the one that writeToParcel
      // created.
      return new ReservationDetailEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ReservationDetailEntity$$Parcelable[] newArray(int size) {
      return new ReservationDetailEntity$$Parcelable[size];
    }
  };

  public static ReservationDetailEntity read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known key means this object was already built, or is still being built, earlier in this
    // parcel.
    if (identityCollection.containsKey(identity)) {
      // A reserved key has no finished instance yet, so returning it would hand back a half-read
      // object; Parceler reports this as an instance loop instead.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ReservationDetailEntity) identityCollection.get(identity);
    }
    // The empty instance is registered under a reserved key before its fields are read, so nested
    // reads that point back to it get this same object instead of recursing.
    int key = identityCollection.reserve();
    ReservationDetailEntity reservationDetailEntity = new ReservationDetailEntity();
    identityCollection.put(key, reservationDetailEntity);
    reservationDetailEntity.applyCodeResult = parcel.readInt();
    reservationDetailEntity.reservationForm = ReservationFormEntity$$Parcelable.read(parcel, identityCollection);
    reservationDetailEntity.reservation = ReservationEntity$$Parcelable.read(parcel, identityCollection);
    reservationDetailEntity.applyCodeMessage = parcel.readString();
    BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(reservationDetailEntity, MetaInfoEntity$$Parcelable.read(parcel, identityCollection));
    // The instance is also stored under the key read from the parcel, which is the key that later
    // back-references carry.
    identityCollection.put(identity, reservationDetailEntity);
    return reservationDetailEntity;
  }
}
