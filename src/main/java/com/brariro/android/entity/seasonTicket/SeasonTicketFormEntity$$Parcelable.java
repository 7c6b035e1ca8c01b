/*
 * Wraps a SeasonTicketFormEntity so it can travel in an Android Parcel, using Parceler's
 * identity-tracking scheme. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and hand off to the static write and read. Nested wrappers also call those
 * static methods with a shared collection, so an instance referenced twice is written once and
 * read back as one object. write and read must walk the fields in exactly the same order. The
 * nested type entities and the base-class meta info go through their own wrappers.
 */
package com.brariro.android.entity.seasonTicket;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SeasonTicketFormEntity$$Parcelable implements Parcelable, ParcelWrapper<SeasonTicketFormEntity> {
    public static final Parcelable.Creator<SeasonTicketFormEntity$$Parcelable> CREATOR = new Parcelable.Creator<SeasonTicketFormEntity$$Parcelable>() {
        public SeasonTicketFormEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets its own IdentityCollection, so back-references never
            // span two separate parcels.
            return new SeasonTicketFormEntity$$Parcelable(SeasonTicketFormEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SeasonTicketFormEntity$$Parcelable[] newArray(int size) {
            return new SeasonTicketFormEntity$$Parcelable[size];
        }
    };
    private SeasonTicketFormEntity seasonTicketFormEntity;

    public SeasonTicketFormEntity$$Parcelable(SeasonTicketFormEntity entity) {
        this.seasonTicketFormEntity = entity;
    }

    public int describeContents() {
        // Zero tells Android that the written data holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.seasonTicketFormEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(SeasonTicketFormEntity entity, Parcel parcel, int flags, IdentityCollection collection) {
        // getKey returns -1 for an instance not yet written in this pass. Any other value is the
        // key it got earlier, which is written alone as a back-reference so shared or cyclic
        // objects are not duplicated.
        int identity = collection.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // On a first visit the entity is stored, and its new key is written as the header that
        // read checks.
        parcel.writeInt(collection.put(entity));
        // Field order from here must match read exactly; swapping two writes would shift every
        // later value into the wrong field.
        SeasonTicketTypeEntity$$Parcelable.write(entity.selectedSeasonTicketType, parcel, flags, collection);
        parcel.writeInt(entity.applyCodeResult);
        parcel.writeString(entity.discountCode);
        parcel.writeSerializable(entity.validFrom);
        parcel.writeString(entity.applyCodeMessage);
        List<SeasonTicketTypeEntity> list = entity.seasonTicketTypeList;
        // A null list is marked by -1 and an empty one by 0, so read can restore either. A list of
        // two types writes 2, then two type records.
        if (list == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list.size());
            for (SeasonTicketTypeEntity seasonTicketTypeEntity : entity.seasonTicketTypeList) {
                SeasonTicketTypeEntity$$Parcelable.write(seasonTicketTypeEntity, parcel, flags, collection);
            }
        }
        parcel.writeString(entity.paymentType);
        // The metaInfo field belongs to BaseDataItemEntity and is reached through the package
        // helper's accessor.
        MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, collection);
    }

    public SeasonTicketFormEntity getParcel() {
        return this.seasonTicketFormEntity;
    }

    public static SeasonTicketFormEntity read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A known key is a back-reference to an instance already read. If that key is still only
        // reserved, the instance is still being built, so the read stops with an exception instead
        // of returning it.
        if (collection.containsKey(identity)) {
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SeasonTicketFormEntity) collection.get(identity);
        }
        // The new entity is registered before its fields are read, so nested records that point
        // back to it resolve to this same object.
        int reservedKey = collection.reserve();
        SeasonTicketFormEntity entity = new SeasonTicketFormEntity();
        collection.put(reservedKey, entity);
        entity.selectedSeasonTicketType = SeasonTicketTypeEntity$$Parcelable.read(parcel, collection);
        entity.applyCodeResult = parcel.readInt();
        entity.discountCode = parcel.readString();
        entity.validFrom = (Date) parcel.readSerializable();
        entity.applyCodeMessage = parcel.readString();
        int size = parcel.readInt();
        // A negative size restores null, and 0 gives an empty list.
        ArrayList<SeasonTicketTypeEntity> list = size < 0 ? null : new ArrayList<SeasonTicketTypeEntity>(size);
        if (size >= 0) {
            for (int i = 0; i < size; i++) {
                list.add(SeasonTicketTypeEntity$$Parcelable.read(parcel, collection));
            }
        }
        entity.seasonTicketTypeList = list;
        entity.paymentType = parcel.readString();
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, collection));
        // The entity is also stored under the key that write put in the header, so later
        // back-references using that key find it.
        collection.put(identity, entity);
        return entity;
    }
}
