package com.brariro.android.entity.base;

import com.brariro.android.entity.response.MetaInfoEntity;

/**
 * Parceler's accessor for the package-private field of BaseDataItemEntity, used by the parcelables
 * of its subclasses in other packages.
 */
public class BaseDataItemEntity$$PackageHelper {

    /**
     * Private constructor: the class is used only through its static accessors.
     */
    private BaseDataItemEntity$$PackageHelper() {
    }

    /**
     * Reads the field directly, with no check; a null base throws NullPointerException.
     */
    public static MetaInfoEntity accessBaseDataItemEntity$FG$metaInfo(BaseDataItemEntity base$$0) {
        return base$$0 .metaInfo;
    }

    /**
     * Writes the field directly; null metaInfo is stored as given.
     */
    public static void accessBaseDataItemEntity$FS$metaInfo(BaseDataItemEntity base$$1, MetaInfoEntity metaInfo$$0) {
        base$$1 .metaInfo = metaInfo$$0;
    }
}
