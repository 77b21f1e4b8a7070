package com.huawei.sdn.acdcn.f5.gnd.agent;

import akka.actor.ActorRef;

import com.huawei.enterprise.component.manager.AbstractHWActivator;
import com.huawei.ncecommon.rpc.service.adapter.RpcProviderRegistry;
import com.huawei.ncecommon.starter.spring.util.SpringBaseUtil;

import org.opendaylight.yangtools.yang.binding.RpcService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class F5ConfigGndProvider extends AbstractHWActivator {
    private static final Logger LOGGER = LoggerFactory.getLogger(F5ConfigGndProvider.class);

    private static final String COMPONENT_NAME = "f5-gnd-agent";
    private static final String COMPONENT_VERSION = "1.0.1";

    /**
     * Static, so one reference is shared by every instance. It is set only by initial(), so it
     * stays null until then.
     */
    private static ActorRef ref;

    public static ActorRef getActorRef() {
        return ref;
    }

    private static void setActorRef(ActorRef actorRef) {
        ref = actorRef;
    }

    @Override
    public String getComponentName() {
        return COMPONENT_NAME;
    }

    @Override
    public String version() {
        return COMPONENT_VERSION;
    }

    @Override
    public void initial() {
        LOGGER.info("F5ConfigGndProvider initial begin");
        // With no component the reference keeps its previous value, which may be null, so callers
        // of getActorRef() must handle null.
        if (getComponent() != null) {
            setActorRef(getComponent().getActor());
        }
        LOGGER.info("F5ConfigGndProvider initial end");
    }

    @Override
    public void close() {

        LOGGER.info("F5ConfigGndProvider close begin");
        LOGGER.info("F5ConfigGndProvider close end");
    }


    /**
     * get osgi service.
     *
     * @param clazz the class of service
     * @param <S> the type of service
     * @return the object of service
     */
    public static <S> S getOSGIService(Class<S> clazz) {
        // Resolved from the Spring context, despite the OSGi name.
        return SpringBaseUtil.getBean(clazz);
    }

    /**
     * get service's rpc service.
     *
     * @param clazz the class of service
     * @param <S> the type of service
     * @return the object of rpcservice
     */
    public static <S extends RpcService> S getRPCService(Class<S> clazz) {
        // The registry bean is looked up on every call. It then supplies the RPC implementation
        // bound to clazz.
        return SpringBaseUtil.getBean(RpcProviderRegistry.class).getRpcService(clazz);
    }
}
