// Stand-in for App Inventor's component runtime: a Label, shown as a TextView.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class Label extends AndroidViewComponent<TextView>
{
    public Label(Form form)
    {
        this(form, new TextView(form));
    }

    protected Label(Form form, TextView view)
    {
        super(form, view);
    }

    public void Text(String text)
    {
        view.setText(text);
    }

    public void FontSize(float size)
    {
        view.setTextSize(size);
    }

    public void FontBold(boolean bold)
    {
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void TextColor(int argb)
    {
        view.setTextColor(argb);
    }

    /** 0 left, 1 centre, 2 right. */
    public void TextAlignment(int alignment)
    {
        view.setGravity(new int[] {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT}[alignment]);
    }
}
