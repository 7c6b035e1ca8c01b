/*
 * Wraps an ActivityEntity so Android can pass it through a Parcel, and offers static write and
 * read routines that other wrappers call for nested activities. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection. That collection is passed into every nested write or read, so
 * an instance met twice is stored in full once and afterwards only as its integer key. A record is
 * a key followed by name, the icon, description, tabIndex, id and the inherited metaInfo. read
 * must consume exactly that order, so a field added or moved needs the same change in both
 * methods.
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
public class ActivityEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ActivityEntity>
{

    // The wrapped entity; getParcel returns this same reference.
    private ActivityEntity activityEntity$$0;

    public ActivityEntity$$Parcelable(ActivityEntity activityEntity$$2) {
        activityEntity$$0 = activityEntity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(activityEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    // Writes the key first. If the identity map has already seen this exact instance, getKey
    // returns its key and only that int is written. Otherwise put assigns a new key and every
    // field follows. The icon and metaInfo go through their own wrappers with the same map, so an
    // icon shared by two activities is written in full only once.
    public static void write(ActivityEntity activityEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(activityEntity$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(activityEntity$$1));
            parcel$$1 .writeString(activityEntity$$1 .name);
            IconEntity$$Parcelable.write(activityEntity$$1 .icon, parcel$$1, flags$$0, identityMap$$1);
            parcel$$1 .writeString(activityEntity$$1 .description);
            parcel$$1 .writeString(activityEntity$$1 .tabIndex);
            parcel$$1 .writeString(activityEntity$$1 .id);
            // metaInfo is reached through the package helper's getter rather than by direct field
            // access, and the value is written with the shared map.
            MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(activityEntity$$1), parcel$$1, flags$$0, identityMap$$1);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ActivityEntity getParcel() {
        return activityEntity$$0;
    }

    public static final Parcelable.Creator<ActivityEntity$$Parcelable> CREATOR = new Creator<ActivityEntity$$Parcelable>() {


        @Override
        public ActivityEntity$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ActivityEntity$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ActivityEntity$$Parcelable[] newArray(int size) {
            return new ActivityEntity$$Parcelable[size] ;
        }
    }
    ;

    // Mirrors write. It reads the key first. A known, completed key returns the instance already
    // built, and a key that is reserved but still unfilled throws, because finishing would need an
    // object that does not exist yet.
    public static ActivityEntity read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ActivityEntity) identityMap$$2 .get(identity$$2));
        } else {
            // The new instance is registered before its fields are read, so a nested reference
            // carrying the same key can be looked up while the icon and metaInfo are read.
            int key$$1 = identityMap$$2 .reserve();
            ActivityEntity activityEntity$$3 = new ActivityEntity() ;
            identityMap$$2 .put(key$$1, activityEntity$$3);
            activityEntity$$3 .name = parcel$$4 .readString();
            activityEntity$$3 .icon = IconEntity$$Parcelable.read(parcel$$4, identityMap$$2);
            activityEntity$$3 .description = parcel$$4 .readString();
            activityEntity$$3 .tabIndex = parcel$$4 .readString();
            activityEntity$$3 .id = parcel$$4 .readString();
            BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(activityEntity$$3, MetaInfoEntity$$Parcelable.read(parcel$$4, identityMap$$2));
            // Maps the key read from the parcel to the finished instance, so later records holding
            // only that key resolve to this object.
            identityMap$$2 .put(identity$$2, activityEntity$$3);
            return activityEntity$$3;
        }
    }

}
