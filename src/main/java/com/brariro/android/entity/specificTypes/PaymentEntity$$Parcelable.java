/*
 * Serialises a PaymentEntity to an Android Parcel and back. The instance wrapper hands its entity
 * to the static write with a new IdentityCollection. The CREATOR calls the static read with
 * another new collection and wraps the result. Within one operation, the collection records each
 * instance under an int key, so a payment reached twice is emitted as a full record once and then
 * as its key. The record layout is key, amount, discountCode, id, type, url and metaInfo, and
 * write and read must agree on it field by field.
 */
package com.brariro.android.entity.specificTypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public class PaymentEntity$$Parcelable
    implements Parcelable, ParcelWrapper<PaymentEntity>
{

    // The wrapped payment; writeToParcel serialises it and getParcel hands the same reference
    // back.
    private PaymentEntity paymentEntity$$0;

    public PaymentEntity$$Parcelable(PaymentEntity paymentEntity$$2) {
        paymentEntity$$0 = paymentEntity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(paymentEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    // Unseen instances get a fresh key from put, and instances already seen are written as their
    // key only. Null strings are carried by writeString and come back as null from readString.
    public static void write(PaymentEntity paymentEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(paymentEntity$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(paymentEntity$$1));
            parcel$$1 .writeString(paymentEntity$$1 .amount);
            parcel$$1 .writeString(paymentEntity$$1 .discountCode);
            parcel$$1 .writeString(paymentEntity$$1 .id);
            parcel$$1 .writeString(paymentEntity$$1 .type);
            parcel$$1 .writeString(paymentEntity$$1 .url);
            MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(paymentEntity$$1), parcel$$1, flags$$0, identityMap$$1);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public PaymentEntity getParcel() {
        return paymentEntity$$0;
    }

    // Android calls the CREATOR to rebuild the wrapper. Each call reads one payment with its own
    // new identity map, so keys from separate parcels never mix.
    public static final Parcelable.Creator<PaymentEntity$$Parcelable> CREATOR = new Creator<PaymentEntity$$Parcelable>() {


        @Override
        public PaymentEntity$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new PaymentEntity$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public PaymentEntity$$Parcelable[] newArray(int size) {
            return new PaymentEntity$$Parcelable[size] ;
        }
    }
    ;

    // Reads the key, then either returns the instance already mapped to it, throws if that key is
    // reserved but unfilled, or builds a new payment.
    public static PaymentEntity read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PaymentEntity) identityMap$$2 .get(identity$$2));
        } else {
            int key$$1 = identityMap$$2 .reserve();
            PaymentEntity paymentEntity$$3 = new PaymentEntity() ;
            // Stored under the reserved key before any fields are read, so nested metaInfo reads
            // using the same map can find it.
            identityMap$$2 .put(key$$1, paymentEntity$$3);
            paymentEntity$$3 .amount = parcel$$4 .readString();
            paymentEntity$$3 .discountCode = parcel$$4 .readString();
            paymentEntity$$3 .id = parcel$$4 .readString();
            paymentEntity$$3 .type = parcel$$4 .readString();
            paymentEntity$$3 .url = parcel$$4 .readString();
            BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(paymentEntity$$3, MetaInfoEntity$$Parcelable.read(parcel$$4, identityMap$$2));
            // Maps the parcel's key to the completed payment for any later key-only references.
            identityMap$$2 .put(identity$$2, paymentEntity$$3);
            return paymentEntity$$3;
        }
    }

}
