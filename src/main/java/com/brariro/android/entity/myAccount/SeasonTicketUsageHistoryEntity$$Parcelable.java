package com.brariro.android.entity.myAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for SeasonTicketUsageHistoryEntity; write and read must keep the same field
 * order.
 */
public class SeasonTicketUsageHistoryEntity$$Parcelable
    implements Parcelable, ParcelWrapper<SeasonTicketUsageHistoryEntity>
{

    /**
     * getParcel returns this same instance.
     */
    private SeasonTicketUsageHistoryEntity seasonTicketUsageHistoryEntity;

    public SeasonTicketUsageHistoryEntity$$Parcelable(SeasonTicketUsageHistoryEntity entity) {
        seasonTicketUsageHistoryEntity = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per top-level write; repeats are collapsed only within one parcel.
        write(seasonTicketUsageHistoryEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(SeasonTicketUsageHistoryEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An instance already written to this parcel is written again only as its key.
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns and returns the key, written ahead of the fields.
            parcel.writeInt(identityMap.put(entity));
            parcel.writeString(entity.title);
            // date goes through writeSerializable, so a null date survives the round trip.
            parcel.writeSerializable(entity.date);
            // value is an int both ways; changing its type on one side shifts metaInfo.
            parcel.writeInt(entity.value);
            // The inherited metaInfo goes last, through the package helper.
            MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SeasonTicketUsageHistoryEntity getParcel() {
        return seasonTicketUsageHistoryEntity;
    }

    public static final Parcelable.Creator<SeasonTicketUsageHistoryEntity$$Parcelable> CREATOR = new Parcelable.Creator<SeasonTicketUsageHistoryEntity$$Parcelable>() {

        @Override
        public SeasonTicketUsageHistoryEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Read starts its own map, matching write.
            return new SeasonTicketUsageHistoryEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SeasonTicketUsageHistoryEntity$$Parcelable[] newArray(int size) {
            return new SeasonTicketUsageHistoryEntity$$Parcelable[size];
        }
    };

    // Reads the fields in exactly the order write emits them.
    public static SeasonTicketUsageHistoryEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means a reference back into an instance that is still being read.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A key seen before returns the instance already built, so shared references stay
            // shared.
            return (SeasonTicketUsageHistoryEntity) identityMap.get(identity);
        }
        // The instance is registered before its fields are read, so nested references resolve to it.
        int key = identityMap.reserve();
        SeasonTicketUsageHistoryEntity entity = new SeasonTicketUsageHistoryEntity();
        identityMap.put(key, entity);
        // The field order here must match write: title, date, value, then metaInfo.
        entity.title = parcel.readString();
        entity.date = (Date) parcel.readSerializable();
        entity.value = parcel.readInt();
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, identityMap));
        // Records the parcel's key for the finished instance, for later back-references.
        identityMap.put(identity, entity);
        return entity;
    }
}
