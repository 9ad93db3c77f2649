// Stand-in for App Inventor's component runtime (not served by any registry here): a component of a screen.
package com.google.appinventor.components.runtime;

public interface Component
{
    HandlesEventDispatching getDispatchDelegate();
}
