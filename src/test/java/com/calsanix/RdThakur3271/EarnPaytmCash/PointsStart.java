/*
 * A smoke run rather than a check: it asserts nothing and passes as long as the launcher activity
 * builds and starts. visibleTexts is shared with PointsTest, which compares its list with the
 * expected screen text.
 */
package com.calsanix.RdThakur3271.EarnPaytmCash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: launches the manifest's launcher activity under Robolectric and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class PointsStart
{
    @Test
    public void start() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, and the next line then fails with
        // NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println(activity.getClass().getName() + " in package " + activity.getPackageName());
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }

    /** The text of each visible view, top to bottom. */
    static List<String> visibleTexts(View view)
    {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view drops its whole subtree, even children that are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons are TextViews too, so their labels appear. Parents come before their children,
        // and children come in index order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
