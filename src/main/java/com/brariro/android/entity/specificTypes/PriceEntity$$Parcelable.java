/*
 * Carries a PriceEntity through an Android Parcel, including a nullable Float that needs a
 * presence marker. write and read share one IdentityCollection per parcel operation and pass it on
 * to MetaInfoEntity$$Parcelable. A price instance referenced twice is therefore stored in full
 * once and then only by its key. The record is the key, price as a float, a marker int and the
 * optional priceForEpayment, then currencyCode and metaInfo. read must follow that order exactly.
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
public class PriceEntity$$Parcelable
    implements Parcelable, ParcelWrapper<PriceEntity>
{

    private PriceEntity priceEntity$$0;

    public PriceEntity$$Parcelable(PriceEntity priceEntity$$2) {
        priceEntity$$0 = priceEntity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(priceEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    // A previously seen instance is written as its key only. Otherwise put assigns a new key and
    // the fields follow.
    public static void write(PriceEntity priceEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(priceEntity$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(priceEntity$$1));
            // price is a primitive float, so it is always written and needs no marker.
            parcel$$1 .writeFloat(priceEntity$$1 .price);
            // The boxed priceForEpayment may be null, so a marker int precedes it: -1 means null
            // and no float follows, while 1 means a float follows. For example, 9.5 is written as
            // 1 then 9.5, and null is written only as -1.
            if (priceEntity$$1 .priceForEpayment == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeFloat(priceEntity$$1 .priceForEpayment);
            }
            parcel$$1 .writeString(priceEntity$$1 .currencyCode);
            MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(priceEntity$$1), parcel$$1, flags$$0, identityMap$$1);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public PriceEntity getParcel() {
        return priceEntity$$0;
    }

    public static final Parcelable.Creator<PriceEntity$$Parcelable> CREATOR = new Creator<PriceEntity$$Parcelable>() {


        @Override
        public PriceEntity$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new PriceEntity$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public PriceEntity$$Parcelable[] newArray(int size) {
            return new PriceEntity$$Parcelable[size] ;
        }
    }
    ;

    // Reads the key first and returns an existing instance when the map already holds it. A
    // reserved but unfilled key throws.
    public static PriceEntity read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PriceEntity) identityMap$$2 .get(identity$$2));
        } else {
            int key$$1 = identityMap$$2 .reserve();
            PriceEntity priceEntity$$3 = new PriceEntity() ;
            // Registered before the nested metaInfo read, so a reference carrying the same key can
            // be looked up.
            identityMap$$2 .put(key$$1, priceEntity$$3);
            priceEntity$$3 .price = parcel$$4 .readFloat();
            int int$$0 = parcel$$4 .readInt();
            java.lang.Float float$$0;
            // Any negative marker gives null. Zero or a positive marker means a float follows,
            // which covers the 1 that write uses.
            if (int$$0 <0) {
                float$$0 = null;
            } else {
                float$$0 = parcel$$4 .readFloat();
            }
            priceEntity$$3 .priceForEpayment = float$$0;
            priceEntity$$3 .currencyCode = parcel$$4 .readString();
            BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(priceEntity$$3, MetaInfoEntity$$Parcelable.read(parcel$$4, identityMap$$2));
            identityMap$$2 .put(identity$$2, priceEntity$$3);
            return priceEntity$$3;
        }
    }

}
