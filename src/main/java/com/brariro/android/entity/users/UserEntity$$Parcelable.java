/*
 * Converts a UserEntity to an Android Parcel and back using Parceler's identity-tracked scheme.
 * The public entry points writeToParcel and CREATOR each start a new IdentityCollection. They hand
 * it to the static write and read, which nested wrappers may also call with a shared map. The
 * record is an int key, then id, login and the profile fields, then the inherited metaInfo through
 * MetaInfoEntity$$Parcelable; read consumes them in the same order.
 */
package com.brariro.android.entity.users;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for UserEntity; write and read must keep the same field order. woman is
 * boxed, so a flag (-1 for null) goes before its value.
 */
public class UserEntity$$Parcelable
    implements Parcelable, ParcelWrapper<UserEntity>
{

    /**
     * The wrapped entity, written by writeToParcel and returned by getParcel.
     */
    private UserEntity userEntity;

    public UserEntity$$Parcelable(UserEntity entity) {
        userEntity = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keys start over for each parcel, just as in createFromParcel.
        write(userEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(UserEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An instance already written to this parcel is written again only as its key.
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key comes before the fields so read can tell a full record from a
            // back-reference.
            parcel.writeInt(identityMap.put(entity));
            parcel.writeString(entity.id);
            parcel.writeString(entity.login);
            parcel.writeString(entity.name);
            parcel.writeString(entity.surname);
            // The Date goes as a Serializable, and read casts it back; null comes back as null.
            parcel.writeSerializable(entity.birthDate);
            parcel.writeString(entity.email);
            parcel.writeString(entity.streetName);
            parcel.writeString(entity.houseNumber);
            parcel.writeString(entity.city);
            parcel.writeString(entity.country);
            parcel.writeString(entity.zipCode);
            parcel.writeString(entity.phone);
            parcel.writeString(entity.phoneCode);
            // For example, TRUE writes 1, 1; FALSE writes 1, 0; null writes just -1.
            if (entity.woman == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(entity.woman ? 1 : 0);
            }
            parcel.writeString(entity.registrationNumber);
            parcel.writeString(entity.customerId);
            parcel.writeString(entity.userKey);
            // promoCredit is primitive, so no flag is needed: true is 1 and false is 0.
            parcel.writeInt(entity.promoCredit ? 1 : 0);
            // The inherited metaInfo goes last, through the package helper.
            MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor, so the mask is 0.
        return 0;
    }

    @Override
    public UserEntity getParcel() {
        return userEntity;
    }

    public static final Parcelable.Creator<UserEntity$$Parcelable> CREATOR = new Parcelable.Creator<UserEntity$$Parcelable>() {

        @Override
        public UserEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Reading uses its own new map, matching the one writeToParcel created.
            return new UserEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UserEntity$$Parcelable[] newArray(int size) {
            // Only allocates the array; the slots are null.
            return new UserEntity$$Parcelable[size];
        }
    };

    // Reads the fields in exactly the order write emits them.
    public static UserEntity read(Parcel parcel, IdentityCollection identityMap) {
        // The key written first decides between a back-reference and a full record.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means a reference back into an instance that is still being read.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returning the stored instance keeps shared references shared after unparceling.
            return (UserEntity) identityMap.get(identity);
        }
        // The instance is registered before its fields are read, so nested references resolve to it.
        int key = identityMap.reserve();
        // Built with the no-arg constructor and filled field by field.
        UserEntity entity = new UserEntity();
        identityMap.put(key, entity);
        entity.id = parcel.readString();
        entity.login = parcel.readString();
        entity.name = parcel.readString();
        entity.surname = parcel.readString();
        entity.birthDate = (Date) parcel.readSerializable();
        entity.email = parcel.readString();
        entity.streetName = parcel.readString();
        entity.houseNumber = parcel.readString();
        entity.city = parcel.readString();
        entity.country = parcel.readString();
        entity.zipCode = parcel.readString();
        entity.phone = parcel.readString();
        entity.phoneCode = parcel.readString();
        // A negative flag means null and no value int follows. Otherwise the next int is the
        // value, where 1 is TRUE and anything else is FALSE.
        if (parcel.readInt() < 0) {
            entity.woman = null;
        } else {
            entity.woman = parcel.readInt() == 1;
        }
        entity.registrationNumber = parcel.readString();
        entity.customerId = parcel.readString();
        entity.userKey = parcel.readString();
        // Any value other than 1 gives false.
        entity.promoCredit = parcel.readInt() == 1;
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, identityMap));
        // Maps the stream's key to the finished entity for later back-references.
        identityMap.put(identity, entity);
        return entity;
    }
}
