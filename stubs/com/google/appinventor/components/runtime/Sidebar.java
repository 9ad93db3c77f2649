// Stand-in for the Sidebar extension (not served by any registry here): Open() lists the Items under
// the Title; picking one raises AfterSelecting(position from 1, title).
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Sidebar implements Component
{
    private final Form form;
    private String title;
    private String[] items = {};

    public Sidebar(Form form)
    {
        this.form = form;
    }

    public HandlesEventDispatching getDispatchDelegate()
    {
        return form;
    }

    public void Title(String title)
    {
        this.title = title;
    }

    /** A comma list. */
    public void Items(String items)
    {
        this.items = items.split(",");
    }

    public void Open()
    {
        new AlertDialog.Builder(form).setTitle(title)
            .setItems(items, (dialog, which) -> EventDispatcher.dispatchEvent(this, "AfterSelecting", which + 1, items[which]))
            .show();
    }
}
