package com.brariro.android.entity.specificTypes;

import com.brariro.android.entity.base.BaseDataItemEntity;

/**
 * An icon; id is the code the app maps to its drawable, the names are its grey, black and white
 * variants.
 */
public class IconEntity extends BaseDataItemEntity {

    /**
     * Each name field names the same icon in one colour. Choose the field by the colour needed,
     * and use id for the drawable.
     */
    public String nameGrey;
    public String id;
    public String nameBlack;
    public String nameWhite;

    @Override
    public String toString() {
        return "IconEntity{" +
                "nameGrey='" + nameGrey + '\'' +
                ", id='" + id + '\'' +
                ", nameBlack='" + nameBlack + '\'' +
                ", nameWhite='" + nameWhite + '\'' +
                '}';
    }

}
