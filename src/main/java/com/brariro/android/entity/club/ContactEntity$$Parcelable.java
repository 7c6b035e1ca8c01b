/*
 * Moves a ContactEntity through an Android Parcel so it can be placed in Bundles or Intents
 * wrapped in this Parcelable. writeToParcel and the CREATOR each start a fresh IdentityCollection
 * and hand off to the static write and read, which other wrappers can call with a shared
 * collection. Each instance is written once as its identity key, sixteen strings and its metaInfo;
 * a repeat occurrence writes only the key. read must consume values in exactly the order write
 * emits them.
 */
package com.brariro.android.entity.club;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContactEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ContactEntity>
{

  private ContactEntity contactEntity;

  public ContactEntity$$Parcelable(ContactEntity entity) {
    contactEntity = entity;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(contactEntity, parcel, flags, new IdentityCollection());
  }

  public static void write(ContactEntity entity, Parcel parcel, int flags, IdentityCollection identity) {
    // getKey yields -1 for an entity not yet written to this parcel; any other value means it was
    // already written, so only that key goes out as a back-reference.
    int id = identity.getKey(entity);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      parcel.writeInt(identity.put(entity));
      parcel.writeString(entity.zip);
      parcel.writeString(entity.bankAccount);
      parcel.writeString(entity.instagramProfileUrl);
      parcel.writeString(entity.logoHref);
      parcel.writeString(entity.city);
      parcel.writeString(entity.facebookProfileUrl);
      parcel.writeString(entity.facebookTitle);
      parcel.writeString(entity.youtubeProfileUrl);
      parcel.writeString(entity.phone);
      parcel.writeString(entity.web);
      parcel.writeString(entity.street);
      parcel.writeString(entity.name);
      parcel.writeString(entity.ic);
      parcel.writeString(entity.mapHref);
      parcel.writeString(entity.email);
      parcel.writeString(entity.dic);
      // metaInfo is reached through the package helper and written with the same identity
      // collection, so an object shared between entities is stored once.
      MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, identity);
    }
  }

  public int describeContents() {
    return 0;
  }

  public ContactEntity getParcel() {
    return contactEntity;
  }

  public static final Parcelable.Creator<ContactEntity$$Parcelable> CREATOR = new Parcelable.Creator<ContactEntity$$Parcelable>()
  {


    public ContactEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new ContactEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ContactEntity$$Parcelable[] newArray(int size) {
      return new ContactEntity$$Parcelable[size];
    }

  }
  ;

  public static ContactEntity read(Parcel parcel, IdentityCollection identity) {
    int id = parcel.readInt();
    // A known key refers to an instance met earlier in this parcel, and returning it keeps shared
    // references shared; a slot still reserved means the object is mid-construction and cannot be
    // resolved.
    if (identity.containsKey(id)) {
      if (identity.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ContactEntity) identity.get(id));
    }
    int index = identity.reserve();
    ContactEntity entity = new ContactEntity();
    // Registering the new instance before its fields are read lets nested reads that point back to
    // it receive this object.
    identity.put(index, entity);
    entity.zip = parcel.readString();
    entity.bankAccount = parcel.readString();
    entity.instagramProfileUrl = parcel.readString();
    entity.logoHref = parcel.readString();
    entity.city = parcel.readString();
    entity.facebookProfileUrl = parcel.readString();
    entity.facebookTitle = parcel.readString();
    entity.youtubeProfileUrl = parcel.readString();
    entity.phone = parcel.readString();
    entity.web = parcel.readString();
    entity.street = parcel.readString();
    entity.name = parcel.readString();
    entity.ic = parcel.readString();
    entity.mapHref = parcel.readString();
    entity.email = parcel.readString();
    entity.dic = parcel.readString();
    BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, identity));
    identity.put(id, entity);
    return entity;
  }

}
