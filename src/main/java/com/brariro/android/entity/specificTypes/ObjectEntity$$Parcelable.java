/*
 * Moves an ObjectEntity through an Android Parcel. writeToParcel and the CREATOR each open one
 * IdentityCollection and hand it to the static write or read. These also pass it to
 * MetaInfoEntity$$Parcelable, so references shared within one parcel operation are kept as one
 * instance. A record is an int key followed by name, id, arealId, arealName and metaInfo, or just
 * the key when the instance was already written earlier in the same operation. The format carries
 * no field names, so read has to take the fields in exactly the order write uses.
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
public class ObjectEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ObjectEntity>
{

    private ObjectEntity objectEntity$$0;

    public ObjectEntity$$Parcelable(ObjectEntity objectEntity$$2) {
        objectEntity$$0 = objectEntity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(objectEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    // getKey returns -1 for an unseen instance; put then records it and returns the key to write.
    // A repeated instance gets only that key.
    public static void write(ObjectEntity objectEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(objectEntity$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // The key is written before the fields, so read can decide from the first int whether
            // a full record follows.
            parcel$$1 .writeInt(identityMap$$1 .put(objectEntity$$1));
            parcel$$1 .writeString(objectEntity$$1 .name);
            parcel$$1 .writeString(objectEntity$$1 .id);
            parcel$$1 .writeString(objectEntity$$1 .arealId);
            parcel$$1 .writeString(objectEntity$$1 .arealName);
            MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(objectEntity$$1), parcel$$1, flags$$0, identityMap$$1);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ObjectEntity getParcel() {
        return objectEntity$$0;
    }

    public static final Parcelable.Creator<ObjectEntity$$Parcelable> CREATOR = new Creator<ObjectEntity$$Parcelable>() {


        @Override
        public ObjectEntity$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ObjectEntity$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ObjectEntity$$Parcelable[] newArray(int size) {
            return new ObjectEntity$$Parcelable[size] ;
        }
    }
    ;

    // Reading begins with the key. If the map already holds it, the earlier object is returned, or
    // an exception is thrown when the key is only reserved, and no fields are consumed.
    public static ObjectEntity read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ObjectEntity) identityMap$$2 .get(identity$$2));
        } else {
            int key$$1 = identityMap$$2 .reserve();
            ObjectEntity objectEntity$$3 = new ObjectEntity() ;
            // The empty object is stored under the reserved key before metaInfo is read, so a
            // nested lookup by that key finds it.
            identityMap$$2 .put(key$$1, objectEntity$$3);
            objectEntity$$3 .name = parcel$$4 .readString();
            objectEntity$$3 .id = parcel$$4 .readString();
            objectEntity$$3 .arealId = parcel$$4 .readString();
            objectEntity$$3 .arealName = parcel$$4 .readString();
            BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(objectEntity$$3, MetaInfoEntity$$Parcelable.read(parcel$$4, identityMap$$2));
            // Records the finished object under the key taken from the parcel.
            identityMap$$2 .put(identity$$2, objectEntity$$3);
            return objectEntity$$3;
        }
    }

}
