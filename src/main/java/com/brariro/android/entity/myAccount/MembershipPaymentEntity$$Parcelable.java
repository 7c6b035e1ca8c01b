/*
 * Flattens a MembershipPaymentEntity into an Android Parcel and rebuilds it from one.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to
 * the static write and read, which MyMembershipEntity$$Parcelable also calls directly with its own
 * shared map for each repayment. Every instance is preceded by an int key, and a key seen before
 * stands for an instance already in the parcel. The ten own fields and then metaInfo go out and
 * come back in one fixed order, so a new field must be added at the same place in both methods.
 */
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
 * Parceler wrapper for MembershipPaymentEntity; write and read must keep the same field order.
 */
public class MembershipPaymentEntity$$Parcelable
    implements Parcelable, ParcelWrapper<MembershipPaymentEntity>
{

    /**
     * The wrapped entity, handed back unchanged by getParcel.
     */
    private MembershipPaymentEntity membershipPaymentEntity;

    public MembershipPaymentEntity$$Parcelable(MembershipPaymentEntity entity) {
        membershipPaymentEntity = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new map per top-level write makes keys start afresh for each parcel.
        write(membershipPaymentEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(MembershipPaymentEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An instance already written to this parcel is written again only as its key.
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new key, which read later uses to
            // register the rebuilt object.
            parcel.writeInt(identityMap.put(entity));
            parcel.writeString(entity.id);
            // writeSerializable accepts null, so an unpaid entry's null paidDate and any other
            // missing date come back as null.
            parcel.writeSerializable(entity.periodFrom);
            parcel.writeSerializable(entity.periodTo);
            parcel.writeSerializable(entity.dueDate);
            parcel.writeFloat(entity.amount);
            parcel.writeSerializable(entity.paidDate);
            // The boolean travels as an int, 1 for true and 0 for false, and read turns it back
            // with == 1.
            parcel.writeInt(entity.payAllowed ? 1 : 0);
            parcel.writeString(entity.myMembershipEntityId);
            parcel.writeString(entity.currencyCode);
            parcel.writeString(entity.paymentType);
            // The inherited metaInfo goes last, through the package helper.
            MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        // The entity carries no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public MembershipPaymentEntity getParcel() {
        return membershipPaymentEntity;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper on the receiving side.
     */
    public static final Parcelable.Creator<MembershipPaymentEntity$$Parcelable> CREATOR = new Parcelable.Creator<MembershipPaymentEntity$$Parcelable>() {

        @Override
        public MembershipPaymentEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Reading uses a fresh map, matching the fresh map that writeToParcel started with.
            return new MembershipPaymentEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MembershipPaymentEntity$$Parcelable[] newArray(int size) {
            return new MembershipPaymentEntity$$Parcelable[size];
        }
    };

    // Reads the fields in exactly the order write emits them.
    public static MembershipPaymentEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means a reference back into an instance that is still being read.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The same instance read earlier is returned, so an entry referenced twice in one
            // parcel stays one object after reading.
            return (MembershipPaymentEntity) identityMap.get(identity);
        }
        // The instance is registered before its fields are read, so nested references resolve to it.
        int key = identityMap.reserve();
        // The no-argument constructor must exist, since the fields are filled one by one after
        // creation.
        MembershipPaymentEntity entity = new MembershipPaymentEntity();
        identityMap.put(key, entity);
        entity.id = parcel.readString();
        entity.periodFrom = (Date) parcel.readSerializable();
        entity.periodTo = (Date) parcel.readSerializable();
        entity.dueDate = (Date) parcel.readSerializable();
        entity.amount = parcel.readFloat();
        entity.paidDate = (Date) parcel.readSerializable();
        // Any value other than 1 reads as false.
        entity.payAllowed = parcel.readInt() == 1;
        entity.myMembershipEntityId = parcel.readString();
        entity.currencyCode = parcel.readString();
        entity.paymentType = parcel.readString();
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, identityMap));
        // Maps the key written in the parcel to the finished instance, so later back-references in
        // this parcel return it.
        identityMap.put(identity, entity);
        return entity;
    }
}
