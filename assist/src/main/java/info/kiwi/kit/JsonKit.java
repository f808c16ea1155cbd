package info.kiwi.kit;

import com.alibaba.fastjson.JSON;

/**
 * Plain JSON conversion on fastjson; the base of info.kiwi.assist.JsonUtil.
 */
public class JsonKit {

    /**
     * Converts a Java object to JSON, pretty printed when prettyFormat is true.
     */
    public static String toJson(Object obj, boolean prettyFormat) {
        return JSON.toJSONString(obj, prettyFormat);
    }
}
