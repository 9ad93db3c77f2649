/*
 * Routes Kawa procedure calls for Points to the code they stand for, choosing the target by the
 * integer selector of the ModuleMethod being called. Each matchN method checks the argument types
 * for a selector and stores the procedure and arguments in the CallContext, returning 0 on success
 * or a negative code on failure. Each applyN method makes the call: it forwards to a static lambda
 * on Points, or to an instance method on the Points object held in $main. Only arities 0, 1, 2 and
 * 4 are handled here. Any selector not listed in a switch goes to the ModuleBody base method of
 * the same arity.
 */
package com.calsanix.RdThakur3271.EarnPaytmCash;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The selector numbers are the shared key between the match and apply methods. A selector's case
 * must show the same arity and the same argument checks in both, or a call that passes matching
 * could fail or reach the wrong target when it is applied.
 */
public class Points$frame extends ModuleBody {

    /**
     * Target for every case that calls an instance method, such as event handlers, environment
     * helpers and $define. It must be assigned before any of those selectors is applied, or the
     * call throws a NullPointerException. The static lambdaN cases do not use it.
     */
    Points $main;


    /**
     * Runs a zero-argument procedure. The result is whatever the target returns, and the only side
     * effects are the target's own.
     */
    public Object apply0(ModuleMethod proc) throws Throwable
    {
        // Selectors are not contiguous; 18, 19, 25, 26 and 81, for example, take one argument and
        // are handled in apply1 instead.
        switch (proc.selector) {
            case 15:
                // The lambdaN cases are static and need no Points instance, so they work even
                // before $main is set.
                return Points.lambda2();

            // $define returns nothing, so the case returns Values.empty, Kawa's empty result, to
            // give the caller an Object.
            case 16:
                this.$main.$define();
                return Values.empty;

            case 17:
                return Points.lambda3();

            case 20:
                return Points.lambda5();

            case 21:
                return Points.lambda7();

            case 22:
                return Points.lambda8();

            case 23:
                return Points.lambda9();

            case 24:
                return Points.lambda10();

            case 27:
                return Points.lambda12();

            case 28:
                return Points.lambda14();

            // Event handlers such as BackPressed and Initialize run on the $main instance, because
            // they act on that object's state.
            case 29:  // Points$BackPressed
                return this.$main.Points$BackPressed();

            case 30:  // Points$Initialize
                return this.$main.Points$Initialize();

            case 31:
                return Points.lambda15();

            case 32:
                return Points.lambda16();

            case 33:
                return Points.lambda17();

            case 34:
                return Points.lambda18();

            case 35:
                return Points.lambda19();

            case 36:
                return Points.lambda20();

            case 37:
                return Points.lambda21();

            case 38:
                return Points.lambda22();

            case 39:
                return Points.lambda23();

            case 40:
                return Points.lambda24();

            case 41:
                return Points.lambda25();

            case 42:
                return Points.lambda26();

            case 43:
                return Points.lambda27();

            case 44:
                return Points.lambda28();

            case 45:
                return Points.lambda29();

            case 46:
                return Points.lambda30();

            case 47:
                return Points.lambda31();

            case 48:
                return Points.lambda32();

            case 49:
                return Points.lambda33();

            case 50:
                return Points.lambda34();

            case 51:
                return Points.lambda35();

            case 52:
                return Points.lambda36();

            case 53:
                return Points.lambda37();

            case 54:
                return Points.lambda38();

            case 55:  // Start_Earning_btn$Click
                return this.$main.Start_Earning_btn$Click();

            case 56:
                return Points.lambda39();

            case 57:
                return Points.lambda40();

            case 58:
                return Points.lambda41();

            case 59:
                return Points.lambda42();

            case 60:
                return Points.lambda43();

            case 61:
                return Points.lambda44();

            case 62:  // rate$Click
                return this.$main.rate$Click();

            case 63:
                return Points.lambda45();

            case 64:
                return Points.lambda46();

            case 65:
                return Points.lambda47();

            case 66:
                return Points.lambda48();

            case 67:
                return Points.lambda49();

            case 68:
                return Points.lambda50();

            case 69:  // back$Click
                return this.$main.back$Click();

            case 70:
                return Points.lambda51();

            case 71:
                return Points.lambda52();

            case 72:
                return Points.lambda53();

            case 73:
                return Points.lambda54();

            case 74:
                return Points.lambda55();

            case 75:
                return Points.lambda56();

            case 76:
                return Points.lambda57();

            case 77:
                return Points.lambda58();

            case 78:  // Clock1$Timer
                return this.$main.Clock1$Timer();

            case 79:
                return Points.lambda59();

            case 80:
                return Points.lambda60();

            case 82:  // Actionbar1$ClickButtonMenu
                return this.$main.Actionbar1$ClickButtonMenu();

            case 84:
                return Points.lambda61();

            case 85:
                return Points.lambda62();

            case 86:
                return Points.lambda63();

            case 87:
                return Points.lambda64();

            // An unknown selector is not an error at this level; the base class decides how to
            // report it.
            default:
                return super.apply0 (proc);
        }
    }

    /**
     * Runs a one-argument procedure. Cases that need a specific type cast arg1 first, and the rest
     * pass it through as a plain Object.
     */
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable
    {
        switch (proc.selector) {
            case 1:  // androidLogForm
                this.$main.androidLogForm(arg1);
                return Values.empty;

            // Selector 3 also appears in apply2. With one argument it calls the single-argument
            // lookupInFormEnvironment overload, and with two it calls the overload that also takes
            // arg2.
            case 3:  // lookup-in-form-environment
            {
                Symbol symbol;
                try {
                    // The cast is wrapped so that a non-Symbol argument raises WrongType with the
                    // procedure name and argument position 1, not a bare ClassCastException.
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }

            case 5:  // is-bound-in-form-environment
            {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE so the procedure can
                // return it as an Object.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }

            // addToFormDoAfterCreation, sendError and processException are void, so each of these
            // cases returns Values.empty.
            case 10:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;

            case 11:
                this.$main.sendError(arg1);
                return Values.empty;

            case 12:
                this.$main.processException(arg1);
                return Values.empty;

            case 18:
                return Points.lambda4(arg1);

            case 19:
                return Points.lambda6(arg1);

            case 25:
                return Points.lambda11(arg1);

            case 26:
                return Points.lambda13(arg1);

            // The menu item argument is passed to the handler uncast, as a plain Object.
            case 81:  // Actionbar1$ItemMenuPopup
                return this.$main.Actionbar1$ItemMenuPopup(arg1);

            default:
                return super.apply1(proc, arg1);
        }
    }

    /**
     * Runs a two-argument procedure. Only the first argument is type-checked, and only in the
     * environment cases (2, 3 and 6), which need a Symbol; arg2 is always passed through
     * unchanged.
     */
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable
    {
        switch (proc.selector) {
            case 2:  // add-to-form-environment
            {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }

            // This is the two-argument form of the lookup that apply1 also handles under selector
            // 3.
            case 3:  // lookup-in-form-environment
            {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }

            case 6:  // add-to-global-var-environment
            {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }

            // addToEvents and addToGlobalVars take both arguments uncast and return nothing.
            case 7:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;

            case 9:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;

            // Unlike the neighbouring registration cases, lookupHandler returns its result to the
            // caller.
            case 14:
                return this.$main.lookupHandler(arg1, arg2);

            // The two selection arguments go to the handler unchanged, and its return value is
            // passed back.
            case 83:  // Sidebar1$AfterSelecting
                return this.$main.Sidebar1$AfterSelecting(arg1, arg2);

            default:
                return super.apply2(proc, arg1, arg2);
        }
    }

    /**
     * Runs a four-argument procedure. Case 8 passes all four values uncast, while case 13 casts
     * each one before calling.
     */
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
    {
        switch (proc.selector) {
            case 8:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;

            // Arguments are cast in order from 1 to 4. The first cast that fails throws WrongType
            // carrying that argument's position, so a call with a good component but a non-String
            // name reports position 2.
            case 13:  // dispatchEvent
            {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    // The event arguments must arrive as a Java Object[]; any other sequence type
                    // fails this cast.
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // dispatchEvent's boolean result is boxed so the caller receives Boolean.TRUE or
                // Boolean.FALSE.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }

            default:
                return super.apply4(proc, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Accepts every zero-argument selector listed here without checks. It records the procedure
     * and sets pc to 0, the number of stored arguments.
     */
    public int match0(ModuleMethod proc, CallContext ctx)
    {
        switch (proc.selector) {
            case 15:
                // ctx.proc and ctx.pc are set in the same way for every case; only the selector
                // list differs.
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 16:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 17:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 20:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 21:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 22:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 23:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 24:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 27:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 28:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 29:  // Points$BackPressed
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 30:  // Points$Initialize
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 31:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 32:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 33:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 34:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 35:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 36:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 37:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 38:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 39:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 40:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 41:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 42:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 43:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 44:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 45:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 46:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 47:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 48:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 49:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 50:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 51:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 52:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 53:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 54:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 55:  // Start_Earning_btn$Click
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 56:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 57:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 58:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 59:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 60:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 61:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 62:  // rate$Click
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 63:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 64:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 65:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 66:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 67:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 68:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 69:  // back$Click
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 70:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 71:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 72:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 73:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 74:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 75:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 76:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 77:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 78:  // Clock1$Timer
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 79:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 80:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 82:  // Actionbar1$ClickButtonMenu
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 84:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 85:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 86:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            case 87:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;

            // Selectors not listed here, including those that take arguments, are handed to the
            // base class to be matched or rejected.
            default:
                return super.match0(proc, ctx);
        }
    }

    /**
     * Stores a single argument in ctx.value1 and sets pc to 1. Symbol and Throwable checks are
     * made only for the selectors that need them.
     */
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
    {
        switch (proc.selector) {
            // androidLogForm accepts any object, so no type test comes before storing it.
            case 1:  // androidLogForm
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;

            case 3:  // lookup-in-form-environment
                // A non-Symbol first argument is rejected here, before anything is stored in ctx.
                // -786431 is the same code the other match methods return for a bad first
                // argument.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;

            case 5:  // is-bound-in-form-environment
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;

            case 10:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;

            case 11:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;

            // processException is matched only when it receives a Throwable. Any other value is
            // rejected with the first-argument code.
            case 12:
                if (!(arg1 instanceof Throwable)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;

            case 18:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;

            case 19:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;

            case 25:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;

            case 26:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;

            case 81:  // Actionbar1$ItemMenuPopup
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;

            // One-argument selectors not listed fall back to the base class.
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Stores two arguments in value1 and value2 and sets pc to 2. Cases 2, 3 and 6 first require
     * arg1 to be a Symbol, while arg2 is never checked.
     */
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
    {
        switch (proc.selector) {
            // The Symbol test comes before the stores, so a rejected call leaves ctx unchanged.
            case 2:  // add-to-form-environment
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;

            case 3:  // lookup-in-form-environment
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;

            case 6:  // add-to-global-var-environment
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;

            // Cases 7, 9, 14 and 83 accept any pair of objects.
            case 7:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;

            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;

            case 14:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;

            case 83:  // Sidebar1$AfterSelecting
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;

            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * Stores four arguments in value1 through value4 and sets pc to 4. Only dispatchEvent checks
     * their types.
     */
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
    {
        switch (proc.selector) {
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;

            // Each argument is tested before it is stored, and the failure code goes up by one for
            // each later position: -786431 for the first argument, -786430 for the second, -786429
            // for the third and -786428 for the fourth.
            case 13:  // dispatchEvent
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                // value1 is stored before arg2 is tested. If arg2 or a later argument fails, ctx
                // is left holding the earlier values, but proc and pc are not set.
                ctx.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                ctx.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                ctx.value3 = arg3;
                // arg4 must be a Java Object[], which matches the cast in apply4.
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                ctx.value4 = arg4;
                // proc and pc are set only once all four checks have passed, so pc is 4 only for a
                // fully matched call.
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;

            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }
}
