// Stand-in for App Inventor's component runtime: ActivityStarter, asking Android for an Action on a DataUri.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter
{
    private final Form form;
    private String action;
    private String dataUri;

    public ActivityStarter(Form form)
    {
        this.form = form;
    }

    public void Action(String action)
    {
        this.action = action;
    }

    public void DataUri(String dataUri)
    {
        this.dataUri = dataUri;
    }

    public void StartActivity()
    {
        // Unlike App Inventor, a missing activity throws here instead of being reported.
        form.startActivity(new Intent(action, Uri.parse(dataUri)));
    }
}
