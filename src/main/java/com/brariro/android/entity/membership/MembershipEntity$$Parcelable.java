/*
 * Wraps a MembershipEntity so it can travel in an Android Parcel, writing and reading its
 * membershipTypes list, id and title field by field. Each instance is preceded by an int identity
 * taken from a shared IdentityCollection. An object met a second time is written as that int alone
 * and is read back as the same Java object. Other wrappers also call the static write and read
 * methods, so one IdentityCollection can span a whole object graph. The field order in write must
 * match the order in read exactly.
 */
package com.brariro.android.entity.membership;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MembershipEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.brariro.android.entity.membership.MembershipEntity>
{

    /**
     * The wrapped entity, set by the constructor and returned unchanged by getParcel.
     */
    private com.brariro.android.entity.membership.MembershipEntity membershipEntity$$0;
    public static final android.os.Parcelable.Creator<MembershipEntity$$Parcelable> CREATOR = new Creator<MembershipEntity$$Parcelable>() {


        public MembershipEntity$$Parcelable createFromParcel(Parcel parcel$$2)
        {
            // Each top-level unparcel starts a fresh IdentityCollection, so identity numbers refer
            // only to objects from the same top-level write.
            return new MembershipEntity$$Parcelable(read(parcel$$2, (new IdentityCollection())));
        }

        public MembershipEntity$$Parcelable[] newArray(int size)
        {
            return new MembershipEntity$$Parcelable[size];
        }

    }
;

    public MembershipEntity$$Parcelable(com.brariro.android.entity.membership.MembershipEntity membershipEntity$$2)
    {
        membershipEntity$$0 = membershipEntity$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // A fresh map is created per top-level write, matching the fresh map that createFromParcel
        // uses on the reading side.
        write(membershipEntity$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    public static void write(com.brariro.android.entity.membership.MembershipEntity membershipEntity$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0)
    {
        // getKey returns -1 when this object has not yet been written in this pass. Otherwise only
        // its earlier key is written and its fields are skipped. For example, an entity that
        // appears twice in one list is written in full once and then as its key alone.
        int identity$$2 = identityMap$$0.getKey(membershipEntity$$1);
        if (identity$$2 != -1) {
            parcel$$3.writeInt(identity$$2);
        } else {
            parcel$$3.writeInt(identityMap$$0.put(membershipEntity$$1));
            // A null list is written as -1 and an empty one as 0, so read can tell them apart.
            // Each element goes through MembershipType$$Parcelable with the same identity map.
            if (membershipEntity$$1.membershipTypes == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(membershipEntity$$1 .membershipTypes.size());
                for (com.brariro.android.entity.membership.MembershipType membershipType$$0 : membershipEntity$$1 .membershipTypes)
                {
                    MembershipType$$Parcelable.write(membershipType$$0, parcel$$3, flags, identityMap$$0);
                }
            }
            parcel$$3 .writeString(membershipEntity$$1 .id);
            parcel$$3 .writeString(membershipEntity$$1 .title);
        }
    }

    public com.brariro.android.entity.membership.MembershipEntity getParcel()
    {
        return membershipEntity$$0;
    }

    public static com.brariro.android.entity.membership.MembershipEntity read(Parcel parcel$$4, IdentityCollection identityMap$$1)
    {
        int identity$$3 = parcel$$4 .readInt();
        // A known identity means this entity was already rebuilt earlier in the stream. A
        // still-reserved one means it is referenced while its own construction is unfinished,
        // which cannot be resolved, so the read throws.
        if (identityMap$$1 .containsKey(identity$$3)) {
            if (identityMap$$1 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.brariro.android.entity.membership.MembershipEntity) identityMap$$1 .get(identity$$3));
        }
        // The new instance is registered under a freshly reserved key before its fields are read,
        // so nested reads that point back to it receive this object.
        int key$$4 = identityMap$$1 .reserve();
        com.brariro.android.entity.membership.MembershipEntity membershipEntity$$3 = new com.brariro.android.entity.membership.MembershipEntity();
        identityMap$$1 .put(key$$4, membershipEntity$$3);
        int size$$0 = parcel$$4 .readInt();
        java.util.ArrayList<com.brariro.android.entity.membership.MembershipType> membershipTypes$$0;
        // A negative size stands for a null list. Any other size yields an ArrayList, whatever
        // list type was originally written.
        if (size$$0 < 0) {
            membershipTypes$$0 = null;
        } else {
            membershipTypes$$0 = new ArrayList<com.brariro.android.entity.membership.MembershipType>(size$$0);
            int i$$0 = 0;
            for (; i$$0 < size$$0; i$$0++)
            {
                membershipTypes$$0 .add(MembershipType$$Parcelable.read(parcel$$4, identityMap$$1));
            }
        }
        membershipEntity$$3 .membershipTypes = membershipTypes$$0;
        membershipEntity$$3 .id = parcel$$4 .readString();
        membershipEntity$$3 .title = parcel$$4 .readString();
        // Also records the instance under the identity read from the parcel, so later
        // back-references using that number return this object.
        identityMap$$1 .put(identity$$3, membershipEntity$$3);
        return membershipEntity$$3;
    }
}
