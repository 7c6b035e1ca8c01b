/*
 * Turns a SubstituteEntity into a Parcel and back through the Parceler runtime's
 * IdentityCollection. write emits the instance key, then id, sport, start and end time, state,
 * price and meta info, and read takes them in that same order. Sport, price and meta info go to
 * their own Parcelable helpers with the same collection. Within one collection, a repeated entity
 * is written as its key alone and read back as the stored instance.
 */
package com.brariro.android.entity.substitute;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.PriceEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.SportEntity$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SubstituteEntity, which the substitute detail screen receives in its
 * intent. Write and read must keep the same field order.
 */
public class SubstituteEntity$$Parcelable
    implements Parcelable, ParcelWrapper<SubstituteEntity>
{

    private SubstituteEntity substituteEntity;
    /**
     * Each parcel is read with a new IdentityCollection, so keys from one parcel never match
     * instances of another.
     */
    public static final Parcelable.Creator<SubstituteEntity$$Parcelable> CREATOR = new Creator<SubstituteEntity$$Parcelable>() {


        @Override
        public SubstituteEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new SubstituteEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SubstituteEntity$$Parcelable[] newArray(int size) {
            return new SubstituteEntity$$Parcelable[size] ;
        }

    } ;

    public SubstituteEntity$$Parcelable(SubstituteEntity substituteEntity) {
        this.substituteEntity = substituteEntity;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(substituteEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(SubstituteEntity substituteEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key other than -1 means this instance was already written under this collection, so
        // only that key goes out.
        int handle = identityCollection .getKey(substituteEntity);
        if (-1 != handle) {
            parcel .writeInt(handle);
            return;
        }
        // put returns the new key, which is written first so read can tell a new instance from a
        // repeat.
        parcel .writeInt(identityCollection .put(substituteEntity));
        parcel .writeString(substituteEntity .id);
        SportEntity$$Parcelable.write(substituteEntity .sport, parcel, flags, identityCollection);
        // A null Date passes through writeSerializable and comes back null.
        parcel .writeSerializable(substituteEntity .startTime);
        parcel .writeSerializable(substituteEntity .endTime);
        parcel .writeString(substituteEntity .state);
        PriceEntity$$Parcelable.write(substituteEntity .price, parcel, flags, identityCollection);
        // Meta info is reached through the package helper and written last, so read must take it
        // last.
        MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(substituteEntity), parcel, flags, identityCollection);
    }

    public static SubstituteEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel .readInt();
        if (identityCollection .containsKey(identity)) {
            if (identityCollection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SubstituteEntity) identityCollection .get(identity));
        }
        // The empty entity is registered under a reserved key before sport and price are read, so
        // a nested reference back to it resolves to this object.
        int key = identityCollection .reserve();
        SubstituteEntity substituteEntity = new SubstituteEntity();
        identityCollection .put(key, substituteEntity);
        substituteEntity .id = parcel .readString();
        substituteEntity .sport = SportEntity$$Parcelable.read(parcel, identityCollection);
        substituteEntity .startTime = ((Date) parcel .readSerializable());
        substituteEntity .endTime = ((Date) parcel .readSerializable());
        substituteEntity .state = parcel .readString();
        substituteEntity .price = PriceEntity$$Parcelable.read(parcel, identityCollection);
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(substituteEntity, MetaInfoEntity$$Parcelable.read(parcel, identityCollection));
        // Re-registers the entity under the key taken from the parcel, the key that a repeat in
        // write would carry.
        identityCollection .put(identity, substituteEntity);
        return substituteEntity;
    }

    @Override
    public SubstituteEntity getParcel() {
        return substituteEntity;
    }

}
