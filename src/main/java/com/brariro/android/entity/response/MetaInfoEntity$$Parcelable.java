/*
 * Parcels a MetaInfoEntity, which declares no fields, so each instance is written and read as a
 * single identity int. write stores a new key the first time an instance is seen in the shared
 * IdentityCollection and the same key on every repeat. read returns the instance already
 * registered for a known key, or otherwise creates a new, empty MetaInfoEntity. Apart from this
 * sharing, nothing about the object needs to be carried across.
 */
package com.brariro.android.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public class MetaInfoEntity$$Parcelable
    implements Parcelable, ParcelWrapper<MetaInfoEntity>
{

    // The wrapped instance, written by writeToParcel and returned by getParcel.
    private MetaInfoEntity metaInfoEntity$$0;

    public MetaInfoEntity$$Parcelable(MetaInfoEntity metaInfoEntity$$2) {
        metaInfoEntity$$0 = metaInfoEntity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh collection per top-level write matches the one createFromParcel starts on the
        // reading side.
        write(metaInfoEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    // Either branch writes exactly one int, so the layout of the enclosing entity does not depend
    // on whether this instance appeared before.
    public static void write(MetaInfoEntity metaInfoEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(metaInfoEntity$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put registers the instance and returns its new key; a later write of the same
            // instance then reuses that key.
            parcel$$1 .writeInt(identityMap$$1 .put(metaInfoEntity$$1));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public MetaInfoEntity getParcel() {
        return metaInfoEntity$$0;
    }

    // Android looks up this static field by the name CREATOR to rebuild the wrapper.
    public static final Parcelable.Creator<MetaInfoEntity$$Parcelable> CREATOR = new Creator<MetaInfoEntity$$Parcelable>() {


        @Override
        public MetaInfoEntity$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new MetaInfoEntity$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public MetaInfoEntity$$Parcelable[] newArray(int size) {
            return new MetaInfoEntity$$Parcelable[size] ;
        }
    }
    ;

    // Reads the one int that write stored and maps it to an instance through the collection shared
    // with the enclosing read.
    public static MetaInfoEntity read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            // A reserved key that is not yet filled points at an object still being built; reading
            // stops with ParcelerRuntimeException.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((MetaInfoEntity) identityMap$$2 .get(identity$$2));
        }
        // The new instance is first stored under a newly reserved key, following the same pattern
        // as the wrappers that read fields.
        int reservation$$0 = identityMap$$2 .reserve();
        MetaInfoEntity metaInfoEntity$$3 = new MetaInfoEntity();
        identityMap$$2 .put(reservation$$0, metaInfoEntity$$3);
        // With no fields to read, the instance is registered under the parcel's key at once, so
        // later handles with that key return this same object.
        identityMap$$2 .put(identity$$2, metaInfoEntity$$3);
        return metaInfoEntity$$3;
    }
}
