/*
 * Converts a NotificationEntity to and from an Android Parcel and wraps it so it can travel as a
 * Parcelable. writeToParcel and the CREATOR each start a fresh IdentityCollection and hand it to
 * the static write and read. Those two methods walk the fields in one fixed order and pass the
 * inherited metaInfo to MetaInfoEntity$$Parcelable with the same collection. An entity already
 * seen in that collection is stored as its integer handle alone, and read returns the instance
 * built earlier, so shared references survive a round trip.
 */
package com.brariro.android.entity.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationEntity$$Parcelable
    implements Parcelable, ParcelWrapper<NotificationEntity>
{

    /**
     * The wrapped entity, written by writeToParcel and returned unchanged by getParcel.
     */
    private NotificationEntity notificationEntity;
    public static final Parcelable.Creator<NotificationEntity$$Parcelable> CREATOR = new Creator<NotificationEntity$$Parcelable>() {


        @Override
        public NotificationEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new NotificationEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public NotificationEntity$$Parcelable[] newArray(int size) {
            return new NotificationEntity$$Parcelable[size] ;
        }

    } ;

    public NotificationEntity$$Parcelable(NotificationEntity notificationEntity) {
        this.notificationEntity = notificationEntity;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(notificationEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes a handle int first. When getKey finds the entity (any value but -1), only that handle
     * is written; otherwise put assigns a new key, which is written ahead of the fields. The field
     * order here must match read exactly, because a Parcel carries no field names.
     */
    public static void write(NotificationEntity notificationEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int handle = identityCollection .getKey(notificationEntity);
        if (-1 != handle) {
            parcel .writeInt(handle);
            return;
        }
        parcel .writeInt(identityCollection .put(notificationEntity));
        parcel .writeSerializable(notificationEntity .date);
        parcel .writeString(notificationEntity .multicastId);
        // Booleans go out as 1 or 0; read treats only 1 as true.
        parcel .writeInt(((((notificationEntity .read))? 1 : 0)));
        parcel .writeInt(((((notificationEntity .removed))? 1 : 0)));
        parcel .writeString(notificationEntity .title);
        parcel .writeString(notificationEntity .body);
        // metaInfo lives on BaseDataItemEntity, is fetched through the helper's accessor, and is
        // written last with the shared collection.
        MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(notificationEntity), parcel, flags, identityCollection);
    }

    /**
     * The first int is the identity written by write. A known, fully built identity returns the
     * existing instance. A known identity that is still only reserved makes read fail with
     * ParcelerRuntimeException.
     */
    public static NotificationEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel .readInt();
        if (identityCollection .containsKey(identity)) {
            if (identityCollection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((NotificationEntity) identityCollection .get(identity));
        }
        int key = identityCollection .reserve();
        NotificationEntity notificationEntity = new NotificationEntity();
        // The empty instance is registered under the reserved key before any field is read, so
        // nested reads that share the collection can find it.
        identityCollection .put(key, notificationEntity);
        notificationEntity .date = ((Date) parcel .readSerializable());
        notificationEntity .multicastId = parcel .readString();
        notificationEntity .read = ((boolean)((parcel .readInt() == 1)));
        notificationEntity .removed = ((boolean)((parcel .readInt() == 1)));
        notificationEntity .title = parcel .readString();
        notificationEntity .body = parcel .readString();
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(notificationEntity, MetaInfoEntity$$Parcelable.read(parcel, identityCollection));
        // Stores the finished entity under the identity taken from the stream, so later handles
        // with that value in the same parcel resolve to this instance.
        identityCollection .put(identity, notificationEntity);
        return notificationEntity;
    }

    @Override
    public NotificationEntity getParcel() {
        return notificationEntity;
    }

}
