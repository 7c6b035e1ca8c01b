/*
 * Holds one GDPR agreement with its id, name and optional flag.
 */
package com.brariro.android.entity.club;

import com.brariro.android.entity.base.BaseDataItemEntity;

public class GdprAgreementEntity extends BaseDataItemEntity
{
	public String id;
	public String name;
	public boolean optional;
}
