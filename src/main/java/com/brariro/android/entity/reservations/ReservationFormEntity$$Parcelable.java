/*
 * Flattens a ReservationFormEntity into an Android Parcel and rebuilds it, so it can be placed in
 * a Bundle or Intent. write and read walk the same sequence: identity key, sports list, selected
 * sport, place name, free capacity, three nullable length limits, five flags, cancel fee, the
 * waiting flag, edit fee, and finally the base metaInfo. Both pass one IdentityCollection down to
 * the SportEntity, PriceEntity and MetaInfoEntity wrappers, so instance sharing is tracked across
 * the whole parcel. writeToParcel and CREATOR each start a fresh collection, which keeps writer
 * and reader keys in step.
 */
package com.brariro.android.entity.reservations;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.PriceEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.SportEntity;
import com.brariro.android.entity.specificTypes.SportEntity$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ReservationFormEntity, written as part of ReservationDetailEntity. Write
 * and read must keep the same field order.
 */
public class ReservationFormEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ReservationFormEntity>
{

    /**
     * The wrapped form, written by writeToParcel and returned by getParcel; read builds a new
     * entity instead of filling this field.
     */
    private ReservationFormEntity reservationFormEntity;
    /**
     * Android looks up this static field by the name CREATOR to rebuild the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<ReservationFormEntity$$Parcelable> CREATOR = new Creator<ReservationFormEntity$$Parcelable>() {


        @Override
        public ReservationFormEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own collection, so handles from one parcel never
            // resolve against another.
            return new ReservationFormEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ReservationFormEntity$$Parcelable[] newArray(int size) {
            return new ReservationFormEntity$$Parcelable[size] ;
        }

    } ;

    public ReservationFormEntity$$Parcelable(ReservationFormEntity reservationFormEntity) {
        this.reservationFormEntity = reservationFormEntity;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per call numbers handles from scratch, matching the collection that
        // createFromParcel starts.
        write(reservationFormEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * Static so that an enclosing wrapper can write this form inline and pass its own collection,
     * which keeps shared instances tracked across the outer object as well.
     */
    public static void write(ReservationFormEntity reservationFormEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // An already-written instance is replaced by its handle, so the selected sport that is
        // also in the sports list comes back as one instance.
        int handle = identityCollection .getKey(reservationFormEntity);
        // getKey returns -1 for an instance not yet written; for any other value only this one int
        // is stored, and read must find that key already registered.
        if (-1 != handle) {
            parcel .writeInt(handle);
            return;
        }
        // put registers the instance and returns its new key before any field is written, so a
        // repeat reference met during the nested writes becomes a handle.
        parcel .writeInt(identityCollection .put(reservationFormEntity));
        // A null list is written as size -1, an empty one as 0.
        if (reservationFormEntity .sports == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(reservationFormEntity .sports.size());
            // Each element passes through SportEntity$$Parcelable's identity check with the shared
            // collection.
            for (SportEntity sportEntity : reservationFormEntity .sports) {
                SportEntity$$Parcelable.write(sportEntity, parcel, flags, identityCollection);
            }
        }
        // The selected sport is written after the list, and the reader resolves a handle only to
        // an instance it has already rebuilt, so this order has to hold on both sides.
        SportEntity$$Parcelable.write(reservationFormEntity .selectedSport, parcel, flags, identityCollection);
        parcel .writeString(reservationFormEntity .placeName);
        parcel .writeInt(reservationFormEntity .freeCapacity);
        // A nullable Integer is written as -1 for null, or 1 followed by the value.
        if (reservationFormEntity .minLengthMinutes == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            // For minLengthMinutes 30 this writes 1 and then 30; for null it writes only -1, so
            // the field takes one or two ints.
            parcel .writeInt(reservationFormEntity .minLengthMinutes);
        }
        if (reservationFormEntity .maxLengthMinutes == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(reservationFormEntity .maxLengthMinutes);
        }
        if (reservationFormEntity .lengthIncrementMinutes == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(reservationFormEntity .lengthIncrementMinutes);
        }
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel .writeInt(((((reservationFormEntity .sportEditable))? 1 : 0)));
        parcel .writeInt(((((reservationFormEntity .personCountEditable))? 1 : 0)));
        parcel .writeInt(((((reservationFormEntity .lengthEditable))? 1 : 0)));
        parcel .writeInt(((((reservationFormEntity .paymentEnabled))? 1 : 0)));
        parcel .writeInt(((((reservationFormEntity .reservationBlocked))? 1 : 0)));
        // The fees go through PriceEntity$$Parcelable with the same collection, so sharing is
        // tracked for them too.
        PriceEntity$$Parcelable.write(reservationFormEntity .cancelFee, parcel, flags, identityCollection);
        parcel .writeInt(((((reservationFormEntity .waitingCancelEnabled))? 1 : 0)));
        PriceEntity$$Parcelable.write(reservationFormEntity .editFee, parcel, flags, identityCollection);
        // metaInfo belongs to BaseDataItemEntity and is reached through the package helper instead
        // of directly; it is the last value of the layout.
        MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(reservationFormEntity), parcel, flags, identityCollection);
    }

    /**
     * Consumes exactly the values write produced and in the same order; if either method changes
     * order or count, every later field is read from the wrong position.
     */
    public static ReservationFormEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel .readInt();
        // A key that is already present means the instance appeared earlier in this parcel and
        // only its handle was stored.
        if (identityCollection .containsKey(identity)) {
            // A key that is reserved but not yet filled points back at an object still being
            // built; reading stops with ParcelerRuntimeException.
            if (identityCollection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ReservationFormEntity) identityCollection .get(identity));
        }
        // The entity is created with its no-argument constructor and kept under a newly reserved
        // key while its fields are read one by one.
        int key = identityCollection .reserve();
        ReservationFormEntity reservationFormEntity = new ReservationFormEntity();
        identityCollection .put(key, reservationFormEntity);
        int sportsSize = parcel .readInt();
        ArrayList<SportEntity> sports;
        // A negative size restores null rather than an empty list; a size of 0 gives an empty
        // list.
        if (sportsSize < 0) {
            sports = null;
        } else {
            sports = new ArrayList<SportEntity>(sportsSize);
            for (int i = 0; i < sportsSize; i++) {
                sports.add(SportEntity$$Parcelable.read(parcel, identityCollection));
            }
        }
        reservationFormEntity .sports = sports;
        reservationFormEntity .selectedSport = SportEntity$$Parcelable.read(parcel, identityCollection);
        reservationFormEntity .placeName = parcel .readString();
        reservationFormEntity .freeCapacity = parcel .readInt();
        // The value int is read only when the marker is not negative, mirroring write.
        int minLengthMarker = parcel .readInt();
        reservationFormEntity .minLengthMinutes = minLengthMarker < 0 ? null : parcel .readInt();
        int maxLengthMarker = parcel .readInt();
        reservationFormEntity .maxLengthMinutes = maxLengthMarker < 0 ? null : parcel .readInt();
        int lengthIncrementMarker = parcel .readInt();
        reservationFormEntity .lengthIncrementMinutes = lengthIncrementMarker < 0 ? null : parcel .readInt();
        // Any int other than 1 reads as false.
        reservationFormEntity .sportEditable = ((boolean)((parcel .readInt() == 1)));
        reservationFormEntity .personCountEditable = ((boolean)((parcel .readInt() == 1)));
        reservationFormEntity .lengthEditable = ((boolean)((parcel .readInt() == 1)));
        reservationFormEntity .paymentEnabled = ((boolean)((parcel .readInt() == 1)));
        reservationFormEntity .reservationBlocked = ((boolean)((parcel .readInt() == 1)));
        reservationFormEntity .cancelFee = PriceEntity$$Parcelable.read(parcel, identityCollection);
        reservationFormEntity .waitingCancelEnabled = ((boolean)((parcel .readInt() == 1)));
        reservationFormEntity .editFee = PriceEntity$$Parcelable.read(parcel, identityCollection);
        // Counterpart of the helper getter used in write; sets the base class's metaInfo on the
        // rebuilt form.
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(reservationFormEntity, MetaInfoEntity$$Parcelable.read(parcel, identityCollection));
        // The entity is registered under the key read from the parcel only after all its fields
        // are read; later handles with that key then return this same instance.
        identityCollection .put(identity, reservationFormEntity);
        return reservationFormEntity;
    }

    @Override
    public ReservationFormEntity getParcel() {
        // Returns the wrapped entity itself, not a copy.
        return reservationFormEntity;
    }

}
