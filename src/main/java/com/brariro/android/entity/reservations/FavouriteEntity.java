/*
 * Holds one favourite as public fields set and read directly; toString prints them all, the icon
 * through IconEntity's own toString.
 */
package com.brariro.android.entity.reservations;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.specificTypes.IconEntity;

/**
 * A favourite item of the user, with its name, description, type and icon.
 */
public class FavouriteEntity extends BaseDataItemEntity {

    public String name;
    public IconEntity icon;
    public String description;
    /**
     * The id is printed after the description rather than first.
     */
    public String id;
    public String type;

    @Override
    public String toString() {
        // Null strings print as 'null' inside the quotes.
        return "FavouriteEntity{" +
                "name='" + name + '\'' +
                ", icon=" + icon +
                ", description='" + description + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
