/*
 * Writes a HtmlContentEntity to an Android Parcel and rebuilds it, for passing the entity in
 * Bundles or Intents. The static write and read share an IdentityCollection, so an instance that
 * appears twice is stored once and restored as one object; the instance methods start a fresh
 * collection per parcel. Fields go out as the identity key, the html flag, the content string,
 * then metaInfo, and read takes them back in that order.
 */
package com.brariro.android.entity.club;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HtmlContentEntity$$Parcelable
    implements Parcelable, ParcelWrapper<HtmlContentEntity>
{

  private HtmlContentEntity htmlContentEntity;

  public HtmlContentEntity$$Parcelable(HtmlContentEntity entity) {
    htmlContentEntity = entity;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(htmlContentEntity, parcel, flags, new IdentityCollection());
  }

  public static void write(HtmlContentEntity entity, Parcel parcel, int flags, IdentityCollection identity) {
    int id = identity.getKey(entity);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      parcel.writeInt(identity.put(entity));
      // The flag is stored as an int, 1 for true and 0 for false, matching the == 1 test in read.
      parcel.writeInt(entity.html ? 1 : 0);
      parcel.writeString(entity.content);
      MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, identity);
    }
  }

  public int describeContents() {
    return 0;
  }

  public HtmlContentEntity getParcel() {
    return htmlContentEntity;
  }

  public static final Parcelable.Creator<HtmlContentEntity$$Parcelable> CREATOR = new Parcelable.Creator<HtmlContentEntity$$Parcelable>()
  {


    public HtmlContentEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new HtmlContentEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public HtmlContentEntity$$Parcelable[] newArray(int size) {
      return new HtmlContentEntity$$Parcelable[size];
    }

  }
  ;

  public static HtmlContentEntity read(Parcel parcel, IdentityCollection identity) {
    int id = parcel.readInt();
    if (identity.containsKey(id)) {
      if (identity.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((HtmlContentEntity) identity.get(id));
    }
    int index = identity.reserve();
    HtmlContentEntity entity = new HtmlContentEntity();
    identity.put(index, entity);
    // Any value other than 1 reads as false, so this must stay paired with the 1/0 encoding in
    // write.
    entity.html = (parcel.readInt() == 1);
    entity.content = parcel.readString();
    BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, identity));
    // The entity is also keyed under the id taken from the parcel, which later back-references in
    // the same parcel use.
    identity.put(id, entity);
    return entity;
  }

}
