// Stand-in for App Inventor's component runtime: a component shown on the screen as an Android view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent<V extends View> implements Component
{
    protected final Form form;
    public final V view;

    protected AndroidViewComponent(Form form, V view)
    {
        this.form = form;
        this.view = view;
        form.addView(view);
    }

    public HandlesEventDispatching getDispatchDelegate()
    {
        return form;
    }

    /** -1 automatic, -2 fill parent, else that many dp. */
    public void Width(int width)
    {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = pixels(width);
        view.setLayoutParams(params);
    }

    public void Height(int height)
    {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = pixels(height);
        view.setLayoutParams(params);
    }

    public void BackgroundColor(int argb)
    {
        view.setBackgroundColor(argb);
    }

    private int pixels(int size)
    {
        // App Inventor reads -1000 and below as percent sizes; here they become negative dp.
        return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
            : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
            : Math.round(size * form.getResources().getDisplayMetrics().density);
    }
}
