/*
 * Writes every field of a ReservationEntity to an Android Parcel and reads them back in the same
 * order, acting as a Parceler ParcelWrapper. Strings, ints and dates go straight to the parcel.
 * Booleans are sent as 1 or 0, and nullable Integers are sent behind a presence marker. Nested
 * prices and meta info go through their own wrappers, which share the IdentityCollection. That
 * collection gives each object an integer key per parcel pass, so an entity reached twice is
 * written once and afterwards only as its key, and read returns the same instance for it. The
 * write and read sequences form a single wire format and must change together.
 */
package com.brariro.android.entity.reservations;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.PriceEntity$$Parcelable;
import com.brariro.android.entity.specificTypes.SportPriceEntity$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReservationEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ReservationEntity>
{

  /**
   * The wrapped instance that writeToParcel serializes and getParcel returns.
   */
  private ReservationEntity reservationEntity;

  public ReservationEntity$$Parcelable(ReservationEntity reservationEntity) {
    this.reservationEntity = reservationEntity;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per call keeps identity keys scoped to this one parcel.
    write(reservationEntity, parcel, flags, new IdentityCollection());
  }

  public static void write(ReservationEntity reservationEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // -1 means this object has not been written yet in the current pass.
    int identity = identityCollection.getKey(reservationEntity);
    if (identity != -1) {
      // Only the key is sent here; read looks the instance up by that key instead of decoding any
      // fields.
      parcel.writeInt(identity);
    } else {
      // The new key is written ahead of the fields so that read can register the instance under
      // it.
      parcel.writeInt(identityCollection.put(reservationEntity));
      // Dates go through Java serialization, and a null date is read back as null.
      parcel.writeSerializable(reservationEntity.temporaryValidTo);
      parcel.writeString(reservationEntity.note);
      // Booleans are sent as ints, true as 1 and false as 0; read maps only 1 back to true.
      parcel.writeInt(reservationEntity.temporary ? 1 : 0);
      parcel.writeInt(reservationEntity.substituteSMSNotification ? 1 : 0);
      parcel.writeString(reservationEntity.code);
      // A nullable Integer is written as a marker, followed by the value only when present: null
      // becomes -1 alone, and 15 becomes 1 then 15. read checks the marker before taking a second
      // int, so the marker and value must stay together.
      if (reservationEntity.pushNotificationBeforeMinutes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(reservationEntity.pushNotificationBeforeMinutes);
      }
      parcel.writeInt(reservationEntity.cancelWithoutFee ? 1 : 0);
      parcel.writeInt(reservationEntity.tabIndex);
      // The nested prices share identityCollection, so a PriceEntity used as both cancelFee and
      // waitingCancelFee is written once, and its second occurrence is only its key.
      PriceEntity$$Parcelable.write(reservationEntity.cancelFee, parcel, flags, identityCollection);
      if (reservationEntity.smsNotificationBeforeMinutes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(reservationEntity.smsNotificationBeforeMinutes);
      }
      parcel.writeInt(reservationEntity.substitute ? 1 : 0);
      parcel.writeString(reservationEntity.paymentType);
      PriceEntity$$Parcelable.write(reservationEntity.waitingCancelFee, parcel, flags, identityCollection);
      parcel.writeInt(reservationEntity.substituteAcceptanceMinutesBefore);
      parcel.writeSerializable(reservationEntity.paidDate);
      // SportPriceEntity is delegated the same way, keeping its own field order inside this
      // stream.
      SportPriceEntity$$Parcelable.write(reservationEntity.price, parcel, flags, identityCollection);
      parcel.writeSerializable(reservationEntity.startTime);
      parcel.writeString(reservationEntity.id);
      parcel.writeString(reservationEntity.state);
      parcel.writeString(reservationEntity.objectId);
      parcel.writeInt(reservationEntity.substitutePushNotification ? 1 : 0);
      parcel.writeString(reservationEntity.occupancyId);
      parcel.writeInt(reservationEntity.createReservationFromSubstitute ? 1 : 0);
      parcel.writeInt(reservationEntity.personCount);
      parcel.writeInt(reservationEntity.substituteForAnyObjectOfAreal ? 1 : 0);
      parcel.writeString(reservationEntity.sportId);
      parcel.writeSerializable(reservationEntity.createdDate);
      parcel.writeString(reservationEntity.discountCode);
      parcel.writeSerializable(reservationEntity.canceledDate);
      if (reservationEntity.emailNotificationBeforeMinutes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(reservationEntity.emailNotificationBeforeMinutes);
      }
      parcel.writeInt(reservationEntity.substituteEmailNotification ? 1 : 0);
      parcel.writeInt(reservationEntity.moreSports ? 1 : 0);
      parcel.writeSerializable(reservationEntity.endTime);
      parcel.writeString(reservationEntity.instructorId);
      // metaInfo is inherited from BaseDataItemEntity and reached through the package helper
      // accessor; it is written last and must be read last.
      MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(reservationEntity), parcel, flags, identityCollection);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ReservationEntity getParcel() {
    return reservationEntity;
  }

  public static final Parcelable.Creator<ReservationEntity$$Parcelable> CREATOR = new Parcelable.Creator<ReservationEntity$$Parcelable>() {
    @Override
    public ReservationEntity$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a new collection, matching the one that writeToParcel created.
      return new ReservationEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ReservationEntity$$Parcelable[] newArray(int size) {
      return new ReservationEntity$$Parcelable[size];
    }
  };

  public static ReservationEntity read(Parcel parcel, IdentityCollection identityCollection) {
    // This is either the key of an object already seen in this parcel or the key of a new one.
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // A reserved key has no finished instance yet, which Parceler reports as a loop rather than
      // returning partial state.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ReservationEntity) identityCollection.get(identity);
    }
    // Reserving a key and putting the empty instance before reading any fields lets nested reads
    // that refer back to this object resolve to it.
    int key = identityCollection.reserve();
    ReservationEntity reservationEntity = new ReservationEntity();
    identityCollection.put(key, reservationEntity);
    // temporaryValidTo is package-private in ReservationEntity, so this class can set it directly
    // because it lives in the same package; the cast undoes writeSerializable.
    reservationEntity.temporaryValidTo = (java.util.Date) parcel.readSerializable();
    reservationEntity.note = parcel.readString();
    // Every field read follows write's order exactly; reading one out of place would shift every
    // value after it.
    int temporaryFlag = parcel.readInt();
    reservationEntity.temporary = temporaryFlag == 1;
    int substituteSmsFlag = parcel.readInt();
    reservationEntity.substituteSMSNotification = substituteSmsFlag == 1;
    reservationEntity.code = parcel.readString();
    int pushMarker = parcel.readInt();
    // A negative marker means the value was null and no second int follows; otherwise the next int
    // holds the value.
    reservationEntity.pushNotificationBeforeMinutes = pushMarker < 0 ? null : parcel.readInt();
    int cancelWithoutFeeFlag = parcel.readInt();
    reservationEntity.cancelWithoutFee = cancelWithoutFeeFlag == 1;
    reservationEntity.tabIndex = parcel.readInt();
    reservationEntity.cancelFee = PriceEntity$$Parcelable.read(parcel, identityCollection);
    int smsMarker = parcel.readInt();
    reservationEntity.smsNotificationBeforeMinutes = smsMarker < 0 ? null : parcel.readInt();
    int substituteFlag = parcel.readInt();
    reservationEntity.substitute = substituteFlag == 1;
    reservationEntity.paymentType = parcel.readString();
    reservationEntity.waitingCancelFee = PriceEntity$$Parcelable.read(parcel, identityCollection);
    reservationEntity.substituteAcceptanceMinutesBefore = parcel.readInt();
    reservationEntity.paidDate = (java.util.Date) parcel.readSerializable();
    // This must sit between paidDate and startTime, as in write, because SportPriceEntity's
    // wrapper consumes its own run of values here.
    reservationEntity.price = SportPriceEntity$$Parcelable.read(parcel, identityCollection);
    reservationEntity.startTime = (java.util.Date) parcel.readSerializable();
    reservationEntity.id = parcel.readString();
    reservationEntity.state = parcel.readString();
    reservationEntity.objectId = parcel.readString();
    int substitutePushFlag = parcel.readInt();
    reservationEntity.substitutePushNotification = substitutePushFlag == 1;
    reservationEntity.occupancyId = parcel.readString();
    int createFromSubstituteFlag = parcel.readInt();
    reservationEntity.createReservationFromSubstitute = createFromSubstituteFlag == 1;
    reservationEntity.personCount = parcel.readInt();
    int anyObjectOfArealFlag = parcel.readInt();
    reservationEntity.substituteForAnyObjectOfAreal = anyObjectOfArealFlag == 1;
    reservationEntity.sportId = parcel.readString();
    reservationEntity.createdDate = (java.util.Date) parcel.readSerializable();
    reservationEntity.discountCode = parcel.readString();
    reservationEntity.canceledDate = (java.util.Date) parcel.readSerializable();
    int emailMarker = parcel.readInt();
    reservationEntity.emailNotificationBeforeMinutes = emailMarker < 0 ? null : parcel.readInt();
    int substituteEmailFlag = parcel.readInt();
    reservationEntity.substituteEmailNotification = substituteEmailFlag == 1;
    int moreSportsFlag = parcel.readInt();
    reservationEntity.moreSports = moreSportsFlag == 1;
    reservationEntity.endTime = (java.util.Date) parcel.readSerializable();
    reservationEntity.instructorId = parcel.readString();
    BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(reservationEntity, MetaInfoEntity$$Parcelable.read(parcel, identityCollection));
    // The finished instance is also stored under the key read from the parcel, so later
    // back-references in this same read find it.
    identityCollection.put(identity, reservationEntity);
    return reservationEntity;
  }
}
