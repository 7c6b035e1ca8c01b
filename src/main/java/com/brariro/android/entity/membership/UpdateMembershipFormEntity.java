/*
 * Carries the values for updating a membership form, namely the discount code, the selected type
 * index and the selected membership id, and compares them by value.
 */
package com.brariro.android.entity.membership;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Objects;

public class UpdateMembershipFormEntity extends BaseDataItemEntity {

    public String discountCode;
    public int selectedTypeIndex;
    public String selectedMembershipId;

    public UpdateMembershipFormEntity() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdateMembershipFormEntity that = (UpdateMembershipFormEntity) o;
        return selectedTypeIndex == that.selectedTypeIndex && Objects.equals(discountCode, that.discountCode) &&
                Objects.equals(selectedMembershipId, that.selectedMembershipId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(discountCode, selectedTypeIndex, selectedMembershipId);
    }

    @Override
    public String toString() {
        return "UpdateMembershipFormEntity{" +
                "discountCode='" + discountCode + '\'' +
                ", selectedTypeIndex=" + selectedTypeIndex +
                ", selectedMembershipId='" + selectedMembershipId + '\'' +
                '}';
    }
}
