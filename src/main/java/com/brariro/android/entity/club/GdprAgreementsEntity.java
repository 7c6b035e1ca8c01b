/*
 * Wraps the list of GDPR agreements; toString embeds the list's own text, printing null when
 * unset.
 */
package com.brariro.android.entity.club;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.List;

public class GdprAgreementsEntity extends BaseDataItemEntity
{
	public List<GdprAgreementEntity> agreements;

	@Override
	public String toString()
	{
		return "GdprAgreementsEntity{" +
				"agreements=" + agreements +
				'}';
	}
}
