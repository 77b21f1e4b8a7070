// Stand-in for the controller's SpringBaseUtil: not the real class.
package com.huawei.ncecommon.starter.spring.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Gives static access to the beans of the controller's application context. The context sets
 * itself here when it creates this class as a bean.
 */
public class SpringBaseUtil implements ApplicationContextAware {
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        setContext(applicationContext);
    }

    private static synchronized void setContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    /**
     * The bean of a type.
     *
     * @param clazz bean type
     * @param <T> bean type
     * @return the bean
     */
    public static synchronized <T> T getBean(Class<T> clazz) {
        return context.getBean(clazz);
    }
}
