// Stand-in for the controller's component activator: not the real class.
package com.huawei.enterprise.component.manager;

import org.springframework.context.SmartLifecycle;

/**
 * Base of a driver component: the Spring context's start calls initial() and its close calls
 * close().
 */
public abstract class AbstractHWActivator implements SmartLifecycle {
    private volatile boolean running;

    /**
     * Name the component is registered under.
     *
     * @return the name
     */
    public abstract String getComponentName();

    /**
     * Version of the component.
     *
     * @return the version
     */
    public abstract String version();

    /**
     * Called when the component starts.
     */
    public abstract void initial();

    /**
     * Called when the component stops.
     */
    public abstract void close();

    /**
     * The controller's component registered under this component's name.
     *
     * @return the component, or null when none is registered
     */
    public HWComponent getComponent() {
        return HWComponent.find(getComponentName());
    }

    @Override
    public void start() {
        initial();
        running = true;
    }

    @Override
    public void stop() {
        close();
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
