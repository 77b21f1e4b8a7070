/*
 * Turns a MessageFormat path pattern and key values into a YangInstanceIdentifier in the F5
 * domain. generateEcsCfgPath first has encodeKeys URL-encode every key, then fills the pattern
 * with the encoded keys, and passes the resulting string with F5_DOMAIN to the model transform
 * service.
 */
package com.huawei.sdn.acdcn.f5.gnd.ltm;

import com.huawei.enterprise.naas.yangbroker.extend.factory.ServiceFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;

import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds yang instance identifiers for F5 device configuration paths.
 */
public final class F5DevicePathUtils {

    /**
     * Domain name passed to the transform service with every path built here.
     */
    public static final String F5_DOMAIN = "f5-3rd-snd";
    private static final Logger LOGGER = LoggerFactory.getLogger(F5DevicePathUtils.class);

    private F5DevicePathUtils() {
    }

    /**
     * generateEcsCfgPath
     *
     * @param yangPath yang path pattern with MessageFormat placeholders
     * @param keys keys filled into the pattern after URL encoding
     * @return YangInstanceIdentifier
     */
    public static YangInstanceIdentifier generateEcsCfgPath(String yangPath, String ... keys) {
        // Encoding before formatting keeps a space or slash inside one key from changing the path,
        // so "a b/c" is filled in as "a+b%2Fc".
        Object[] keysNew = encodeKeys(keys);
        return ServiceFactory.getIModleTransForm().toYangInstanceIdentifier(MessageFormat
            .format(yangPath, keysNew), F5_DOMAIN);
    }

    private static Object[] encodeKeys(String ... keys) {
        Object[] keysNew = new String[keys.length];
        LOGGER.info("encodeKeys,key size: {}", keys.length);
        for (int i = 0; i < keys.length; i++) {
            try {
                keysNew[i] = URLEncoder.encode(keys[i], "UTF-8");
            } catch (UnsupportedEncodingException exception) {
                // A key that fails to encode leaves its slot null, and MessageFormat then writes
                // the text "null" into the path.
                LOGGER.error("key URLEncoder encode error", exception);
            }
        }
        return keysNew;
    }
}
