// Stand-in for App Inventor's component runtime: a Clock raising Timer on the main looper while enabled.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable
{
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;
    /**
     * Starts false here, so no Timer fires until TimerEnabled(true) runs, while App Inventor's
     * Clock starts enabled.
     */
    private boolean enabled;

    public Clock(Form form)
    {
        this.form = form;
    }

    public HandlesEventDispatching getDispatchDelegate()
    {
        return form;
    }

    public void TimerInterval(int interval)
    {
        this.interval = interval;
        TimerEnabled(enabled);
    }

    public void TimerEnabled(boolean enabled)
    {
        this.enabled = enabled;
        handler.removeCallbacks(this);
        if (enabled) {
            handler.postDelayed(this, interval);
        }
    }

    public void run()
    {
        handler.postDelayed(this, interval);
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
