/*
 * Writes a MyReservationEntity into an Android Parcel and rebuilds it, wrapping the entity as a
 * Parcelable. The static write and read share one IdentityCollection per parcel, created by
 * writeToParcel or the CREATOR, and pass it to the nested price, instructor, sport, object and
 * metaInfo helpers. Fields are handled in one fixed order that mixes strings, 1/0 ints for
 * booleans, serialized dates and nested entities, and both methods must keep that order in step. A
 * reservation met twice in one parcel is written as its handle and read back as the same instance.
 */
package com.brariro.android.entity.reservations;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.InstructorEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.ObjectEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.PriceEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.SportEntity$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MyReservationEntity$$Parcelable
    implements Parcelable, ParcelWrapper<MyReservationEntity>
{

    /**
     * The wrapped reservation, returned unchanged by getParcel.
     */
    private MyReservationEntity myReservationEntity;
    public static final Parcelable.Creator<MyReservationEntity$$Parcelable> CREATOR = new Creator<MyReservationEntity$$Parcelable>() {


        @Override
        public MyReservationEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new MyReservationEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MyReservationEntity$$Parcelable[] newArray(int size) {
            return new MyReservationEntity$$Parcelable[size] ;
        }

    } ;

    public MyReservationEntity$$Parcelable(MyReservationEntity myReservationEntity) {
        this.myReservationEntity = myReservationEntity;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(myReservationEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * A handle other than -1 means this reservation is already in the parcel, so only that int is
     * written and every field is skipped.
     */
    public static void write(MyReservationEntity myReservationEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int handle = identityCollection .getKey(myReservationEntity);
        if (-1 != handle) {
            parcel .writeInt(handle);
            return;
        }
        parcel .writeInt(identityCollection .put(myReservationEntity));
        parcel .writeString(myReservationEntity .note);
        // Each boolean here is written as 1 for true and 0 for false; read maps 1 back to true and
        // any other int to false.
        parcel .writeInt(((((myReservationEntity .shared))? 1 : 0)));
        parcel .writeInt(((((myReservationEntity .payAllowed))? 1 : 0)));
        parcel .writeString(myReservationEntity .substituteId);
        // cancelFee and price both go through the PriceEntity helper with the same collection, at
        // separate positions in the order, and read fills them at those same positions.
        PriceEntity$$Parcelable.write(myReservationEntity .cancelFee, parcel, flags, identityCollection);
        parcel .writeInt(((((myReservationEntity .substitute))? 1 : 0)));
        // personCount is written as a raw int with no range check, so zero or negative values pass
        // through unchanged.
        parcel .writeInt(myReservationEntity .personCount);
        parcel .writeInt(((((myReservationEntity .createdFromSubstitute))? 1 : 0)));
        // Each of the four Date fields goes through writeSerializable, so a null date is read back
        // as null before the cast to Date.
        parcel .writeSerializable(myReservationEntity .paidDate);
        InstructorEntity$$Parcelable.write(myReservationEntity .instructor, parcel, flags, identityCollection);
        parcel .writeSerializable(myReservationEntity .canceledDate);
        parcel .writeInt(((((myReservationEntity .editAllowed))? 1 : 0)));
        PriceEntity$$Parcelable.write(myReservationEntity .price, parcel, flags, identityCollection);
        parcel .writeSerializable(myReservationEntity .startTime);
        parcel .writeString(myReservationEntity .id);
        parcel .writeSerializable(myReservationEntity .endTime);
        parcel .writeString(myReservationEntity .state);
        SportEntity$$Parcelable.write(myReservationEntity .sport, parcel, flags, identityCollection);
        ObjectEntity$$Parcelable.write(myReservationEntity .object, parcel, flags, identityCollection);
        // metaInfo from the base class is fetched through the helper's accessor and written last,
        // so read sets it last as well.
        MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(myReservationEntity), parcel, flags, identityCollection);
    }

    public static MyReservationEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel .readInt();
        if (identityCollection .containsKey(identity)) {
            // The stream named an identity that is reserved but not yet filled, meaning an object
            // refers back to one still under construction; reading cannot resolve that and throws.
            if (identityCollection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((MyReservationEntity) identityCollection .get(identity));
        }
        int key = identityCollection .reserve();
        MyReservationEntity myReservationEntity = new MyReservationEntity();
        // The new reservation is registered under the reserved key before any nested read, so the
        // nested readers see that key in the collection while its fields are being filled.
        identityCollection .put(key, myReservationEntity);
        myReservationEntity .note = parcel .readString();
        myReservationEntity .shared = ((boolean)((parcel .readInt() == 1)));
        myReservationEntity .payAllowed = ((boolean)((parcel .readInt() == 1)));
        myReservationEntity .substituteId = parcel .readString();
        myReservationEntity .cancelFee = PriceEntity$$Parcelable.read(parcel, identityCollection);
        myReservationEntity .substitute = ((boolean)((parcel .readInt() == 1)));
        myReservationEntity .personCount = parcel .readInt();
        myReservationEntity .createdFromSubstitute = ((boolean)((parcel .readInt() == 1)));
        myReservationEntity .paidDate = ((Date) parcel .readSerializable());
        myReservationEntity .instructor = InstructorEntity$$Parcelable.read(parcel, identityCollection);
        myReservationEntity .canceledDate = ((Date) parcel .readSerializable());
        myReservationEntity .editAllowed = ((boolean)((parcel .readInt() == 1)));
        myReservationEntity .price = PriceEntity$$Parcelable.read(parcel, identityCollection);
        myReservationEntity .startTime = ((Date) parcel .readSerializable());
        myReservationEntity .id = parcel .readString();
        myReservationEntity .endTime = ((Date) parcel .readSerializable());
        myReservationEntity .state = parcel .readString();
        myReservationEntity .sport = SportEntity$$Parcelable.read(parcel, identityCollection);
        myReservationEntity .object = ObjectEntity$$Parcelable.read(parcel, identityCollection);
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(myReservationEntity, MetaInfoEntity$$Parcelable.read(parcel, identityCollection));
        // Stored again under the identity read from the stream, so a later handle with that value
        // in the same parcel returns this instance.
        identityCollection .put(identity, myReservationEntity);
        return myReservationEntity;
    }

    @Override
    public MyReservationEntity getParcel() {
        return myReservationEntity;
    }

}
