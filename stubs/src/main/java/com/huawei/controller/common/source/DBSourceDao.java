// Stand-in for the controller's DBSourceDao: reads the NEs' stored SND data held in memory.
package com.huawei.controller.common.source;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.opendaylight.yangtools.yang.common.QName;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier.PathArgument;

/**
 * The NEs' stored SND configuration, one JSON document per NE whose top keys are
 * "module:container".
 */
public final class DBSourceDao {
    private static final Map<String, JSONObject> SND_DATA = new ConcurrentHashMap<>();

    private DBSourceDao() {
    }

    /**
     * Stores the SND data of an NE, replacing what it had.
     *
     * @param neId NE id
     * @param sndJson JSON document
     */
    public static void saveSndData(String neId, String sndJson) {
        SND_DATA.put(neId, JSON.parseObject(sndJson, Feature.OrderedField));
    }

    /**
     * Removes the stored SND data of every NE.
     */
    public static void clearSndData() {
        SND_DATA.clear();
    }

    /**
     * Walks the NE's SND data along a path. A segment under a list picks the entry that has a leaf
     * equal to the decoded segment.
     *
     * @param transactionId transaction id
     * @param neId NE id
     * @param path the path
     * @return the node (object, list or leaf value), or null
     */
    public static Object readByYangPath(String transactionId, String neId, YangInstanceIdentifier path) {
        Object node = SND_DATA.get(neId);
        boolean first = true;
        for (PathArgument argument : path.getPathArguments()) {
            QName qname = argument.getNodeType();
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).get(first ? qname.getNamespace() + ":" + qname.getLocalName()
                        : qname.getLocalName());
            } else if (node instanceof JSONArray) {
                node = findEntry((JSONArray) node, URLDecoder.decode(qname.getLocalName(), StandardCharsets.UTF_8));
            } else {
                return null;
            }
            first = false;
        }
        return node;
    }

    private static Object findEntry(JSONArray list, String key) {
        for (Object entry : list) {
            if (entry instanceof JSONObject && ((JSONObject) entry).values().stream()
                    .anyMatch(leaf -> Objects.equals(String.valueOf(leaf), key))) {
                return entry;
            }
        }
        return null;
    }
}
