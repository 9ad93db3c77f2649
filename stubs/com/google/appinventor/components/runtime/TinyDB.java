// Stand-in for App Inventor's component runtime: TinyDB, values kept as JSON text in SharedPreferences.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class TinyDB
{
    private final Form form;
    /**
     * Null until Namespace runs, so StoreValue and GetValue fail before it, while App Inventor's
     * TinyDB starts on the namespace TinyDB1.
     */
    private SharedPreferences preferences;

    public TinyDB(Form form)
    {
        this.form = form;
    }

    public void Namespace(String namespace)
    {
        preferences = form.getSharedPreferences(namespace, Context.MODE_PRIVATE);
    }

    public void StoreValue(String tag, Object value)
    {
        String json = value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
        preferences.edit().putString(tag, json).commit();
    }

    /** A stored number comes back as a number; text that is no JSON comes back as it is. */
    public Object GetValue(String tag, Object valueIfTagNotThere)
    {
        String json = preferences.getString(tag, null);
        if (json == null) {
            return valueIfTagNotThere;
        }
        try {
            return new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            return json;
        }
    }
}
