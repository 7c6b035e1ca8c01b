/*
 * Parcels an UpdateSeasonTicketEntity through Parceler's identity tracking. write sends a key
 * header, the discount code, the selected type id and the base-class meta info, and read rebuilds
 * the entity in that same order. writeToParcel and CREATOR each begin with a new
 * IdentityCollection. Other wrappers can call the static methods with a shared collection.
 */
package com.brariro.android.entity.seasonTicket;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UpdateSeasonTicketEntity$$Parcelable implements Parcelable, ParcelWrapper<UpdateSeasonTicketEntity> {
    public static final Parcelable.Creator<UpdateSeasonTicketEntity$$Parcelable> CREATOR = new Parcelable.Creator<UpdateSeasonTicketEntity$$Parcelable>() {
        public UpdateSeasonTicketEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts a fresh IdentityCollection.
            return new UpdateSeasonTicketEntity$$Parcelable(UpdateSeasonTicketEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public UpdateSeasonTicketEntity$$Parcelable[] newArray(int size) {
            return new UpdateSeasonTicketEntity$$Parcelable[size];
        }
    };
    private UpdateSeasonTicketEntity updateSeasonTicketEntity;

    public UpdateSeasonTicketEntity$$Parcelable(UpdateSeasonTicketEntity entity) {
        this.updateSeasonTicketEntity = entity;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.updateSeasonTicketEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(UpdateSeasonTicketEntity entity, Parcel parcel, int flags, IdentityCollection collection) {
        // -1 means the instance has not yet been written in this pass. Any other key is written
        // alone as a back-reference, and nothing else follows it.
        int identity = collection.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The order of the writes below must match read; reordering them would feed each string
        // into the wrong field.
        parcel.writeInt(collection.put(entity));
        parcel.writeString(entity.discountCode);
        parcel.writeString(entity.selectedSeasonTicketTypeId);
        // metaInfo lives on BaseDataItemEntity and is reached through the package helper's
        // accessor.
        MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, collection);
    }

    public UpdateSeasonTicketEntity getParcel() {
        return this.updateSeasonTicketEntity;
    }

    public static UpdateSeasonTicketEntity read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A known key returns the instance already read. If the key is only reserved, that
        // instance is unfinished and the read throws.
        if (collection.containsKey(identity)) {
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UpdateSeasonTicketEntity) collection.get(identity);
        }
        // The entity is registered under a reserved key before its fields are read, so references
        // back to it resolve to this object.
        int reservedKey = collection.reserve();
        UpdateSeasonTicketEntity entity = new UpdateSeasonTicketEntity();
        collection.put(reservedKey, entity);
        entity.discountCode = parcel.readString();
        entity.selectedSeasonTicketTypeId = parcel.readString();
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, collection));
        // The entity is stored again under the header key so later back-references from the parcel
        // find it.
        collection.put(identity, entity);
        return entity;
    }
}
