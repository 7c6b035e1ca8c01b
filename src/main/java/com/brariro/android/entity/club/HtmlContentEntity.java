package com.brariro.android.entity.club;

import com.brariro.android.entity.base.BaseDataItemEntity;

/**
 * A piece of club content (FAQ, help, price list, terms, GDPR); html tells whether content is HTML
 * or plain text.
 */
public class HtmlContentEntity extends BaseDataItemEntity
{
	/**
	 * When false, content is plain text and must not be rendered as HTML.
	 */
	public boolean html;
	public String content;

	@Override
	public String toString()
	{
		return "HtmlContentEntity{" +
				"html=" + html +
				", content='" + content + '\'' +
				'}';
	}
}
