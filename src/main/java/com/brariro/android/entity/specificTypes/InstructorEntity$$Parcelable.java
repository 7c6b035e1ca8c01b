/*
 * Flattens an InstructorEntity, including its list of activities, into an Android Parcel and
 * rebuilds it. One IdentityCollection, created in writeToParcel or in the CREATOR, is passed down
 * into ActivityEntity$$Parcelable, IconEntity$$Parcelable and MetaInfoEntity$$Parcelable.
 * Instances shared anywhere in the tree are written in full once and then by key, and they come
 * back as one shared object. The record is the key, five strings, the activity count and the
 * activities, then id, email, info and metaInfo; read consumes fields in the same order.
 */
package com.brariro.android.entity.specificTypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.brariro.android.entity.base.BaseDataItemEntity$$PackageHelper;
import com.brariro.android.entity.response.MetaInfoEntity$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public class InstructorEntity$$Parcelable
    implements Parcelable, ParcelWrapper<InstructorEntity>
{

    private InstructorEntity instructorEntity$$0;

    public InstructorEntity$$Parcelable(InstructorEntity instructorEntity$$2) {
        instructorEntity$$0 = instructorEntity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(instructorEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    // Uses the same key-first scheme as the other wrappers: an instructor seen earlier in this
    // operation is written as its key alone, with no fields.
    public static void write(InstructorEntity instructorEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(instructorEntity$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(instructorEntity$$1));
            parcel$$1 .writeString(instructorEntity$$1 .firstName);
            parcel$$1 .writeString(instructorEntity$$1 .lastName);
            parcel$$1 .writeString(instructorEntity$$1 .photoHref);
            parcel$$1 .writeString(instructorEntity$$1 .phoneNumber);
            parcel$$1 .writeString(instructorEntity$$1 .colorRgbHex);
            // A null list is written as count -1 and an empty list as 0, which keeps the two cases
            // distinct after reading. For a list of two activities, the parcel holds 2 followed by
            // two activity records.
            List<ActivityEntity> activities = instructorEntity$$1 .activities;
            if (activities == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(activities.size());
                // Each activity is written with the shared map, so an activity already written,
                // for instance by another instructor in the same operation, costs only its key.
                for (ActivityEntity activityEntity$$2 : instructorEntity$$1 .activities) {
                    ActivityEntity$$Parcelable.write(activityEntity$$2, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            parcel$$1 .writeString(instructorEntity$$1 .id);
            parcel$$1 .writeString(instructorEntity$$1 .email);
            parcel$$1 .writeString(instructorEntity$$1 .info);
            MetaInfoEntity$$Parcelable.write(BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FG$metaInfo(instructorEntity$$1), parcel$$1, flags$$0, identityMap$$1);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public InstructorEntity getParcel() {
        return instructorEntity$$0;
    }

    public static final Parcelable.Creator<InstructorEntity$$Parcelable> CREATOR = new Creator<InstructorEntity$$Parcelable>() {


        @Override
        public InstructorEntity$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new InstructorEntity$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public InstructorEntity$$Parcelable[] newArray(int size) {
            return new InstructorEntity$$Parcelable[size] ;
        }
    }
    ;

    // Reverses write. A known key returns the prior instance, a reserved but unfilled key throws,
    // and an unknown key reads a full record.
    public static InstructorEntity read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((InstructorEntity) identityMap$$2 .get(identity$$2));
        } else {
            int key$$1 = identityMap$$2 .reserve();
            InstructorEntity instructorEntity$$3 = new InstructorEntity() ;
            // Registered before the nested activity reads, so a reference to this instructor
            // carrying the same key inside them can be looked up.
            identityMap$$2 .put(key$$1, instructorEntity$$3);
            instructorEntity$$3 .firstName = parcel$$4 .readString();
            instructorEntity$$3 .lastName = parcel$$4 .readString();
            instructorEntity$$3 .photoHref = parcel$$4 .readString();
            instructorEntity$$3 .phoneNumber = parcel$$4 .readString();
            instructorEntity$$3 .colorRgbHex = parcel$$4 .readString();
            int int$$0 = parcel$$4 .readInt();
            ArrayList<ActivityEntity> list$$0;
            // Any negative count, not only -1, yields a null list. A count of zero yields an empty
            // ArrayList, so null and empty survive the round trip separately.
            if (int$$0 <0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<ActivityEntity>(int$$0);
                for (int int$$1 = 0; int$$1 <int$$0; int$$1 ++) {
                    // Each element is read with the same identity map, so an activity that
                    // appeared earlier as a full record is returned as that same object.
                    list$$0 .add(ActivityEntity$$Parcelable.read(parcel$$4, identityMap$$2));
                }
            }
            instructorEntity$$3 .activities = list$$0;
            instructorEntity$$3 .id = parcel$$4 .readString();
            instructorEntity$$3 .email = parcel$$4 .readString();
            instructorEntity$$3 .info = parcel$$4 .readString();
            BaseDataItemEntity$$PackageHelper.accessBaseDataItemEntity$FS$metaInfo(instructorEntity$$3, MetaInfoEntity$$Parcelable.read(parcel$$4, identityMap$$2));
            identityMap$$2 .put(identity$$2, instructorEntity$$3);
            return instructorEntity$$3;
        }
    }

}
