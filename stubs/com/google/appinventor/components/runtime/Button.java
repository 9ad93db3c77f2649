// Stand-in for App Inventor's component runtime: a Button, shown as an Android Button; a tap raises Click.
package com.google.appinventor.components.runtime;

public class Button extends Label
{
    public Button(Form form)
    {
        super(form, new android.widget.Button(form));
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }
}
