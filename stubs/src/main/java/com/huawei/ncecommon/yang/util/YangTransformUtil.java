// Stand-in for the controller's YangTransformUtil: not the real class.
package com.huawei.ncecommon.yang.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.ncecommon.exceptionconvert.exception.BaseException;

import org.opendaylight.yangtools.yang.common.QName;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;

/**
 * Turns SND data nodes into JSON text.
 */
public final class YangTransformUtil {
    private YangTransformUtil() {
    }

    /**
     * Writes a node as {"module:last-segment": node}.
     *
     * @param path path of the node
     * @param node the node, may be null
     * @param domain SND domain
     * @return JSON text, or null for a null node
     * @throws BaseException when the path is empty
     */
    public static String toJson(YangInstanceIdentifier path, Object node, String domain) throws BaseException {
        if (node == null) {
            return null;
        }
        if (path.isEmpty()) {
            throw new BaseException("empty yang path in domain " + domain);
        }
        QName last = path.getLastPathArgument().getNodeType();
        JSONObject json = new JSONObject(true);
        json.put(last.getNamespace() + ":" + last.getLocalName(), node);
        return JSON.toJSONString(json);
    }
}
