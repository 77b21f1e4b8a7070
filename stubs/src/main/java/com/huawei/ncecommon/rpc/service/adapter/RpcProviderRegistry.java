// Stand-in for the controller's RPC registry: not the real class.
package com.huawei.ncecommon.rpc.service.adapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.opendaylight.yangtools.yang.binding.RpcService;

/**
 * The RPC implementations the controller provides, by RPC service type.
 */
public class RpcProviderRegistry {
    private final Map<Class<?>, RpcService> services = new ConcurrentHashMap<>();

    /**
     * Registers the implementation of an RPC service.
     *
     * @param clazz RPC service type
     * @param implementation the implementation
     * @param <S> RPC service type
     */
    public <S extends RpcService> void addRpcImplementation(Class<S> clazz, S implementation) {
        services.put(clazz, implementation);
    }

    /**
     * The implementation of an RPC service.
     *
     * @param clazz RPC service type
     * @param <S> RPC service type
     * @return the implementation, or null
     */
    public <S extends RpcService> S getRpcService(Class<S> clazz) {
        return clazz.cast(services.get(clazz));
    }
}
