/*
 * Carries the discount code and the selected season ticket type id as one value, with equality and
 * hashing over just those two fields.
 */
package com.brariro.android.entity.seasonTicket;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Objects;

public class UpdateSeasonTicketEntity extends BaseDataItemEntity {

    public String discountCode;
    public String selectedSeasonTicketTypeId;

    /**
     * The getClass check means a subclass instance is never equal to this one. metaInfo from the
     * base class is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdateSeasonTicketEntity that = (UpdateSeasonTicketEntity) o;
        return Objects.equals(discountCode, that.discountCode) && Objects.equals(selectedSeasonTicketTypeId, that.selectedSeasonTicketTypeId);
    }


    @Override
    public int hashCode() {
        return Objects.hash(discountCode, selectedSeasonTicketTypeId);
    }

    @Override
    public String toString() {
        return "UpdateSeasonTicketEntity{" +
                "discountCode='" + discountCode + '\'' +
                ", selectedSeasonTicketTypeId='" + selectedSeasonTicketTypeId + '\'' +
                '}';
    }
}
