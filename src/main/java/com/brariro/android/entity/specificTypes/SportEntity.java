/*
 * Describes a sport with its activity, its instructors and its booking length limits in minutes,
 * and derives one duration from those limits. equals and hashCode look only at id, so two
 * instances with the same id count as the same sport whatever their other fields hold.
 */
package com.brariro.android.entity.specificTypes;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Objects;

import java.util.List;

public class SportEntity extends BaseDataItemEntity {

    public String id;
    public String name;
    public ActivityEntity activity;
    public List<InstructorEntity> instructors;
    public Integer minLengthMinutes;
    public Integer maxLengthMinutes;
    public Integer lengthIncrementMinutes;

    /**
     * Both limits start at zero, so getDurationMinutes reaches its null branches only after a
     * caller, Parcelable read or deserialization sets one of them to null.
     */
    public SportEntity() {
        minLengthMinutes = 0;
        maxLengthMinutes = 0;
    }

    /**
     * When both limits are set and there is no increment, it returns the larger limit: min 60 and
     * max 90 give 90. When an increment is set, it returns the distance between the limits: 60 and
     * 90 with increment 15 give 30. Otherwise it returns whichever limit is non-null, or 0.
     */
    public int getDurationMinutes() {
        if (minLengthMinutes != null && maxLengthMinutes != null) {
            return lengthIncrementMinutes == null
                    ? Math.max(minLengthMinutes, maxLengthMinutes)
                    : Math.abs(maxLengthMinutes - minLengthMinutes);
        } else {
            if (minLengthMinutes != null) {
                return minLengthMinutes;
            } else {
                return maxLengthMinutes != null ? maxLengthMinutes : 0;
            }
        }
    }

    /**
     * Compares ids only, and two null ids count as equal, so entities with different names or
     * limits still match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SportEntity that = (SportEntity) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, consistent with equals treating two null ids as equal.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SportEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", activity=" + activity +
                ", instructors=" + instructors +
                ", minLengthMinutes=" + minLengthMinutes +
                ", maxLengthMinutes=" + maxLengthMinutes +
                ", lengthIncrementMinutes=" + lengthIncrementMinutes +
                '}';
    }

}
