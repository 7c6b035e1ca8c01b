package com.brariro.android.entity.membership;

import java.util.List;

/**
 * A membership that can be bought, with the types (periods and prices) it is offered in.
 */
public class MembershipEntity {

    /**
     * One entry per offered type; each type's index is what the form sends back.
     */
    public List<MembershipType> membershipTypes;
    public String id;
    public String title;

    public MembershipEntity() {}

    @Override
    public String toString() {
        return "MembershipEntity{" +
                "membershipTypes=" + membershipTypes +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
