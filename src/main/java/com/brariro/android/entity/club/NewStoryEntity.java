package com.brariro.android.entity.club;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Date;

/**
 * A club news story: the dashboard shows its title, the detail screen its lead and body.
 */
public class NewStoryEntity extends BaseDataItemEntity
{
	public String id;
	/**
	 * toString prints publishedDate through Date.toString, so in the device's default time zone.
	 */
	public Date publishedDate;
	public String title;
	public String body;
	public String lead;

	@Override
	public String toString()
	{
		return "NewStoryEntity{" +
				"id='" + id + '\'' +
				", publishedDate=" + publishedDate +
				", title='" + title + '\'' +
				", body='" + body + '\'' +
				", lead='" + lead + '\'' +
				'}';
	}
}
