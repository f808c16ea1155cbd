/*
 * Serializes an object to JSON text with fastjson, passing properties through SimplePropertyFilter
 * and writing single-quoted, indented output.
 */
package info.kiwi.assist;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import info.kiwi.kit.JsonKit;

/**
 * JSON辅助工具
 */
public class JsonUtil extends JsonKit {
    /**
     * 将Java对象转换为JSON（经SimplePropertyFilter过滤，使用单引号并格式化输出）。
     */
    public static final String toJson(Object obj) {
        // Both features apply together, so keys and strings are single-quoted and nested
        // structures are spread across indented lines.
        return JSON.toJSONString(obj, new SimplePropertyFilter(),
                SerializerFeature.UseSingleQuotes, SerializerFeature.PrettyFormat);
    }
}
