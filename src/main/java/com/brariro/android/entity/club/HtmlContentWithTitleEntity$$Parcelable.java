/*
 * Carries a HtmlContentWithTitleEntity across an Android Parcel: the title string, the html flag,
 * the content string and then metaInfo follow the identity key. write and read thread one
 * IdentityCollection through nested entities, so repeated references are written once as a key and
 * rebuilt as one shared object. writeToParcel and the CREATOR begin a new collection for each
 * parcel. The parcel holds values without names, so reordering or adding a field in write requires
 * the same change in read.
 */
package com.brariro.android.entity.club;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HtmlContentWithTitleEntity$$Parcelable
    implements Parcelable, ParcelWrapper<HtmlContentWithTitleEntity>
{

  private HtmlContentWithTitleEntity htmlContentWithTitleEntity;

  public HtmlContentWithTitleEntity$$Parcelable(HtmlContentWithTitleEntity entity) {
    htmlContentWithTitleEntity = entity;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(htmlContentWithTitleEntity, parcel, flags, new IdentityCollection());
  }

  public static void write(HtmlContentWithTitleEntity entity, Parcel parcel, int flags, IdentityCollection identity) {
    int id = identity.getKey(entity);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      parcel.writeInt(identity.put(entity));
      parcel.writeString(entity.title);
      parcel.writeInt(entity.html ? 1 : 0);
      parcel.writeString(entity.content);
      MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, identity);
    }
  }

  public int describeContents() {
    return 0;
  }

  public HtmlContentWithTitleEntity getParcel() {
    return htmlContentWithTitleEntity;
  }

  public static final Parcelable.Creator<HtmlContentWithTitleEntity$$Parcelable> CREATOR = new Parcelable.Creator<HtmlContentWithTitleEntity$$Parcelable>()
  {


    public HtmlContentWithTitleEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new HtmlContentWithTitleEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public HtmlContentWithTitleEntity$$Parcelable[] newArray(int size) {
      return new HtmlContentWithTitleEntity$$Parcelable[size];
    }

  }
  ;

  public static HtmlContentWithTitleEntity read(Parcel parcel, IdentityCollection identity) {
    // The first int is either a fresh key that precedes a full record or the key of an instance
    // already restored from this parcel.
    int id = parcel.readInt();
    if (identity.containsKey(id)) {
      if (identity.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((HtmlContentWithTitleEntity) identity.get(id));
    }
    // A slot is reserved before construction; finding that slot still reserved on a later lookup
    // signals a construction loop and throws.
    int index = identity.reserve();
    HtmlContentWithTitleEntity entity = new HtmlContentWithTitleEntity();
    identity.put(index, entity);
    entity.title = parcel.readString();
    entity.html = (parcel.readInt() == 1);
    entity.content = parcel.readString();
    // metaInfo is read with the same collection and stored through the package helper accessor,
    // mirroring write.
    BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, identity));
    identity.put(id, entity);
    return entity;
  }

}
