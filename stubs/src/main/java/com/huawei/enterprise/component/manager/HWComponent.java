// Stand-in for the controller's component registry entry: not the real class.
package com.huawei.enterprise.component.manager;

import akka.actor.ActorRef;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A component the controller registered by name, with the actor that serves it.
 */
public class HWComponent {
    private static final Map<String, HWComponent> COMPONENTS = new ConcurrentHashMap<>();

    private final ActorRef actor;

    /**
     * Creates a component.
     *
     * @param actor the component's actor
     */
    public HWComponent(ActorRef actor) {
        this.actor = actor;
    }

    /**
     * Registers a component under a name, as the controller does before it starts the drivers.
     *
     * @param name component name
     * @param component the component
     */
    public static void register(String name, HWComponent component) {
        COMPONENTS.put(name, component);
    }

    /**
     * Finds the component registered under a name.
     *
     * @param name component name
     * @return the component, or null
     */
    public static HWComponent find(String name) {
        return COMPONENTS.get(name);
    }

    public ActorRef getActor() {
        return actor;
    }
}
