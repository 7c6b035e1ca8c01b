// Stand-in for the html-textview library's HtmlTextView (not served by a registry): a TextView that
// shows HTML through Android's own Html parser, with its links handed to a listener when one is set.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public class HtmlTextView extends AppCompatTextView {

    /** Told of a click on a link; returns true when it handled the click. */
    public interface OnClickATagListener {
        boolean onClick(View widget, String spannedText, String href);
    }

    private OnClickATagListener onClickATagListener;

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickATagListener(OnClickATagListener listener) {
        this.onClickATagListener = listener;
    }

    public void setHtml(String html) {
        setHtml(html, null);
    }

    /** Shows the HTML with its links clickable; images come from the given getter. */
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // Without the library's tag handler, lists, code and tables get Android's plain rendering.
        SpannableStringBuilder text = new SpannableStringBuilder(
                HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            String linkText = text.subSequence(start, end).toString();
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void onClick(View widget) {
                    if (onClickATagListener == null || !onClickATagListener.onClick(widget, linkText, getURL())) {
                        super.onClick(widget);
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The library trims trailing whitespace; this keeps it.
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
