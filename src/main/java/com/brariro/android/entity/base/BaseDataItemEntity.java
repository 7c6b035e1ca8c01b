package com.brariro.android.entity.base;

import com.brariro.android.entity.response.MetaInfoEntity;

/**
 * Base of the data items that the API returns. metaInfo is package-private, so the generated
 * parcelables reach it through BaseDataItemEntity$$PackageHelper.
 */
public class BaseDataItemEntity {

    /**
     * Package-private, so only this package, the helper included, can read or set it directly.
     */
    MetaInfoEntity metaInfo;
}
