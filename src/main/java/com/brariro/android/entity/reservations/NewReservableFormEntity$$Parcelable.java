/*
 * Serializes a NewReservableFormEntity to an Android Parcel and back, and wraps it as a
 * Parcelable. writeToParcel and the CREATOR each start a new IdentityCollection. The static write
 * and read use it to spot a form already handled in the same parcel and pass it on to the sport
 * price and metaInfo helpers. Both methods walk nine fields and then the inherited metaInfo in one
 * fixed order, so a field added to one method must be added at the same place in the other.
 */
package com.brariro.android.entity.reservations;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.SportPriceEntity$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NewReservableFormEntity$$Parcelable
    implements Parcelable, ParcelWrapper<NewReservableFormEntity>
{

    private NewReservableFormEntity newReservableFormEntity;
    public static final Parcelable.Creator<NewReservableFormEntity$$Parcelable> CREATOR = new Creator<NewReservableFormEntity$$Parcelable>() {


        @Override
        public NewReservableFormEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new NewReservableFormEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public NewReservableFormEntity$$Parcelable[] newArray(int size) {
            return new NewReservableFormEntity$$Parcelable[size] ;
        }

    } ;

    public NewReservableFormEntity$$Parcelable(NewReservableFormEntity newReservableFormEntity) {
        this.newReservableFormEntity = newReservableFormEntity;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(newReservableFormEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * If getKey returns anything but -1, the form is already in this parcel and only its handle is
     * written; otherwise put assigns a key that is written first.
     */
    public static void write(NewReservableFormEntity newReservableFormEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int handle = identityCollection .getKey(newReservableFormEntity);
        if (-1 != handle) {
            parcel .writeInt(handle);
            return;
        }
        parcel .writeInt(identityCollection .put(newReservableFormEntity));
        parcel .writeString(newReservableFormEntity .sportId);
        SportPriceEntity$$Parcelable.write(newReservableFormEntity .sportPriceEntity, parcel, flags, identityCollection);
        // startTime is written as a string, while endTime below goes through writeSerializable as
        // a Date, so the two are read back with different calls.
        parcel .writeString(newReservableFormEntity .startTime);
        // tabIndex, minutesOfReservation and personCount are written as plain ints and read back
        // unchanged, including zero or negative values.
        parcel .writeInt(newReservableFormEntity .tabIndex);
        parcel .writeInt(newReservableFormEntity .minutesOfReservation);
        parcel .writeSerializable(newReservableFormEntity .endTime);
        parcel .writeString(newReservableFormEntity .objectId);
        // substitute becomes 1 or 0; on read only 1 gives true.
        parcel .writeInt(((((newReservableFormEntity .substitute))? 1 : 0)));
        parcel .writeInt(newReservableFormEntity .personCount);
        MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(newReservableFormEntity), parcel, flags, identityCollection);
    }

    public static NewReservableFormEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel .readInt();
        // Example: if this identity was registered earlier in the same parcel and is fully built,
        // the existing form is returned and none of its fields are read from the stream.
        if (identityCollection .containsKey(identity)) {
            if (identityCollection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((NewReservableFormEntity) identityCollection .get(identity));
        }
        int key = identityCollection .reserve();
        NewReservableFormEntity newReservableFormEntity = new NewReservableFormEntity();
        // Registering before the nested reads lets the reserved key map to this object while its
        // fields are filled in.
        identityCollection .put(key, newReservableFormEntity);
        newReservableFormEntity .sportId = parcel .readString();
        newReservableFormEntity .sportPriceEntity = SportPriceEntity$$Parcelable.read(parcel, identityCollection);
        newReservableFormEntity .startTime = parcel .readString();
        newReservableFormEntity .tabIndex = parcel .readInt();
        newReservableFormEntity .minutesOfReservation = parcel .readInt();
        newReservableFormEntity .endTime = ((Date) parcel .readSerializable());
        newReservableFormEntity .objectId = parcel .readString();
        newReservableFormEntity .substitute = ((boolean)((parcel .readInt() == 1)));
        newReservableFormEntity .personCount = parcel .readInt();
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(newReservableFormEntity, MetaInfoEntity$$Parcelable.read(parcel, identityCollection));
        identityCollection .put(identity, newReservableFormEntity);
        return newReservableFormEntity;
    }

    @Override
    public NewReservableFormEntity getParcel() {
        return newReservableFormEntity;
    }

}
