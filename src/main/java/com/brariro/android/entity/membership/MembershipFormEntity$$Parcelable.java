/*
 * Parcels a MembershipFormEntity: its membership list, chosen membership and type, discount-code
 * result, start date, payment type and the inherited metaInfo. Nested entities are delegated to
 * MembershipEntity$$Parcelable, MembershipType$$Parcelable and MetaInfoEntity$$Parcelable. All of
 * them share one IdentityCollection, so an object referenced from several fields is written once
 * and comes back as one shared instance. write and read walk the fields in the same fixed order,
 * and that order is what keeps the parcel stream aligned.
 */
package com.brariro.android.entity.membership;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MembershipFormEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.brariro.android.entity.membership.MembershipFormEntity>
{

    /**
     * The wrapped form, set by the constructor and returned by getParcel.
     */
    private com.brariro.android.entity.membership.MembershipFormEntity membershipFormEntity$$0;
    public static final android.os.Parcelable.Creator<MembershipFormEntity$$Parcelable> CREATOR = new Creator<MembershipFormEntity$$Parcelable>() {


        public MembershipFormEntity$$Parcelable createFromParcel(Parcel parcel$$4)
        {
            // A fresh IdentityCollection per top-level unparcel keeps identity numbers scoped to
            // this one parcel.
            return new MembershipFormEntity$$Parcelable(read(parcel$$4, (new IdentityCollection())));
        }

        public MembershipFormEntity$$Parcelable[] newArray(int size)
        {
            return new MembershipFormEntity$$Parcelable[size];
        }

    }
;

    public MembershipFormEntity$$Parcelable(com.brariro.android.entity.membership.MembershipFormEntity membershipFormEntity$$2)
    {
        membershipFormEntity$$0 = membershipFormEntity$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(membershipFormEntity$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    public static void write(com.brariro.android.entity.membership.MembershipFormEntity membershipFormEntity$$1, Parcel parcel$$5, int flags, IdentityCollection identityMap$$0)
    {
        // An already-written form is emitted as its identity int only. A new one gets a new key
        // followed by all its fields.
        int identity$$2 = identityMap$$0.getKey(membershipFormEntity$$1);
        if (identity$$2 != -1) {
            parcel$$5.writeInt(identity$$2);
        } else {
            parcel$$5.writeInt(identityMap$$0.put(membershipFormEntity$$1));
            // Fields follow in this order: applyCodeResult, discountCode, selectedMembership,
            // selectedType, membershipList, validFrom, applyCodeMessage, paymentType, metaInfo.
            // read takes them back in exactly this sequence, so inserting or moving a field on
            // only one side shifts every later value.
            parcel$$5 .writeInt(membershipFormEntity$$1 .applyCodeResult);
            parcel$$5 .writeString(membershipFormEntity$$1 .discountCode);
            // selectedMembership is written before membershipList. When it is also one of the
            // listed entries, that entry is later written as its identity int alone and reads back
            // as the same object as selectedMembership.
            MembershipEntity$$Parcelable.write(membershipFormEntity$$1 .selectedMembership, parcel$$5, flags, identityMap$$0);
            MembershipType$$Parcelable.write(membershipFormEntity$$1 .selectedType, parcel$$5, flags, identityMap$$0);
            // A null list is encoded as -1 so that it differs from an empty list, which is encoded
            // as 0.
            if (membershipFormEntity$$1 .membershipList == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(membershipFormEntity$$1 .membershipList.size());
                for (com.brariro.android.entity.membership.MembershipEntity membershipEntity$$0 : membershipFormEntity$$1 .membershipList)
                {
                    MembershipEntity$$Parcelable.write(membershipEntity$$0, parcel$$5, flags, identityMap$$0);
                }
            }
            // validFrom goes through Java serialization, and read casts it back to java.util.Date.
            parcel$$5 .writeSerializable(membershipFormEntity$$1 .validFrom);
            parcel$$5 .writeString(membershipFormEntity$$1 .applyCodeMessage);
            parcel$$5 .writeString(membershipFormEntity$$1 .paymentType);
            // The inherited metaInfo is reached through the accessor methods of
            // BaseDataItemEntity$$PackageHelper, not by direct field access.
            MetaInfoEntity$$Parcelable.write(com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper .accessBaseDataItemEntity$FG$metaInfo(membershipFormEntity$$1), parcel$$5, flags, identityMap$$0);
        }
    }

    public com.brariro.android.entity.membership.MembershipFormEntity getParcel()
    {
        return membershipFormEntity$$0;
    }

    public static com.brariro.android.entity.membership.MembershipFormEntity read(Parcel parcel$$6, IdentityCollection identityMap$$1)
    {
        int identity$$3 = parcel$$6 .readInt();
        // A repeated identity returns the instance rebuilt earlier. A still-reserved identity
        // signals a reference to an unfinished object, so the read fails.
        if (identityMap$$1 .containsKey(identity$$3)) {
            if (identityMap$$1 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.brariro.android.entity.membership.MembershipFormEntity) identityMap$$1 .get(identity$$3));
        }
        // The form is registered before any field is read, so nested entities that refer back to
        // it resolve to this instance.
        int key$$4 = identityMap$$1 .reserve();
        com.brariro.android.entity.membership.MembershipFormEntity membershipFormEntity$$3 = new com.brariro.android.entity.membership.MembershipFormEntity();
        identityMap$$1 .put(key$$4, membershipFormEntity$$3);
        membershipFormEntity$$3 .applyCodeResult = parcel$$6 .readInt();
        membershipFormEntity$$3 .discountCode = parcel$$6 .readString();
        // selectedMembership and selectedType are rebuilt before membershipList, mirroring write,
        // so list entries that repeat them resolve to the already-built objects.
        membershipFormEntity$$3 .selectedMembership = MembershipEntity$$Parcelable.read(parcel$$6, identityMap$$1);
        membershipFormEntity$$3 .selectedType = MembershipType$$Parcelable.read(parcel$$6, identityMap$$1);
        int size$$0 = parcel$$6 .readInt();
        java.util.ArrayList<com.brariro.android.entity.membership.MembershipEntity> membershipList$$0;
        // A negative count restores null. Any other count builds an ArrayList of that many
        // entries.
        if (size$$0 < 0) {
            membershipList$$0 = null;
        } else {
            membershipList$$0 = new ArrayList<com.brariro.android.entity.membership.MembershipEntity>(size$$0);
            int i$$0 = 0;
            for (; i$$0 < size$$0; i$$0++)
            {
                membershipList$$0 .add(MembershipEntity$$Parcelable.read(parcel$$6, identityMap$$1));
            }
        }
        membershipFormEntity$$3 .membershipList = membershipList$$0;
        membershipFormEntity$$3 .validFrom = (java.util.Date) parcel$$6 .readSerializable();
        membershipFormEntity$$3 .applyCodeMessage = parcel$$6 .readString();
        membershipFormEntity$$3 .paymentType = parcel$$6 .readString();
        com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(membershipFormEntity$$3, MetaInfoEntity$$Parcelable.read(parcel$$6, identityMap$$1));
        // Registers the finished form under the identity that the writer assigned to it.
        identityMap$$1 .put(identity$$3, membershipFormEntity$$3);
        return membershipFormEntity$$3;
    }
}
