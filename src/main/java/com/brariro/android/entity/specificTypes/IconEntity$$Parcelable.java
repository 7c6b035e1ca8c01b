/*
 * Lets an IconEntity travel through an Android Parcel on its own or nested inside other entities,
 * such as the icon field written by ActivityEntity$$Parcelable. write and read share one
 * IdentityCollection per top-level parcel operation. The same icon instance written twice
 * therefore becomes one full record plus a bare integer key, and reading restores a single shared
 * object. The record is the key, then nameGrey, id, nameBlack, nameWhite and the inherited
 * metaInfo, and read depends on that exact order.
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
public class IconEntity$$Parcelable
    implements Parcelable, ParcelWrapper<IconEntity>
{

    private IconEntity iconEntity$$0;

    public IconEntity$$Parcelable(IconEntity iconEntity$$2) {
        iconEntity$$0 = iconEntity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(iconEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    // If getKey finds this instance (any result other than -1), only its key is written; a second
    // activity pointing at the same icon adds just four bytes. Otherwise put assigns a fresh key,
    // which is written before the strings so the reader sees it first.
    public static void write(IconEntity iconEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(iconEntity$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(iconEntity$$1));
            parcel$$1 .writeString(iconEntity$$1 .nameGrey);
            parcel$$1 .writeString(iconEntity$$1 .id);
            parcel$$1 .writeString(iconEntity$$1 .nameBlack);
            parcel$$1 .writeString(iconEntity$$1 .nameWhite);
            MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(iconEntity$$1), parcel$$1, flags$$0, identityMap$$1);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public IconEntity getParcel() {
        return iconEntity$$0;
    }

    public static final Parcelable.Creator<IconEntity$$Parcelable> CREATOR = new Creator<IconEntity$$Parcelable>() {


        @Override
        public IconEntity$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new IconEntity$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public IconEntity$$Parcelable[] newArray(int size) {
            return new IconEntity$$Parcelable[size] ;
        }
    }
    ;

    // Reads the key first. A completed key returns the earlier instance, a reserved but unfilled
    // key throws ParcelerRuntimeException, and an unknown key builds a new icon from the following
    // fields.
    public static IconEntity read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((IconEntity) identityMap$$2 .get(identity$$2));
        } else {
            int key$$1 = identityMap$$2 .reserve();
            IconEntity iconEntity$$3 = new IconEntity() ;
            // Registering the empty icon first makes it findable while its metaInfo is read with
            // the same map.
            identityMap$$2 .put(key$$1, iconEntity$$3);
            iconEntity$$3 .nameGrey = parcel$$4 .readString();
            iconEntity$$3 .id = parcel$$4 .readString();
            iconEntity$$3 .nameBlack = parcel$$4 .readString();
            iconEntity$$3 .nameWhite = parcel$$4 .readString();
            BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(iconEntity$$3, MetaInfoEntity$$Parcelable.read(parcel$$4, identityMap$$2));
            identityMap$$2 .put(identity$$2, iconEntity$$3);
            return iconEntity$$3;
        }
    }

}
