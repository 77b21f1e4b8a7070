/*
 * Gives the mapping tests a shared context for ne1, clears the SND and GND stores before every
 * test, and provides helpers that parse models from JSON with fastjson, store GND models under
 * their device path, and render the collected checks as strings for exact comparison.
 */
package com.huawei.sdn.acdcn.cisco.gnd;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.sdk.NeFabricDaoUtil;
import com.huawei.controller.common.source.DBSourceDao;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.yang.global.urn.huawei.yang.gnd.visual.system.nes.ne.ModelVisualSystem;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;

/**
 * Shared set-up of the Cisco mapping tests: stored data and the host's calls.
 */
public abstract class CiscoMappingTestBase {
    static final String NE = "ne1";

    /**
     * Every mapping call in the subclasses uses this one context, bound to device ne1.
     */
    final AocContext ctx = new AocContext(NE, "tx1", "cisco-nexus");

    /**
     * Clears the stored SND and GND data.
     */
    @Before
    public void clearStore() {
        DBSourceDao.clearSndData();
        NeFabricDaoUtil.clearGndModels();
    }

    static <T extends YangMO> T model(Class<T> type, String json) {
        return JSON.parseObject(json, type);
    }

    /** Stores a GND model of module gnd-{module} under its key (null for none). */
    static void store(String module, String key, YangMO model) {
        // For example, `("interface-physical", "Ethernet1/2")` writes to
        // `.../ne/ne1/gnd-interface-physical:model-interface-physical/Ethernet1%2F2`. A null key
        // stores at the bare model path.
        NeFabricDaoUtil.saveGndModel("/huawei-ac-nes-device:nes/ne/" + NE + "/gnd-" + module + ":model-" + module
                + (key == null ? "" : "/" + key.replace("/", "%2F")), model);
    }

    static void system(String json) {
        // The visual-system model is keyless, so each call replaces the single feature switch
        // model.
        store("visual-system", null, model(ModelVisualSystem.class, json));
    }

    /** The checks the host collects, as text. */
    List<String> checks(BaseYangMo2Xml mapping, YangMO model, boolean delete) {
        // The `delete` flag passes straight through, and `String.valueOf` turns each check into
        // text, so tests compare against the checks' string forms.
        return mapping.getValidateConfigs(ctx, model, delete).stream().map(String::valueOf)
                .collect(Collectors.toList());
    }

    static void assertHas(Object text, String... parts) {
        for (String part : parts) {
            // The text is taken through `String.valueOf`, so a list is searched through its
            // `toString`.
            assertTrue(part + " not in " + text, String.valueOf(text).contains(part));
        }
    }

    static String value(List<ConfigItem<String, String>> items, int index) {
        return items.get(index).getValue();
    }
}
