package com.huawei.sdn.acdcn.f5.gnd.constant;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.yang.global.f5.ltm.pool.nes.ne.model.f5.ltm.pool.Members;
import com.huawei.yang.global.f5.ltm.virtual.SourceAddressTranslationType;
import com.huawei.yang.global.f5.ltm.virtual.nes.ne.ModelF5LtmVirtual;
import com.huawei.yang.global.f5.ltm.virtual.nes.ne.model.f5.ltm.virtual.Profiles;
import com.huawei.yang.global.f5.net.trunk.nes.ne.model.f5.net.trunk.Interfaces;
import com.huawei.yang.global.f5.net.vlan.nes.ne.model.f5.net.vlan.InterfacesName;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 转换工具类
 */
public final class F5ConvertUtils {
    /**
     * The class keeps no mutable state, so a single shared instance serves every caller.
     */
    private static final F5ConvertUtils TEMPLATE_CONVERT_UTIL = new F5ConvertUtils();

    private static final String EMPTY_STR = "{}";

    private static final String BLANK_STR = " ";

    private static final String RESULT_PORMULA = "{%s}";

    private static final String MEMBER_NOADDRESS_PORMULA = "{0}:{1}";

    /**
     * Quoted braces make MessageFormat emit literal braces, so name "1.1" with state "up" becomes
     * "1.1 {up}".
     */
    private static final String INTERFACE_STATUS_PORMULA = "{0} '{'{1}'}'";

    private static final String TRANSLATION_TYPE_PORMULA = "'{'type {0}'}'";

    /**
     * For type "snat" and pool "p1" this yields "{type snat pool p1}"; the pool name lands at
     * token index 3.
     */
    private static final String TRANSLATION_POOL_PORMULA = "'{'type {0} pool {1}'}'";

    /**
     * Index into "{type snat pool p1}" split on blanks: [type, snat, pool, p1] gives "p1".
     */
    private static final int POOL_FLAG_INDEX = 3;

    private static final int POOL_MEMBER_PORT_INDEX = 1;

    private static final int STEP_TWO = 2;

    private F5ConvertUtils() {

    }

    /**
     * singleton
     *
     * @return F5ConvertUtils instance
     */
    public static F5ConvertUtils getInstance() {
        return TEMPLATE_CONVERT_UTIL;
    }

    /**
     * convert ltm_pool members to String type, sorted by nodeName and nodePort
     *
     * @param members list members
     * @return members String
     */
    public String convertPoolMembersToStr(List<Members> members) {
        if (CollectionUtils.isEmpty(members)) {
            return EMPTY_STR;
        }
        // Seeding the reduce with an empty string puts a blank before the first entry, so members
        // a:80 and b:80 give "{ a:80 b:80}".
        return String.format(Locale.ROOT, RESULT_PORMULA, members.stream()
                .sorted(Comparator.comparing(mem -> mem.getMembersNodeName() + mem.getMembersNodePort()))
                .map(this::convertPoolMemberToStr)
                .reduce(StringUtils.EMPTY, (strA, strB) -> StringUtils.join(strA, BLANK_STR, strB)));
    }

    private String convertPoolMemberToStr(Members member) {
        return MessageFormat.format(MEMBER_NOADDRESS_PORMULA,
                member.getMembersNodeName(), member.getMembersNodePort());
    }

    /**
     * convert ltm_pool members String to JSONArray type
     *
     * @param members String members
     * @return JSONArray collection
     */
    public JSONArray convertPoolMemberNodeName(String members) {
        // The input must contain braces. Trim drops the leading blank left by the reduce before
        // splitting on single blanks.
        String[] memberList = StringUtils.trim(StringUtils.substringBetween(members, "{", "}")).split(BLANK_STR);
        JSONArray jsonArray = new JSONArray();
        for (String member : memberList) {
            JSONObject jsonObject = new JSONObject();
            String[] elem = member.split(":");
            // Tokens without a ":" are skipped, so "{}" yields an empty array rather than an entry
            // with a blank name.
            if (elem.length > POOL_MEMBER_PORT_INDEX) {
                jsonObject.put("nodeName", elem[0]);
                jsonObject.put("nodePort", elem[POOL_MEMBER_PORT_INDEX]);
                jsonArray.add(jsonObject);
            }
        }
        return jsonArray;
    }

    /**
     * convert a blank-separated String in braces to JSONArray of "key" objects
     *
     * @param members String members
     * @return JSONArray collection
     */
    public JSONArray convertStringList(String members) {
        // Unlike pool members, nothing is filtered here, so "{}" yields one object whose key is an
        // empty string.
        String[] memberList = StringUtils.trim(StringUtils.substringBetween(members, "{", "}")).split(BLANK_STR);
        JSONArray jsonArray = new JSONArray();
        for (String member : memberList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("key", member);
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }

    /**
     * {type snat pool xxx} => {"type" : "snat", "pool" : "xxx"}
     * {type none} => {"type" : "none"}
     *
     * @param source source-address String
     * @return JSONObject
     */
    public JSONObject convertStrToSourceAddressTranslation(String source) {
        JSONObject jsonObject = new JSONObject();
        // Any source containing "pool" anywhere is read as snat. Everything else, including null,
        // becomes type none.
        if (StringUtils.contains(source, "pool")) {
            // A pool source must hold braces and at least four blank-separated tokens, with the
            // pool name fourth.
            String[] elems = StringUtils.substringBetween(source, "{", "}")
                    .split(BLANK_STR);
            jsonObject.put("type", "snat");
            jsonObject.put("pool", elems[POOL_FLAG_INDEX]);
        } else {
            jsonObject.put("type", "none");
        }
        return jsonObject;
    }


    /**
     * generate virtual_profiles to string type
     *
     * @param profiles list profiles
     * @return profiles string
     */
    public String convertVirtualProfilesToStr(List<Profiles> profiles) {
        if (CollectionUtils.isEmpty(profiles)) {
            return EMPTY_STR;
        }
        return String.format(Locale.ROOT, RESULT_PORMULA, profiles.stream()
                .sorted(Comparator.comparing(Profiles::getProfileName))
                .map(Profiles::getProfileName)
                .reduce(StringUtils.EMPTY, (strA, strB) -> StringUtils.join(strA, BLANK_STR, strB)));
    }

    /**
     * generate interfaces to string type
     *
     * @param interfaces list interfaces
     * @return interfaces string
     */
    public String convertInterfaces2Str(List<Interfaces> interfaces) {
        if (CollectionUtils.isEmpty(interfaces)) {
            return EMPTY_STR;
        }
        return String.format(Locale.ROOT, RESULT_PORMULA,
                interfaces.stream()
                .sorted(Comparator.comparing(Interfaces::getInterfaceName))
                .map(Interfaces::getInterfaceName)
                .reduce(StringUtils.EMPTY, (strA, strB) -> strA + BLANK_STR + strB));
    }

    /**
     * generate string to interfaces
     *
     * @param interfacesName interfaces string
     * @return list interfaces
     */
    public List<String> convertStr2Interfaces(String interfacesName) {
        if (StringUtils.isEmpty(interfacesName)) {
            // Empty or null input returns null here, while the vlan variant below returns an empty
            // list.
            return null;
        }
        // The first and last characters are dropped as the braces. Trim removes the leading blank
        // that convertInterfaces2Str writes.
        return Arrays.asList(interfacesName.substring(1, interfacesName.length() - 1).trim().split(BLANK_STR));
    }

    /**
     * change string to interfaces of vlan.
     *
     * @param interfacesName {name state name2 state2}
     * @return interfacesname list
     */
    public List<InterfacesName> convertStr2VlanInterfaces(String interfacesName) {
        if (StringUtils.isEmpty(interfacesName) || EMPTY_STR.equals(interfacesName)) {
            return Collections.emptyList();
        }
        // Tokens are read as name/state pairs, so the text between braces must hold an even count
        // with no leading blank. "{}", written for no interfaces, gives an empty list.
        String[] interfaceStrs = interfacesName.substring(1, interfacesName.length() - 1).split(BLANK_STR);
        List<InterfacesName> interfacesNameList = new ArrayList<>();
        for (int i = 0; i < interfaceStrs.length; i += STEP_TWO) {
            InterfacesName interName = new InterfacesName();
            interName.setName(interfaceStrs[i]);
            interName.setState(new InterfacesName.InterfaceStateStr(interfaceStrs[i + 1]));
            interfacesNameList.add(interName);
        }
        return interfacesNameList;
    }

    /**
     * generate vlan interfaces to string type
     *
     * @param interfacesNames list interfaces
     * @return interfaces string
     */
    public String convertVlanInterfaces2Str(List<InterfacesName> interfacesNames) {
        if (CollectionUtils.isEmpty(interfacesNames)) {
            return EMPTY_STR;
        }
        List<String> interfacesNameStr = interfacesNames.stream()
                .sorted(Comparator.comparing(InterfacesName::getName))
                .map(name -> MessageFormat.format(INTERFACE_STATUS_PORMULA, name.getName(),
                    name.getState().getInterfaceState())).collect(Collectors.toList());

        // StringUtils.join adds no leading blank, unlike the reduce-based converters above.
        return String.format(Locale.ROOT, RESULT_PORMULA, StringUtils.join(interfacesNameStr, BLANK_STR));
    }

    /**
     * generate ltm_snatpool members to string type
     *
     * @param members list members
     * @return members string
     */
    public String convertSnatpoolMembersToStr(List<com.huawei.yang.global.f5.ltm.snatpool.nes.ne.model
            .f5.ltm.snatpool.Members> members) {
        if (CollectionUtils.isEmpty(members)) {
            return EMPTY_STR;
        }
        return String.format(Locale.ROOT, RESULT_PORMULA, members.stream()
                .sorted(Comparator.comparing(com.huawei.yang.global.f5.ltm.snatpool.nes.ne.model
                        .f5.ltm.snatpool.Members::getIpAddress))
                .map(com.huawei.yang.global.f5.ltm.snatpool.nes.ne.model.f5.ltm.snatpool.Members::getIpAddress)
                .reduce(StringUtils.EMPTY, (strA, strB) -> strA + BLANK_STR + strB));
    }

    /**
     * convert SourceAddressTranslation
     *
     * @param type snat type string
     * @param name snatPool string
     * @return string
     */
    public String convertSourceAddressTranslationToStr(ModelF5LtmVirtual.SourceAddressTranslationTypeStr type,
            String name) {
        // A snat type with a null or empty pool name yields an empty string. Any other type yields
        // "{type <type>}" and ignores the name.
        return SourceAddressTranslationType.Snat.getName().equals(type.getSourceAddressTranslationType())
                ? Optional.ofNullable(name).filter(StringUtils::isNotEmpty)
                .map(ele -> MessageFormat.format(TRANSLATION_POOL_PORMULA, type.getSourceAddressTranslationType(), ele))
                .orElse(StringUtils.EMPTY)
                : MessageFormat.format(TRANSLATION_TYPE_PORMULA, type.getSourceAddressTranslationType());
    }

    /**
     * check if the str is not empty and is not "none"
     *
     * @param str str
     * @return true if the str is not empty and is not "none"
     */
    public boolean isNotEmpty(String str) {
        // "none" counts as absent, the same as null or an empty string.
        return StringUtils.isNotEmpty(str) && !F5GndConstants.F5_NONE_VALUE.equals(str);
    }
}
