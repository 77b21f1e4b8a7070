// Stand-in for the controller's MessageFormatUtil: not the real class.
package com.huawei.controller.common.mapping.util;

import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Arrays;

import org.springframework.web.util.UriUtils;

/**
 * Formats yang paths.
 */
public final class MessageFormatUtil {
    private MessageFormatUtil() {
    }

    /**
     * Formats a pattern with each argument URI-encoded, so a '/' in a key stays inside its
     * path segment.
     *
     * @param pattern MessageFormat pattern
     * @param args arguments
     * @return formatted text
     */
    public static String formatWithArgsUriEncode(String pattern, Object... args) {
        Object[] encoded = Arrays.stream(args)
                .map(arg -> arg == null ? null : UriUtils.encode(String.valueOf(arg), StandardCharsets.UTF_8))
                .toArray();
        return MessageFormat.format(pattern, encoded);
    }
}
