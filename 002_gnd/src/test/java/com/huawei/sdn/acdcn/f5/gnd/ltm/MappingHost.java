package com.huawei.sdn.acdcn.f5.gnd.ltm;

import com.alibaba.fastjson.JSON;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Runs F5 mapping jobs through the stand-in's host entries as the controller does.
 */
public final class MappingHost {
    private static final AocContext CTX = new AocContext("ne1", "tx1", "f5-bigip");

    private MappingHost() {
    }

    /**
     * Builds a GND model from (lenient) JSON.
     */
    public static <T extends YangMO> T model(Class<T> type, String json) {
        return JSON.parseObject(json, type);
    }

    /**
     * The checks of a create or of a delete, one line each.
     */
    public static String checks(BaseYangMo2Xml mapping, YangMO model, boolean isDelete) {
        return mapping.getValidateConfigs(CTX, model, isDelete).stream().map(String::valueOf)
            .collect(Collectors.joining("\n"));
    }

    /**
     * A create: its checks, then each config item as yang path and XML on one line.
     */
    public static String deploy(BaseYangMo2Xml mapping, YangMO model) {
        String checks = checks(mapping, model, false);
        return Stream.concat(checks.isEmpty() ? Stream.empty() : Stream.of(checks),
            mapping.getConfigItemList(CTX, model).stream()
                .map(item -> item.getKey() + " " + item.getValue().replaceAll("\\s*\\n\\s*", "")))
            .collect(Collectors.joining("\n"));
    }
}
