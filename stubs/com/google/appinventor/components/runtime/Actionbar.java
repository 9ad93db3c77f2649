// Stand-in for the Actionbar extension (not served by any registry here): a bar with a menu button,
// the title and an overflow button whose popup lists ItemsMenuPopup.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class Actionbar extends AndroidViewComponent<LinearLayout>
{
    private final TextView title;
    private String items = "";

    public Actionbar(Form form)
    {
        super(form, new LinearLayout(form));
        android.widget.Button menu = new android.widget.Button(form);
        menu.setText("\u2630");
        menu.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "ClickButtonMenu"));
        title = new TextView(form);
        android.widget.Button overflow = new android.widget.Button(form);
        overflow.setText("\u22ee");
        overflow.setOnClickListener(v -> showPopup(overflow));
        view.addView(menu);
        view.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        view.addView(overflow);
    }

    public void Title(String text)
    {
        title.setText(text);
    }

    public void TitleColor(int argb)
    {
        title.setTextColor(argb);
    }

    /** A comma list. */
    public void ItemsMenuPopup(String items)
    {
        this.items = items;
    }

    private void showPopup(android.view.View anchor)
    {
        PopupMenu popup = new PopupMenu(form, anchor);
        for (String item : items.split(",")) {
            popup.getMenu().add(item);
        }
        popup.setOnMenuItemClickListener(item -> EventDispatcher.dispatchEvent(this, "ItemMenuPopup", item.getTitle().toString()));
        popup.show();
    }
}
