/*
 * Turns a SeasonTicketDetailEntity into a Parcel and back for Android's Parcelable mechanism,
 * using the Parceler runtime's IdentityCollection to track instances. writeToParcel and the
 * CREATOR each start a fresh collection and pass it into write or read. Those methods pass the
 * same collection on to the history item and meta info writers and readers. Within one collection,
 * a detail entity that was already written goes out again only as its key. Lists and the
 * validation array are written as a size prefix followed by their items.
 */
package com.brariro.android.entity.seasonTicket;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.myAccount.SeasonTicketUsageHistoryEntity;
import com.brariro.android.entity.myAccount.SeasonTicketUsageHistoryEntity$$Parcelable;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SeasonTicketDetailEntity; the field order in write and read must match
 * exactly, because each value is read back by position alone.
 */
public class SeasonTicketDetailEntity$$Parcelable implements Parcelable, ParcelWrapper<SeasonTicketDetailEntity> {
    /**
     * Android uses this to rebuild the wrapper on the receiving side; each call starts with an
     * empty IdentityCollection, so no keys carry over between parcels.
     */
    public static final Parcelable.Creator<SeasonTicketDetailEntity$$Parcelable> CREATOR = new Parcelable.Creator<SeasonTicketDetailEntity$$Parcelable>() {
        public SeasonTicketDetailEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new SeasonTicketDetailEntity$$Parcelable(SeasonTicketDetailEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SeasonTicketDetailEntity$$Parcelable[] newArray(int size) {
            return new SeasonTicketDetailEntity$$Parcelable[size];
        }
    };
    private SeasonTicketDetailEntity seasonTicketDetailEntity;

    public SeasonTicketDetailEntity$$Parcelable(SeasonTicketDetailEntity entity) {
        this.seasonTicketDetailEntity = entity;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.seasonTicketDetailEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the key, id, name, both dates, both impulse counts, validation, sport names, product
     * names, history items and then meta info, in the order read expects. The entity must not be
     * null, because its fields are read without a check.
     */
    public static void write(SeasonTicketDetailEntity entity, Parcel parcel, int flags, IdentityCollection collection) {
        int identity = collection.getKey(entity);
        // A repeated instance is written as its identity key only.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The identity key comes first so read can register the instance before reading the nested
        // history items.
        parcel.writeInt(collection.put(entity));
        parcel.writeString(entity.id);
        parcel.writeString(entity.name);
        // writeSerializable accepts a null Date, so a missing bound comes back as null after the
        // round trip.
        parcel.writeSerializable(entity.validFrom);
        parcel.writeSerializable(entity.validTo);
        parcel.writeInt(entity.impulsesInitial);
        parcel.writeInt(entity.impulsesActual);
        if (entity.validation == null) {
            // -1 stands for a null validation array; otherwise its length follows, then one entry
            // per element, each -1 for null or 1 followed by the value.
            parcel.writeInt(-1);
        } else {
            // Example: validation {3, null} is written as the ints 2, 1, 3, -1.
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
        List<String> sportNames = entity.sportNames;
        if (sportNames == null) {
            // -1 stands for a null list; 0 is an empty one.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(sportNames.size());
            for (String sportName : entity.sportNames) {
                parcel.writeString(sportName);
            }
        }
        List<String> productNames = entity.productNames;
        if (productNames == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(productNames.size());
            for (String productName : entity.productNames) {
                parcel.writeString(productName);
            }
        }
        List<SeasonTicketUsageHistoryEntity> historyItems = entity.historyItems;
        if (historyItems == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(historyItems.size());
            for (SeasonTicketUsageHistoryEntity historyItem : entity.historyItems) {
                // The shared collection is passed on so the history item writer can look up
                // instances already written in this parcel.
                SeasonTicketUsageHistoryEntity$$Parcelable.write(historyItem, parcel, flags, collection);
            }
        }
        // metaInfo belongs to BaseDataItemEntity and is reached through the package helper rather
        // than directly; it is written last, so read must take it last.
        MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, collection);
    }

    public SeasonTicketDetailEntity getParcel() {
        return this.seasonTicketDetailEntity;
    }

    /**
     * Reads fields in the order write produced them. A key already in the collection means this
     * instance was restored earlier in the parcel, so that instance is returned and no fields are
     * read.
     */
    public static SeasonTicketDetailEntity read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        if (collection.containsKey(identity)) {
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SeasonTicketDetailEntity) collection.get(identity);
        }
        // A key is reserved and the empty entity is registered before any field is read, so a
        // nested read that refers back to this entity finds it.
        int reservedKey = collection.reserve();
        SeasonTicketDetailEntity entity = new SeasonTicketDetailEntity();
        collection.put(reservedKey, entity);
        entity.id = parcel.readString();
        entity.name = parcel.readString();
        entity.validFrom = (Date) parcel.readSerializable();
        entity.validTo = (Date) parcel.readSerializable();
        entity.impulsesInitial = parcel.readInt();
        entity.impulsesActual = parcel.readInt();
        // Example: the ints 2, 1, 3, -1 give size 2, then 1 and 3 for index 0 (value 3), then -1
        // for index 1 (null), so validation is {3, null}; a leading -1 leaves the array null.
        int validationSize = parcel.readInt();
        Integer[] intArray = (Integer[]) null;
        if (validationSize >= 0) {
            intArray = new Integer[validationSize];
            for (int index = 0; index < validationSize; index++) {
                // The first readInt is the null marker; only when it is not negative is a second
                // int read as the value.
                intArray[index] = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
            }
        }
        entity.validation = intArray;
        int sportNamesSize = parcel.readInt();
        // A negative size gives a null list and skips the loop, so null and empty lists stay
        // distinct after the round trip.
        ArrayList<String> sportNames = sportNamesSize < 0 ? null : new ArrayList<String>(sportNamesSize);
        if (sportNamesSize >= 0) {
            for (int i = 0; i < sportNamesSize; i++) {
                sportNames.add(parcel.readString());
            }
        }
        entity.sportNames = sportNames;
        int productNamesSize = parcel.readInt();
        ArrayList<String> productNames = productNamesSize < 0 ? null : new ArrayList<String>(productNamesSize);
        if (productNamesSize >= 0) {
            for (int i = 0; i < productNamesSize; i++) {
                productNames.add(parcel.readString());
            }
        }
        entity.productNames = productNames;
        int historyItemsSize = parcel.readInt();
        ArrayList<SeasonTicketUsageHistoryEntity> historyItems = historyItemsSize < 0 ? null : new ArrayList<SeasonTicketUsageHistoryEntity>(historyItemsSize);
        if (historyItemsSize >= 0) {
            for (int i = 0; i < historyItemsSize; i++) {
                // History items are read with the same collection and in the order write passed
                // them.
                historyItems.add(SeasonTicketUsageHistoryEntity$$Parcelable.read(parcel, collection));
            }
        }
        entity.historyItems = historyItems;
        // Meta info comes last, matching write, and is stored through the package helper's setter.
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, collection));
        // Registers the finished entity under the key read from the parcel, the key that a repeat
        // in write would carry.
        collection.put(identity, entity);
        return entity;
    }
}
