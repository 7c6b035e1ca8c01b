/*
 * Moves a NewStoryEntity through an Android Parcel: after the identity key come id, publishedDate
 * as a serialized object, title, body, lead and finally metaInfo. The static write and read carry
 * an IdentityCollection, so an entity seen again within one parcel is sent as its key and read
 * back as the same instance. The CREATOR rebuilds the wrapper from a parcel with a new collection
 * each time.
 */
package com.brariro.android.entity.club;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NewStoryEntity$$Parcelable
    implements Parcelable, ParcelWrapper<NewStoryEntity>
{

  private NewStoryEntity newStoryEntity;

  public NewStoryEntity$$Parcelable(NewStoryEntity entity) {
    newStoryEntity = entity;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(newStoryEntity, parcel, flags, new IdentityCollection());
  }

  public static void write(NewStoryEntity entity, Parcel parcel, int flags, IdentityCollection identity) {
    int id = identity.getKey(entity);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      parcel.writeInt(identity.put(entity));
      parcel.writeString(entity.id);
      // publishedDate goes through Java serialization, which also accepts null, instead of a
      // primitive encoding.
      parcel.writeSerializable(entity.publishedDate);
      parcel.writeString(entity.title);
      parcel.writeString(entity.body);
      parcel.writeString(entity.lead);
      MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(entity), parcel, flags, identity);
    }
  }

  /**
   * Returns 0 because the written contents hold no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  public NewStoryEntity getParcel() {
    return newStoryEntity;
  }

  public static final Parcelable.Creator<NewStoryEntity$$Parcelable> CREATOR = new Parcelable.Creator<NewStoryEntity$$Parcelable>()
  {


    public NewStoryEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new NewStoryEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public NewStoryEntity$$Parcelable[] newArray(int size) {
      return new NewStoryEntity$$Parcelable[size];
    }

  }
  ;

  public static NewStoryEntity read(Parcel parcel, IdentityCollection identity) {
    int id = parcel.readInt();
    if (identity.containsKey(id)) {
      if (identity.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((NewStoryEntity) identity.get(id));
    }
    int index = identity.reserve();
    NewStoryEntity entity = new NewStoryEntity();
    identity.put(index, entity);
    entity.id = parcel.readString();
    // readSerializable returns an Object, so the cast to Date relies on write having stored
    // publishedDate at this position.
    entity.publishedDate = ((Date) parcel.readSerializable());
    entity.title = parcel.readString();
    entity.body = parcel.readString();
    entity.lead = parcel.readString();
    BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(entity, MetaInfoEntity$$Parcelable.read(parcel, identity));
    // The finished entity is stored under the parcel's key so later back-references resolve to it.
    identity.put(id, entity);
    return entity;
  }

}
