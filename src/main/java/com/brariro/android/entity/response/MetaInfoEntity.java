package com.brariro.android.entity.response;

/**
 * Meta information that a data item may carry; the app reads none of it.
 */
public class MetaInfoEntity {
}
