// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a module, reached through its
// frame's matchN (checks and stores the arguments) and applyN (makes the call) by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
    private final ModuleBody module;
    public final int selector;
    private final Object name;

    /** numArgs is Kawa's arity code; the frame's matchN checks the arity here. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
    {
        // This stub drops numArgs, while Kawa's ModuleMethod keeps it and answers numArgs() from
        // it.
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object apply0() throws Throwable
    {
        check(module.match0(this, new CallContext()));
        return module.apply0(this);
    }

    public Object apply1(Object arg1) throws Throwable
    {
        CallContext ctx = new CallContext();
        check(module.match1(this, arg1, ctx), arg1);
        return module.apply1(this, ctx.value1);
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable
    {
        CallContext ctx = new CallContext();
        check(module.match2(this, arg1, arg2, ctx), arg1, arg2);
        return module.apply2(this, ctx.value1, ctx.value2);
    }

    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
    {
        CallContext ctx = new CallContext();
        check(module.match4(this, arg1, arg2, arg3, arg4, ctx), arg1, arg2, arg3, arg4);
        return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }

    public Object applyN(Object[] args) throws Throwable
    {
        switch (args.length) {
            case 0:
                return apply0();
            case 1:
                return apply1(args[0]);
            case 2:
                return apply2(args[0], args[1]);
            case 4:
                return apply4(args[0], args[1], args[2], args[3]);
            // Three, five or more arguments are refused here, while Kawa's applyN hands any count
            // on to the frame.
            default:
                check(ModuleBody.NO_MATCH);
                return null;
        }
    }

    /** A non-zero match code refuses the call: -786431 to -786428 name argument 1 to 4. */
    private void check(int code, Object... args)
    {
        int argNo = code - ModuleBody.NO_MATCH;
        if (code != 0) {
            throw new WrongType(null, String.valueOf(name), argNo, argNo > 0 && argNo <= args.length ? args[argNo - 1] : null);
        }
    }
}
