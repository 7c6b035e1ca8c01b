/*
 * Parcels a MembershipType as its price, index and title, with price delegated to
 * PriceEntity$$Parcelable. As with the other wrappers, each object is preceded by an int identity
 * from a shared IdentityCollection. A type referenced twice in one parcel, for example as
 * selectedType and inside a membership's membershipTypes list, is therefore written once and read
 * back as a single shared instance. Field order in write and read must stay identical.
 */
package com.brariro.android.entity.membership;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.specificTypes.PriceEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MembershipType$$Parcelable
    implements Parcelable, ParcelWrapper<com.brariro.android.entity.membership.MembershipType>
{

    /**
     * The wrapped type, set by the constructor and returned by getParcel.
     */
    private com.brariro.android.entity.membership.MembershipType membershipType$$0;
    public static final android.os.Parcelable.Creator<MembershipType$$Parcelable> CREATOR = new Creator<MembershipType$$Parcelable>() {


        public MembershipType$$Parcelable createFromParcel(Parcel parcel$$2)
        {
            return new MembershipType$$Parcelable(read(parcel$$2, (new IdentityCollection())));
        }

        public MembershipType$$Parcelable[] newArray(int size)
        {
            return new MembershipType$$Parcelable[size];
        }

    }
;

    public MembershipType$$Parcelable(com.brariro.android.entity.membership.MembershipType membershipType$$2)
    {
        membershipType$$0 = membershipType$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // Starts a new identity map for this top-level write. Nested calls reuse the map that is
        // passed in.
        write(membershipType$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    public static void write(com.brariro.android.entity.membership.MembershipType membershipType$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0)
    {
        // A non-negative key means this type was already written in the current pass, so only that
        // key goes out.
        int identity$$2 = identityMap$$0.getKey(membershipType$$1);
        if (identity$$2 != -1) {
            parcel$$3.writeInt(identity$$2);
        } else {
            parcel$$3.writeInt(identityMap$$0.put(membershipType$$1));
            // Price goes first, then index, then title, and read consumes them in the same order.
            PriceEntity$$Parcelable.write(membershipType$$1 .price, parcel$$3, flags, identityMap$$0);
            parcel$$3 .writeInt(membershipType$$1 .index);
            parcel$$3 .writeString(membershipType$$1 .title);
        }
    }

    public com.brariro.android.entity.membership.MembershipType getParcel()
    {
        return membershipType$$0;
    }

    public static com.brariro.android.entity.membership.MembershipType read(Parcel parcel$$4, IdentityCollection identityMap$$1)
    {
        int identity$$3 = parcel$$4 .readInt();
        // A known identity returns the earlier instance. A reserved one that is still unfilled
        // means a loop that cannot be resolved, so the read throws.
        if (identityMap$$1 .containsKey(identity$$3)) {
            if (identityMap$$1 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.brariro.android.entity.membership.MembershipType) identityMap$$1 .get(identity$$3));
        }
        // The instance is registered before its price is read, so a nested back-reference to this
        // type resolves to it.
        int key$$4 = identityMap$$1 .reserve();
        com.brariro.android.entity.membership.MembershipType membershipType$$3 = new com.brariro.android.entity.membership.MembershipType();
        identityMap$$1 .put(key$$4, membershipType$$3);
        membershipType$$3 .price = PriceEntity$$Parcelable.read(parcel$$4, identityMap$$1);
        membershipType$$3 .index = parcel$$4 .readInt();
        membershipType$$3 .title = parcel$$4 .readString();
        // Also stores the instance under the writer's identity for later references.
        identityMap$$1 .put(identity$$3, membershipType$$3);
        return membershipType$$3;
    }
}
