package com.brariro.android.entity.specificTypes;

import com.brariro.android.entity.base.BaseDataItemEntity;

/**
 * A reservable object (a court, a room) and the areal it belongs to.
 */
public class ObjectEntity extends BaseDataItemEntity {

    public String name;
    public String id;
    /**
     * SubstituteDetailEntity.getObject fills only id and name, so on that object arealId and
     * arealName stay null.
     */
    public String arealId;
    public String arealName;

    @Override
    public String toString() {
        return "ObjectEntity{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", arealId='" + arealId + '\'' +
                ", arealName='" + arealName + '\'' +
                '}';
    }

}
