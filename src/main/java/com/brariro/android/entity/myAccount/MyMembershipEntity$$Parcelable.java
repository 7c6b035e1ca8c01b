package com.brariro.android.entity.myAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.PriceEntity;
import com.brariro.android.entity.specificTypes.PriceEntity$$Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for MyMembershipEntity; write and read must keep the same field order. The
 * price and the repayments go through their own wrappers and share the identity map.
 */
public class MyMembershipEntity$$Parcelable
    implements Parcelable, ParcelWrapper<MyMembershipEntity>
{

    /**
     * getParcel returns this same instance.
     */
    private MyMembershipEntity myMembershipEntity;

    public MyMembershipEntity$$Parcelable(MyMembershipEntity entity) {
        myMembershipEntity = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per top-level write; the nested price and repayments reuse it.
        write(myMembershipEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(MyMembershipEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An instance already written to this parcel is written again only as its key.
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key goes first so read can register the instance before its fields.
            parcel.writeInt(identityMap.put(entity));
            parcel.writeString(entity.id);
            parcel.writeString(entity.title);
            // The price is written in place, not as a separate parcelable, and must be read back
            // at this same point.
            PriceEntity$$Parcelable.write(entity.price, parcel, flags, identityMap);
            parcel.writeSerializable(entity.validFrom);
            parcel.writeSerializable(entity.validTo);
            parcel.writeString(entity.repaymentType);
            // A null list is written as size -1, so read can tell it from an empty one.
            if (entity.repayments == null) {
                parcel.writeInt(-1);
            } else {
                // Example: two repayments write 2, then two entries; an empty list writes 0 and
                // nothing else.
                parcel.writeInt(entity.repayments.size());
                for (MembershipPaymentEntity item : entity.repayments) {
                    // A repayment seen earlier in this parcel is written as its key only.
                    MembershipPaymentEntity$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
            // The inherited metaInfo goes last, through the package helper.
            MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MyMembershipEntity getParcel() {
        return myMembershipEntity;
    }

    public static final Parcelable.Creator<MyMembershipEntity$$Parcelable> CREATOR = new Parcelable.Creator<MyMembershipEntity$$Parcelable>() {

        @Override
        public MyMembershipEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Read uses a new map too, mirroring the one write started.
            return new MyMembershipEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MyMembershipEntity$$Parcelable[] newArray(int size) {
            return new MyMembershipEntity$$Parcelable[size];
        }
    };

    // Reads the fields in exactly the order write emits them.
    public static MyMembershipEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means a reference back into an instance that is still being read.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MyMembershipEntity) identityMap.get(identity);
        }
        // The instance is registered before its fields are read, so nested references resolve to it.
        int key = identityMap.reserve();
        MyMembershipEntity entity = new MyMembershipEntity();
        identityMap.put(key, entity);
        entity.id = parcel.readString();
        entity.title = parcel.readString();
        entity.price = PriceEntity$$Parcelable.read(parcel, identityMap);
        entity.validFrom = (Date) parcel.readSerializable();
        entity.validTo = (Date) parcel.readSerializable();
        entity.repaymentType = parcel.readString();
        // Any negative size means null; write only ever produces -1.
        int repaymentsSize = parcel.readInt();
        if (repaymentsSize < 0) {
            entity.repayments = null;
        } else {
            // Capacity is set from the size, so the list holds exactly the count written.
            ArrayList<MembershipPaymentEntity> repayments = new ArrayList<MembershipPaymentEntity>(repaymentsSize);
            for (int i = 0; i < repaymentsSize; i++) {
                // A repayment may resolve to an instance already read, and is then shared.
                repayments.add(MembershipPaymentEntity$$Parcelable.read(parcel, identityMap));
            }
            entity.repayments = repayments;
        }
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, identityMap));
        // Records the parcel's key against the finished instance for later back-references.
        identityMap.put(identity, entity);
        return entity;
    }
}
