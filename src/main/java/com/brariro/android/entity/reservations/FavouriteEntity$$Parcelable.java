/*
 * Moves a FavouriteEntity through an Android Parcel and wraps it as a Parcelable. The CREATOR and
 * writeToParcel each open a new IdentityCollection and pass it to the static read and write. Those
 * methods handle name, icon, description, id and type in a fixed order, then the inherited
 * metaInfo, sending the nested icon and metaInfo to their own helpers with the same collection. An
 * entity that appears twice in one parcel is written as just its handle and read back as the same
 * instance.
 */
package com.brariro.android.entity.reservations;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.IconEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FavouriteEntity$$Parcelable
    implements Parcelable, ParcelWrapper<FavouriteEntity>
{

    private FavouriteEntity favouriteEntity;
    public static final Parcelable.Creator<FavouriteEntity$$Parcelable> CREATOR = new Creator<FavouriteEntity$$Parcelable>() {


        @Override
        public FavouriteEntity$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per parcel means handles only link objects within this one
            // parcel.
            return new FavouriteEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FavouriteEntity$$Parcelable[] newArray(int size) {
            return new FavouriteEntity$$Parcelable[size] ;
        }

    } ;

    public FavouriteEntity$$Parcelable(FavouriteEntity favouriteEntity) {
        this.favouriteEntity = favouriteEntity;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(favouriteEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * Example: the first time an entity is written, getKey returns -1, so put assigns a key, say
     * 0, which is written ahead of the fields. Writing that same entity again with the same
     * collection finds key 0 and writes only that int.
     */
    public static void write(FavouriteEntity favouriteEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int handle = identityCollection .getKey(favouriteEntity);
        if (-1 != handle) {
            parcel .writeInt(handle);
            return;
        }
        parcel .writeInt(identityCollection .put(favouriteEntity));
        parcel .writeString(favouriteEntity .name);
        // The icon sits between name and description in the stream, so read must call the icon
        // reader at the same point or every later field shifts.
        IconEntity$$Parcelable.write(favouriteEntity .icon, parcel, flags, identityCollection);
        parcel .writeString(favouriteEntity .description);
        parcel .writeString(favouriteEntity .id);
        parcel .writeString(favouriteEntity .type);
        MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(favouriteEntity), parcel, flags, identityCollection);
    }

    public static FavouriteEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel .readInt();
        if (identityCollection .containsKey(identity)) {
            // A reserved identity belongs to an object that is still being read, so meeting it
            // again counts as a loop, and read stops with an exception.
            if (identityCollection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FavouriteEntity) identityCollection .get(identity));
        }
        int key = identityCollection .reserve();
        FavouriteEntity favouriteEntity = new FavouriteEntity();
        identityCollection .put(key, favouriteEntity);
        favouriteEntity .name = parcel .readString();
        favouriteEntity .icon = IconEntity$$Parcelable.read(parcel, identityCollection);
        favouriteEntity .description = parcel .readString();
        favouriteEntity .id = parcel .readString();
        favouriteEntity .type = parcel .readString();
        BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(favouriteEntity, MetaInfoEntity$$Parcelable.read(parcel, identityCollection));
        identityCollection .put(identity, favouriteEntity);
        return favouriteEntity;
    }

    @Override
    public FavouriteEntity getParcel() {
        return favouriteEntity;
    }

}
