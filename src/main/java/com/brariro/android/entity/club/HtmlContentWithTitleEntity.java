package com.brariro.android.entity.club;

/**
 * Club content that also carries its own title, e.g. the members section.
 */
public class HtmlContentWithTitleEntity extends HtmlContentEntity
{
	public String title;

	@Override
	public String toString()
	{
		// Lists the inherited html and content fields too, after title.
		return "HtmlContentWithTitleEntity{" +
				"title='" + title + '\'' +
				", html=" + html +
				", content='" + content + '\'' +
				'}';
	}
}
