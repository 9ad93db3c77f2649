/*
 * Drives the Points screen through its real views with Robolectric. start() builds a fully resumed
 * screen, and seconds() advances the main looper so Clock1 ticks deterministically, once per
 * second. Several tests open a second screen to check that the count the first one saved through
 * TinyDB1 is what the second shows. Beyond the user paths (earning, rating, closing and both
 * action bar menus), the tests check error reporting and call the form procedures directly through
 * numbered ModuleMethods on frame.
 */
package com.calsanix.RdThakur3271.EarnPaytmCash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.util.Log;
import android.widget.PopupMenu;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointsTest
{
    /**
     * Must equal the DataUri that Points sets on ActivityStarter1; assertRated compares the
     * started intent against it.
     */
    private static final String MARKET = "market://details?id=com.calsanix.RdThakur3271.EarnPaytmCash";

    private static Points start()
    {
        // setup() runs the create, start and resume steps, so Initialize has already loaded the
        // stored count.
        return Robolectric.buildActivity(Points.class).setup().get();
    }

    private static void seconds(int n)
    {
        // Moves Robolectric's clock forward and runs whatever falls due, so with the timer on, 3
        // seconds give three ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    private static void assertRated(Points points)
    {
        // getNextStartedActivity removes the intent it returns, so each rating can be checked only
        // once, and a later null means nothing was started.
        Intent intent = shadowOf(points).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(MARKET, intent.getDataString());
    }

    @Test
    public void screenOpensWithTheDesignedProperties() throws Exception
    {
        Points points = start();
        // The order follows the components' creation order in Points. The menu and overflow
        // buttons show as their symbols, and "0" is the count before any earning.
        assertEquals(List.of("\u2630", "Points", "\u22ee", "Your Points", "0", "Tap Start Earning to get 1 point every second",
            "Start Earning", "Rate Us", "Back"), PointsStart.visibleTexts(points.getWindow().getDecorView()));
        // 48 sp in pixels, that is the font size times scaledDensity, within 0.01.
        assertEquals(48 * points.getResources().getDisplayMetrics().scaledDensity, points.Points_lbl.view.getTextSize(), 0.01);
        assertEquals(0xFF388E3C, points.Points_lbl.view.getCurrentTextColor());
        assertFalse(points.getActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, points.getRequestedOrientation());
        assertEquals("Points", points.getTitle());
        // The timer stays off until Start Earning is clicked, so idle time leaves the count at 0.
        seconds(3);
        assertEquals("0", points.Points_lbl.view.getText().toString());
        for (String name : new String[] {"Actionbar1", "Label1", "Points_lbl", "Label2", "Start_Earning_btn", "rate", "back",
            "Clock1", "TinyDB1", "ActivityStarter1", "Sidebar1", "Points"}) {
            // The public field and the form environment must hold the same object, since lambda6
            // sets both; "Points" checks the screen's own binding from $define.
            Object component = Points.class.getField(name).get(points);
            assertNotNull(name, component);
            assertSame(name, component, points.lookupInFormEnvironment(Symbol.valueOf(name)));
        }
    }

    @Test
    public void openingShowsTheStoredPoints()
    {
        Points first = start();
        first.TinyDB1.StoreValue("points", 7);
        // The new screen's Initialize reads the 7 that the first screen stored.
        assertEquals("7", start().Points_lbl.view.getText().toString());
    }

    @Test
    public void startEarningAddsAPointEachSecond()
    {
        Points points = start();
        points.Start_Earning_btn.view.performClick();
        seconds(3);
        // After three ticks the label, the stored Integer and a freshly opened screen all show 3.
        assertEquals("3", points.Points_lbl.view.getText().toString());
        assertEquals(3, points.TinyDB1.GetValue("points", 0));
        assertEquals("3", start().Points_lbl.view.getText().toString());
    }

    @Test
    public void rateAsksToViewTheStorePage()
    {
        Points points = start();
        points.rate.view.performClick();
        assertRated(points);
    }

    @Test
    public void backAndTheBackKeyCloseTheScreen()
    {
        Points points = start();
        points.back.view.performClick();
        assertTrue(points.isFinishing());
        points = start();
        points.onBackPressed();
        assertTrue(points.isFinishing());
    }

    @Test
    public void menuButtonOpensTheSidebarAndItsItemsWork()
    {
        Points points = start();
        // Child 0 is the menu button and child 2 is the overflow button, in the order Actionbar
        // adds them.
        points.Actionbar1.view.getChildAt(0).performClick();
        ShadowAlertDialog sidebar = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(List.of("Start Earning", "Rate Us", "Back"), List.of(sidebar.getItems()));
        // Index 1 is "Rate Us". Rating is checked first and Back last, because Back finishes the
        // screen.
        sidebar.clickOnItem(1);
        assertRated(points);
        sidebar.clickOnItem(0);
        // Start Earning has enabled the clock, so one second gives one point.
        seconds(1);
        assertEquals("1", points.Points_lbl.view.getText().toString());
        sidebar.clickOnItem(2);
        assertTrue(points.isFinishing());
    }

    @Test
    public void overflowPopupRatesAndCloses()
    {
        Points points = start();
        // The popup is built from the ItemsMenuPopup list when the overflow button is clicked.
        points.Actionbar1.view.getChildAt(2).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();
        assertEquals("Rate Us", popup.getMenu().getItem(0).getTitle().toString());
        listener.onMenuItemClick(popup.getMenu().getItem(0));
        assertRated(points);
        listener.onMenuItemClick(popup.getMenu().getItem(1));
        assertTrue(points.isFinishing());
    }

    @Test
    public void aThrowingHandlerIsReportedAndTheScreenStays()
    {
        Points points = start();
        // The next screen's Initialize loads this String as the count. The Timer, dispatched
        // directly, then fails its Number cast, and dispatchEvent returns false after logging and
        // toasting the same message.
        points.TinyDB1.StoreValue("points", "many");
        points = start();
        assertFalse(EventDispatcher.dispatchEvent(points.Clock1, "Timer"));
        String message = ShadowToast.getTextOfLatestToast();
        assertTrue(message, message.contains("java.lang.String cannot be cast"));
        assertTrue(ShadowLog.getLogsForTag("Points").stream().anyMatch(log -> log.msg.equals(message) && log.type == Log.INFO));
        assertFalse(points.isFinishing());
    }

    @Test
    public void proceduresAnswerThroughTheFrame() throws Throwable
    {
        Points points = start();
        Symbol name = Symbol.valueOf("name");
        // Selectors 1 to 14 pick the form procedures in frame; the names only label the methods
        // and appear in WrongType messages.
        new ModuleMethod(points.frame, 1, "android-log-form", 1).apply1("logged");
        assertEquals("logged", ShadowLog.getLogsForTag("Points").get(0).msg);
        new ModuleMethod(points.frame, 2, "add-to-form-environment", 2).apply2(name, "value");
        assertEquals("value", new ModuleMethod(points.frame, 3, "lookup-in-form-environment", 1).apply1(name));
        assertEquals(Boolean.TRUE, new ModuleMethod(points.frame, 5, "is-bound-in-form-environment", 1).apply1(name));
        new ModuleMethod(points.frame, 6, "add-to-global-var-environment", 2).apply2(name, 5);
        assertEquals(5, points.global$Mnvar$Mnenvironment.get(name));
        new ModuleMethod(points.frame, 7, "add-to-events", 2).apply2("c", "e");
        new ModuleMethod(points.frame, 8, "add-to-components", 4).apply4("Points", "Label", "c", null);
        new ModuleMethod(points.frame, 9, "add-to-global-vars", 2).apply2("g", null);
        new ModuleMethod(points.frame, 10, "add-to-form-do-after-creation", 1).apply1("t");
        // Each list grew by one: 9 handlers give 10 events, 11 components give 12, 1 global gives
        // 2, and 8 form setters give 9.
        assertEquals(10, points.events$Mnto$Mnregister.size());
        assertEquals(12, points.components$Mnto$Mncreate.size());
        assertEquals(2, points.global$Mnvars$Mnto$Mncreate.size());
        assertEquals(9, points.form$Mndo$Mnafter$Mncreation.size());
        new ModuleMethod(points.frame, 11, "send-error", 1).apply1("sent");
        assertEquals("sent", ShadowToast.getTextOfLatestToast());
        new ModuleMethod(points.frame, 12, "process-exception", 1).apply1(new IllegalStateException("thrown"));
        assertEquals("thrown", ShadowToast.getTextOfLatestToast());
        Object handler = new ModuleMethod(points.frame, 14, "lookup-handler", 2).apply2("back", "Click");
        assertSame(points.lookupInFormEnvironment(Symbol.valueOf("back$Click")), handler);
        // The name back is bound to points.back, so the identity check passes, and back$Click
        // finishes the screen.
        assertEquals(Boolean.TRUE, new ModuleMethod(points.frame, 13, "dispatchEvent", 4).apply4(points.back, "back", "Click", new Object[0]));
        assertTrue(points.isFinishing());
    }

    @Test
    public void proceduresRefuseWrongTypesAndUnboundNames() throws Throwable
    {
        Points points = start();
        // A String where a Symbol is expected, and below a String where an Object[] is expected,
        // each raise WrongType naming the argument.
        assertWrongType(() -> new ModuleMethod(points.frame, 3, "lookup-in-form-environment", 1).apply1("name"),
            "Argument #1 (name) to 'lookup-in-form-environment'");
        assertWrongType(() -> new ModuleMethod(points.frame, 13, "dispatchEvent", 4).apply4(points, "Points", "BackPressed", "args"),
            "Argument #4 (args) to 'dispatchEvent'");
        Symbol unbound = Symbol.valueOf("unbound");
        assertEquals(Boolean.FALSE, points.lookupInFormEnvironment(unbound));
        assertEquals("default", points.lookupInFormEnvironment(unbound, "default"));
        // An unbound name and a name bound to a different component both refuse, so nothing
        // finishes and no intent starts.
        assertFalse(points.dispatchEvent(points.back, "unbound", "Click", new Object[0]));
        assertFalse(points.dispatchEvent(points.back, "rate", "Click", new Object[0]));
        assertFalse(points.isFinishing());
        assertNull(shadowOf(points).getNextStartedActivity());
    }

    private interface Call
    {
        /**
         * Unlike Runnable's run, this may throw any Throwable, which the ModuleMethod calls need.
         */
        void run() throws Throwable;
    }

    private static void assertWrongType(Call call, String message) throws Throwable
    {
        try {
            call.run();
            // fail throws AssertionError, which is not a WrongType, so it escapes the catch and
            // fails the test.
            fail("no WrongType");
        } catch (WrongType expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith(message));
        }
    }
}
