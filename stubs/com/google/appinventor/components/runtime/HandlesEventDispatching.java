// Stand-in for App Inventor's component runtime: what a component's events are handed to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching
{
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
