/*
 * Builds the Points screen in two phases and then runs its points counter. The constructor only
 * queues work: one global, the form's setters, each component with its property setters, and each
 * event with its handler bound under Component$Event. $define then replays those queues in order,
 * creating components by reflection into both their public fields and form$Mnenvironment. The
 * static lambdas reach the screen only through the static Points field, so $define must run before
 * any of them. At runtime dispatchEvent finds a handler by name and applies it, catching failures;
 * the handlers keep the count in global$Mnvar$Mnenvironment, save it to TinyDB1 and show it in
 * Points_lbl.
 */
package com.calsanix.RdThakur3271.EarnPaytmCash;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Actionbar;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sidebar;
import com.google.appinventor.components.runtime.TinyDB;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Points screen. The constructor is the module body: it fills the lists that $define works
 * through, handing each lambda over as a ModuleMethod on frame with its selector.
 */
public class Points extends Form
{
    /** The screen that $define last set up; the static lambdas reach it here, never through $main. */
    public static Points Points;

    /**
     * Key of the only global variable, the running point count. The constructor's global entry,
     * Initialize and Clock1$Timer all use this one Symbol, while TinyDB1 uses its own literal tag
     * "points".
     */
    static final Symbol g$points = Symbol.valueOf("points");
    /**
     * The form's own name. Every component entry names it as container, and $define binds it to
     * this screen before components are built, so lambda6's container lookup finds the Form rather
     * than Boolean.FALSE.
     */
    static final Symbol Points$Symbol = Symbol.valueOf("Points");

    /**
     * Every ModuleMethod in this class is built on frame, so a selector number chooses which body
     * frame runs when that method is applied.
     */
    final Points$frame frame = new Points$frame();

    /**
     * Holds components by name, the screen under Points$Symbol and each handler under
     * Component$Event; dispatchEvent and lambda6 both read it.
     */
    final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>();
    /**
     * Runtime values of globals, here only points. It starts as whatever the global's thunk
     * returned and is replaced by the stored value in Points$Initialize.
     */
    final HashMap<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
    /**
     * The constructor fills these four lists with Object[] entries (or bare thunks), and $define
     * replays them once, in the order globals, components, events, form setters.
     */
    final List<Object> events$Mnto$Mnregister = new ArrayList<>();
    final List<Object> components$Mnto$Mncreate = new ArrayList<>();
    final List<Object> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
    final List<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

    public Actionbar Actionbar1;
    public Label Label1;
    public Label Points_lbl;
    public Label Label2;
    public Button Start_Earning_btn;
    public Button rate;
    public Button back;
    public Clock Clock1;
    public TinyDB TinyDB1;
    public ActivityStarter ActivityStarter1;
    public Sidebar Sidebar1;

    public Points()
    {
        // Gives frame this screen before any method built on frame can be applied.
        frame.$main = this;
        // The first value comes from a zero-argument method applied during $define, before any
        // component exists, so it cannot read TinyDB1; Points$Initialize later overwrites it with
        // the stored count.
        addToGlobalVars(g$points, new ModuleMethod(frame, 15, g$points, 0));
        // Form-level setters, applied last in $define, after every component is created and every
        // event registered.
        for (ModuleMethod thunk : thunks(17, 20, 21, 22, 23, 24, 27, 28)) {
            addToFormDoAfterCreation(thunk);
        }
        // Entries are created in this order, and each view is added to the screen as it is built,
        // so this is the top-to-bottom order of the layout. Each entry carries the container, the
        // runtime class's simple name, the public field name and the property setters. Gaps in the
        // selector runs (55, 62, 69, 78, 81 to 83) are the handler selectors used below.
        addToComponents(Points$Symbol, "Actionbar", Symbol.valueOf("Actionbar1"), thunks(31, 32, 33, 34));
        addToComponents(Points$Symbol, "Label", Symbol.valueOf("Label1"), thunks(35, 36, 37, 38, 39));
        addToComponents(Points$Symbol, "Label", Symbol.valueOf("Points_lbl"), thunks(40, 41, 42, 43, 44, 45, 46, 47));
        addToComponents(Points$Symbol, "Label", Symbol.valueOf("Label2"), thunks(48, 49, 50, 51, 52));
        addToComponents(Points$Symbol, "Button", Symbol.valueOf("Start_Earning_btn"), thunks(53, 54, 56, 57, 58, 59, 60));
        addToComponents(Points$Symbol, "Button", Symbol.valueOf("rate"), thunks(61, 63, 64, 65, 66, 67, 68));
        addToComponents(Points$Symbol, "Button", Symbol.valueOf("back"), thunks(70, 71, 72, 73, 74, 75, 76));
        addToComponents(Points$Symbol, "Clock", Symbol.valueOf("Clock1"), thunks(77, 79));
        addToComponents(Points$Symbol, "TinyDB", Symbol.valueOf("TinyDB1"), thunks(80));
        addToComponents(Points$Symbol, "ActivityStarter", Symbol.valueOf("ActivityStarter1"), thunks(84, 85));
        addToComponents(Points$Symbol, "Sidebar", Symbol.valueOf("Sidebar1"), thunks(86, 87));
        // The last argument is the handler's arity. ItemMenuPopup passes the chosen title,
        // AfterSelecting passes a position and a title, and all the others pass nothing; it must
        // match the parameters of the matching Component$Event method.
        addHandler("Points", "BackPressed", 29, 0);
        addHandler("Points", "Initialize", 30, 0);
        addHandler("Start_Earning_btn", "Click", 55, 0);
        addHandler("rate", "Click", 62, 0);
        addHandler("back", "Click", 69, 0);
        addHandler("Clock1", "Timer", 78, 0);
        addHandler("Actionbar1", "ItemMenuPopup", 81, 1);
        addHandler("Actionbar1", "ClickButtonMenu", 82, 0);
        addHandler("Sidebar1", "AfterSelecting", 83, 2);
    }

    /**
     * Wraps each selector as an unnamed zero-argument method on frame, keeping the given order,
     * which is the order in which they later run.
     */
    private ModuleMethod[] thunks(int... selectors)
    {
        ModuleMethod[] thunks = new ModuleMethod[selectors.length];
        for (int i = 0; i < selectors.length; i++) {
            thunks[i] = new ModuleMethod(frame, selectors[i], null, 0);
        }
        return thunks;
    }

    /** Registers the event and binds its handler under the name Component$Event. */
    private void addHandler(String componentName, String eventName, int selector, int numArgs)
    {
        // The key must be built the same way lookupHandler builds it, joining the names with "$";
        // otherwise dispatch finds Boolean.FALSE and fails.
        Symbol name = Symbol.valueOf(componentName + "$" + eventName);
        // Only queues the pair; the registration with EventDispatcher happens in $define.
        addToEvents(Symbol.valueOf(componentName), Symbol.valueOf(eventName));
        addToFormEnvironment(name, new ModuleMethod(frame, selector, name, numArgs));
    }

    /**
     * The static Points is set first because every lambda reaches the screen through it.
     * Points$Symbol is bound before components are built because each component entry looks up its
     * container by that name. Each applyEach finishes its whole list before the next one starts.
     */
    public void $define() throws Throwable
    {
        Points = this;
        addToFormEnvironment(Points$Symbol, this);
        applyEach(18, global$Mnvars$Mnto$Mncreate);
        applyEach(19, components$Mnto$Mncreate);
        applyEach(25, events$Mnto$Mnregister);
        applyEach(26, form$Mndo$Mnafter$Mncreation);
    }

    private void applyEach(int selector, List<Object> entries) throws Throwable
    {
        // One one-argument method serves each list and is applied to the entries in insertion
        // order. The first failure propagates out of $define and leaves the later entries of this
        // list and of the following lists unapplied.
        ModuleMethod lambda = new ModuleMethod(frame, selector, null, 1);
        for (Object entry : entries) {
            lambda.apply1(entry);
        }
    }

    /** A global: its name and the thunk giving its first value. */
    static Object lambda4(Object global) throws Throwable
    {
        // Expects the pair that addToGlobalVars stores; the thunk runs here, so the first value is
        // computed once, at definition time.
        Object[] entry = (Object[]) global;
        Points.addToGlobalVarEnvironment((Symbol) entry[0], ((ModuleMethod) entry[1]).apply0());
        return Values.empty;
    }

    /** A component: its container, type, name and property thunks. */
    static Object lambda6(Object component) throws Throwable
    {
        Object[] entry = (Object[]) component;
        Object container = Points.lookupInFormEnvironment((Symbol) entry[0]);
        // Resolves the type's simple name in the Form class's package (for example "Label" gives
        // that package's Label) and calls its one-argument Form constructor with the container. An
        // unbound container name would pass Boolean.FALSE, and newInstance then throws
        // IllegalArgumentException.
        Object created = Class.forName(Form.class.getPackage().getName() + "." + entry[1]).getConstructor(Form.class).newInstance(container);
        // getField finds only public fields, so every component needs a public field named exactly
        // like it. The field is set before the setters run because they reach the component
        // through it.
        Points.getClass().getField(entry[2].toString()).set(Points, created);
        // Also bound in the environment, which is what dispatchEvent compares the event source
        // against.
        Points.addToFormEnvironment((Symbol) entry[2], created);
        for (ModuleMethod thunk : (ModuleMethod[]) entry[3]) {
            thunk.apply0();
        }
        return Values.empty;
    }

    /** An event: the component's name and the event's. */
    static Object lambda11(Object event)
    {
        Object[] entry = (Object[]) event;
        // Registers this screen as the delegate for the pair, so EventDispatcher.dispatchEvent for
        // that component name and event can reach dispatchEvent here; no handler runs now.
        EventDispatcher.registerEventForDelegation(Points, entry[0].toString(), entry[1].toString());
        return Values.empty;
    }

    static Object lambda13(Object thunk) throws Throwable
    {
        // Runs one form-level setter; applyEach discards the result.
        return ((ModuleMethod) thunk).apply0();
    }

    static Object lambda2()
    {
        return 0;
    }

    static Object lambda3()
    {
        Points.AppName("EarnPaytmCash");
        return Values.empty;
    }

    static Object lambda5()
    {
        Points.Title("Points");
        return Values.empty;
    }

    static Object lambda7()
    {
        Points.TitleVisible(false);
        return Values.empty;
    }

    static Object lambda8()
    {
        Points.AlignHorizontal(3);
        return Values.empty;
    }

    static Object lambda9()
    {
        Points.BackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda10()
    {
        Points.ScreenOrientation("portrait");
        return Values.empty;
    }

    static Object lambda12()
    {
        Points.Scrollable(true);
        return Values.empty;
    }

    static Object lambda14()
    {
        Points.ShowStatusBar(false);
        return Values.empty;
    }

    static Object lambda15()
    {
        Points.Actionbar1.Title("Points");
        return Values.empty;
    }

    static Object lambda16()
    {
        Points.Actionbar1.TitleColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda17()
    {
        Points.Actionbar1.BackgroundColor(0xFF1976D2);
        return Values.empty;
    }

    static Object lambda18()
    {
        // The popup splits this at commas when it opens, and a chosen item comes back as its
        // title. Each title must match a string that Actionbar1$ItemMenuPopup compares, spaces and
        // case included.
        Points.Actionbar1.ItemsMenuPopup("Rate Us,Back");
        return Values.empty;
    }

    static Object lambda19()
    {
        Points.Label1.Text("Your Points");
        return Values.empty;
    }

    static Object lambda20()
    {
        Points.Label1.FontSize(20);
        return Values.empty;
    }

    static Object lambda21()
    {
        Points.Label1.TextColor(0xFF616161);
        return Values.empty;
    }

    static Object lambda22()
    {
        Points.Label1.TextAlignment(1);
        return Values.empty;
    }

    static Object lambda23()
    {
        // -2 asks for the parent's full width; see AndroidViewComponent.Width.
        Points.Label1.Width(-2);
        return Values.empty;
    }

    static Object lambda24()
    {
        // Only a placeholder: Points$Initialize writes the stored count here right after creation.
        Points.Points_lbl.Text("0");
        return Values.empty;
    }

    static Object lambda25()
    {
        Points.Points_lbl.FontSize(48);
        return Values.empty;
    }

    static Object lambda26()
    {
        Points.Points_lbl.FontBold(true);
        return Values.empty;
    }

    static Object lambda27()
    {
        Points.Points_lbl.TextColor(0xFF388E3C);
        return Values.empty;
    }

    static Object lambda28()
    {
        Points.Points_lbl.BackgroundColor(0xFFE8F5E9);
        return Values.empty;
    }

    static Object lambda29()
    {
        Points.Points_lbl.TextAlignment(1);
        return Values.empty;
    }

    static Object lambda30()
    {
        Points.Points_lbl.Width(-2);
        return Values.empty;
    }

    static Object lambda31()
    {
        // 100 dp, turned into pixels with the display density, so 200 px at density 2.
        Points.Points_lbl.Height(100);
        return Values.empty;
    }

    static Object lambda32()
    {
        Points.Label2.Text("Tap Start Earning to get 1 point every second");
        return Values.empty;
    }

    static Object lambda33()
    {
        Points.Label2.FontSize(14);
        return Values.empty;
    }

    static Object lambda34()
    {
        Points.Label2.TextColor(0xFF757575);
        return Values.empty;
    }

    static Object lambda35()
    {
        Points.Label2.TextAlignment(1);
        return Values.empty;
    }

    static Object lambda36()
    {
        Points.Label2.Width(-2);
        return Values.empty;
    }

    static Object lambda37()
    {
        Points.Start_Earning_btn.Text("Start Earning");
        return Values.empty;
    }

    static Object lambda38()
    {
        Points.Start_Earning_btn.FontSize(18);
        return Values.empty;
    }

    static Object lambda39()
    {
        Points.Start_Earning_btn.FontBold(true);
        return Values.empty;
    }

    static Object lambda40()
    {
        Points.Start_Earning_btn.TextColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda41()
    {
        Points.Start_Earning_btn.BackgroundColor(0xFFF57C00);
        return Values.empty;
    }

    static Object lambda42()
    {
        Points.Start_Earning_btn.Width(-2);
        return Values.empty;
    }

    static Object lambda43()
    {
        Points.Start_Earning_btn.Height(60);
        return Values.empty;
    }

    static Object lambda44()
    {
        Points.rate.Text("Rate Us");
        return Values.empty;
    }

    static Object lambda45()
    {
        Points.rate.FontSize(16);
        return Values.empty;
    }

    static Object lambda46()
    {
        Points.rate.FontBold(true);
        return Values.empty;
    }

    static Object lambda47()
    {
        Points.rate.TextColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda48()
    {
        Points.rate.BackgroundColor(0xFF1976D2);
        return Values.empty;
    }

    static Object lambda49()
    {
        Points.rate.Width(-2);
        return Values.empty;
    }

    static Object lambda50()
    {
        Points.rate.Height(50);
        return Values.empty;
    }

    static Object lambda51()
    {
        Points.back.Text("Back");
        return Values.empty;
    }

    static Object lambda52()
    {
        Points.back.FontSize(16);
        return Values.empty;
    }

    static Object lambda53()
    {
        Points.back.FontBold(true);
        return Values.empty;
    }

    static Object lambda54()
    {
        Points.back.TextColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda55()
    {
        Points.back.BackgroundColor(0xFF757575);
        return Values.empty;
    }

    static Object lambda56()
    {
        Points.back.Width(-2);
        return Values.empty;
    }

    static Object lambda57()
    {
        Points.back.Height(50);
        return Values.empty;
    }

    static Object lambda58()
    {
        // 1000 ms between ticks, and each tick adds exactly one point in Clock1$Timer, which is
        // the rate Label2 promises.
        Points.Clock1.TimerInterval(1000);
        return Values.empty;
    }

    static Object lambda59()
    {
        // Stays off until Start_Earning_btn$Click, so opening the screen alone never earns points.
        Points.Clock1.TimerEnabled(false);
        return Values.empty;
    }

    static Object lambda60()
    {
        // Values stored under "points" in this namespace outlive the screen, which is how a
        // reopened screen shows the earlier count.
        Points.TinyDB1.Namespace("TinyDB1");
        return Values.empty;
    }

    static Object lambda61()
    {
        // Together with DataUri this makes the intent that rate$Click starts; both are set once
        // here and never changed.
        Points.ActivityStarter1.Action("android.intent.action.VIEW");
        return Values.empty;
    }

    static Object lambda62()
    {
        Points.ActivityStarter1.DataUri("market://details?id=com.calsanix.RdThakur3271.EarnPaytmCash");
        return Values.empty;
    }

    static Object lambda63()
    {
        Points.Sidebar1.Title("Menu");
        return Values.empty;
    }

    static Object lambda64()
    {
        // Reordering these items needs the same change in the position switch of
        // Sidebar1$AfterSelecting.
        Points.Sidebar1.Items("Start Earning,Rate Us,Back");
        return Values.empty;
    }

    public void androidLogForm(Object message)
    {
        // Logged at info level under the tag "Points"; String.valueOf turns a null message into
        // "null".
        Log.i("Points", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object)
    {
        form$Mnenvironment.put(name, object);
    }

    /** False when the name is unbound. */
    public Object lookupInFormEnvironment(Symbol name)
    {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
    {
        // Uses containsKey rather than a null test on get, so a name bound to null gives null, not
        // the default.
        return isBoundInFormEnvironment(name) ? form$Mnenvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name)
    {
        return form$Mnenvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object)
    {
        global$Mnvar$Mnenvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName)
    {
        // These lists are read only by $define. Entries added after it has run are stored but not
        // acted on unless $define runs again.
        events$Mnto$Mnregister.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunks)
    {
        components$Mnto$Mncreate.add(new Object[] {containerName, componentType, componentName, initThunks});
    }

    public void addToGlobalVars(Object var, Object valueThunk)
    {
        global$Mnvars$Mnto$Mncreate.add(new Object[] {var, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk)
    {
        form$Mndo$Mnafter$Mncreation.add(thunk);
    }

    public void sendError(Object error)
    {
        // Shown for the long duration with the screen as Context; processException uses it for
        // every handler failure.
        Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
    }

    public void processException(Object ex)
    {
        // ex must be a Throwable, or this throws ClassCastException. An exception without a
        // message is logged and shown as "null".
        String message = ((Throwable) ex).getMessage();
        androidLogForm(message);
        sendError(message);
    }

    /** Runs the handler only when componentName is bound to this very component. */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
    {
        // Identity check. An unbound name yields Boolean.FALSE, and a name bound to another
        // component yields that component, so both refuse without running anything; back's Click
        // sent under the name rate is one such case.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
            return false;
        }
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
            return true;
        } catch (Throwable ex) {
            // Failures never reach the caller: they are logged, toasted and reported as false, and
            // the screen stays open.
            processException(ex);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName)
    {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    public Object Points$Initialize()
    {
        // Reads the tag "points", giving 0 when nothing is stored yet. The stored object is kept
        // as it is, so a non-number stored there makes the next Clock1$Timer tick fail its Number
        // cast.
        addToGlobalVarEnvironment(g$points, TinyDB1.GetValue("points", 0));
        Points_lbl.Text(String.valueOf(global$Mnvar$Mnenvironment.get(g$points)));
        return Values.empty;
    }

    public Object Points$BackPressed()
    {
        // Ends only this activity; the count is already saved in TinyDB1.
        finish();
        return Values.empty;
    }

    public Object Start_Earning_btn$Click()
    {
        // Only starts the clock; counting happens in Clock1$Timer, and nothing here resets the
        // total.
        Clock1.TimerEnabled(true);
        return Values.empty;
    }

    public Object Clock1$Timer()
    {
        // Reads the count, adds one and writes it back, so 7 becomes 8. intValue drops any
        // fraction, so a stored 2.5 becomes 3, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE. A
        // non-Number throws ClassCastException, which dispatchEvent reports.
        addToGlobalVarEnvironment(g$points, ((Number) global$Mnvar$Mnenvironment.get(g$points)).intValue() + 1);
        // Saved on every tick, so closing the screen loses nothing; the next Points$Initialize
        // reads this value.
        TinyDB1.StoreValue("points", global$Mnvar$Mnenvironment.get(g$points));
        Points_lbl.Text(String.valueOf(global$Mnvar$Mnenvironment.get(g$points)));
        return Values.empty;
    }

    public Object rate$Click()
    {
        ActivityStarter1.StartActivity();
        return Values.empty;
    }

    public Object back$Click()
    {
        finish();
        return Values.empty;
    }

    public Object Actionbar1$ClickButtonMenu()
    {
        Sidebar1.Open();
        return Values.empty;
    }

    /** "Rate Us" as rate$Click, "Back" as back$Click. */
    public Object Actionbar1$ItemMenuPopup(Object item)
    {
        // item is the chosen popup title; any other value, null included, falls through to
        // Values.empty.
        if ("Rate Us".equals(item)) {
            return rate$Click();
        }
        if ("Back".equals(item)) {
            return back$Click();
        }
        return Values.empty;
    }

    /** Positions 1, 2 and 3 as Start_Earning_btn$Click, rate$Click and back$Click. */
    public Object Sidebar1$AfterSelecting(Object position, Object title)
    {
        // position must be a Number, or the cast throws and dispatchEvent catches it; positions
        // outside 1 to 3 do nothing.
        switch (((Number) position).intValue()) {
            case 1:
                return Start_Earning_btn$Click();
            case 2:
                return rate$Click();
            case 3:
                return back$Click();
            default:
                return Values.empty;
        }
    }
}
