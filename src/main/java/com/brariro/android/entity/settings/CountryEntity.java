package com.brariro.android.entity.settings;

import com.brariro.android.entity.base.BaseDataItemEntity;

/**
 * A country offered in the user profile: its code as sent to the API and its display name.
 */
public class CountryEntity extends BaseDataItemEntity {

    /**
     * Use countryCode to match or send a country. countryName is only for display.
     */
    public String countryCode;
    public String countryName;

    @Override
    public String toString() {
        return "CountryEntity{" +
                "countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                '}';
    }

}
