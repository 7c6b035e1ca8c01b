/*
 * Parcels a SeasonTicketTypeEntity with Parceler's identity tracking. It is called on its own
 * through CREATOR and writeToParcel, and also from the form wrapper, which passes in its shared
 * IdentityCollection. write emits a key header, then the paid date, price, detail list, name, id,
 * validation array and meta info. read consumes them in the same order into a fresh entity. Price,
 * details and meta info are delegated to their own wrappers with the same collection.
 */
package com.brariro.android.entity.seasonTicket;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.PriceEntity$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SeasonTicketTypeEntity$$Parcelable implements Parcelable, ParcelWrapper<SeasonTicketTypeEntity> {
    public static final Parcelable.Creator<SeasonTicketTypeEntity$$Parcelable> CREATOR = new Parcelable.Creator<SeasonTicketTypeEntity$$Parcelable>() {
        public SeasonTicketTypeEntity$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per top-level unparcel keeps keys from one parcel separate
            // from those of another.
            return new SeasonTicketTypeEntity$$Parcelable(SeasonTicketTypeEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SeasonTicketTypeEntity$$Parcelable[] newArray(int size) {
            return new SeasonTicketTypeEntity$$Parcelable[size];
        }
    };
    private SeasonTicketTypeEntity seasonTicketTypeEntity;

    public SeasonTicketTypeEntity$$Parcelable(SeasonTicketTypeEntity entity) {
        this.seasonTicketTypeEntity = entity;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.seasonTicketTypeEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(SeasonTicketTypeEntity entity, Parcel parcel, int flags, IdentityCollection collection) {
        // -1 means this instance has not been written in the current pass. Any other value is its
        // earlier key, written alone as a back-reference.
        int identity = collection.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key from put is the header that read uses to detect repeats.
        parcel.writeInt(collection.put(entity));
        parcel.writeSerializable(entity.paidDate);
        PriceEntity$$Parcelable.write(entity.price, parcel, flags, collection);
        List<SeasonTicketDetailEntity> list = entity.seasonTickets;
        // -1 marks a null list, so read can tell null from empty.
        if (list == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list.size());
            for (SeasonTicketDetailEntity seasonTicketDetailEntity : entity.seasonTickets) {
                SeasonTicketDetailEntity$$Parcelable.write(seasonTicketDetailEntity, parcel, flags, collection);
            }
        }
        parcel.writeString(entity.name);
        parcel.writeString(entity.id);
        // The validation array is written as -1 for a null array, otherwise its length. Each
        // element then follows as -1 for null, or 1 followed by the value. For example, {5, null}
        // is written as 2, 1, 5, -1.
        if (entity.validation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(entity.validation.length);
            for (Integer num : entity.validation) {
                if (num == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(num.intValue());
                }
            }
        }
        MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, collection);
    }

    public SeasonTicketTypeEntity getParcel() {
        return this.seasonTicketTypeEntity;
    }

    public static SeasonTicketTypeEntity read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A key already in the collection is a back-reference. A key that is still only reserved
        // means that instance is mid-build and cannot be returned, so reading stops.
        if (collection.containsKey(identity)) {
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SeasonTicketTypeEntity) collection.get(identity);
        }
        // Registering the entity before reading its fields lets nested records that refer back to
        // it get this same object.
        int reservedKey = collection.reserve();
        SeasonTicketTypeEntity entity = new SeasonTicketTypeEntity();
        collection.put(reservedKey, entity);
        entity.paidDate = (Date) parcel.readSerializable();
        entity.price = PriceEntity$$Parcelable.read(parcel, collection);
        int size = parcel.readInt();
        // A negative size gives null, and 0 gives an empty list.
        ArrayList<SeasonTicketDetailEntity> list = size < 0 ? null : new ArrayList<SeasonTicketDetailEntity>(size);
        if (size >= 0) {
            for (int i = 0; i < size; i++) {
                list.add(SeasonTicketDetailEntity$$Parcelable.read(parcel, collection));
            }
        }
        entity.seasonTickets = list;
        entity.name = parcel.readString();
        entity.id = parcel.readString();
        int validationSize = parcel.readInt();
        // The array stays null when the written length was -1.
        Integer[] intArray = (Integer[]) null;
        if (validationSize >= 0) {
            intArray = new Integer[validationSize];
            for (int index = 0; index < validationSize; index++) {
                // The flag read in the condition runs before the value read, matching the order
                // write used. So 1, 5 yields 5, and -1 yields null without reading a value.
                intArray[index] = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
            }
        }
        entity.validation = intArray;
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, collection));
        // The entity is also mapped to the key from the parcel header for later back-references.
        collection.put(identity, entity);
        return entity;
    }
}
