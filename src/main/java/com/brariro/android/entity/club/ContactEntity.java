/*
 * Holds the club's contact details as public string fields that callers set and read directly,
 * with no checks or defaults, so any field may be null; toString is the only behaviour and lists
 * every field.
 */
package com.brariro.android.entity.club;

import com.brariro.android.entity.base.BaseDataItemEntity;

/**
 * Contact details of the club: address, phone, e-mail, web, company ids, bank account, logo, map
 * link and the social network profiles.
 */
public class ContactEntity extends BaseDataItemEntity
{
	/**
	 * The fields are in no particular grouping: address parts such as zip, street and city sit
	 * among the social profile links.
	 */
	public String zip;
	public String bankAccount;
	public String instagramProfileUrl;
	public String logoHref;
	public String city;
	public String facebookProfileUrl;
	public String facebookTitle;
	public String youtubeProfileUrl;
	public String phone;
	public String web;
	public String street;
	public String name;
	public String ic;
	public String mapHref;
	public String email;
	public String dic;

	@Override
	public String toString()
	{
		// Each value is wrapped in single quotes even when null, so a missing zip prints as
		// zip='null' rather than being left out.
		return "ContactEntity{" +
				"zip='" + zip + '\'' +
				", bankAccount='" + bankAccount + '\'' +
				", instagramProfileUrl='" + instagramProfileUrl + '\'' +
				", logoHref='" + logoHref + '\'' +
				", city='" + city + '\'' +
				", facebookProfileUrl='" + facebookProfileUrl + '\'' +
				", facebookTitle='" + facebookTitle + '\'' +
				", youtubeProfileUrl='" + youtubeProfileUrl + '\'' +
				", phone='" + phone + '\'' +
				", web='" + web + '\'' +
				", street='" + street + '\'' +
				", name='" + name + '\'' +
				", ic='" + ic + '\'' +
				", mapHref='" + mapHref + '\'' +
				", email='" + email + '\'' +
				", dic='" + dic + '\'' +
				'}';
	}
}
