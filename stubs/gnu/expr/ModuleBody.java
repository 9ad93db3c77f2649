// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: the defaults that a module's frame falls back to for
// a selector it does not list.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody
{
    /** Refuses the call as a whole: ModuleMethod reports it as argument 0. */
    static final int NO_MATCH = -786432;

    public Object apply0(ModuleMethod proc) throws Throwable
    {
        throw new UnsupportedOperationException("no procedure with selector " + proc.selector);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable
    {
        return apply0(proc);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable
    {
        return apply0(proc);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
    {
        return apply0(proc);
    }

    public int match0(ModuleMethod proc, CallContext ctx)
    {
        return NO_MATCH;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
    {
        return NO_MATCH;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
    {
        return NO_MATCH;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
    {
        return NO_MATCH;
    }
}
