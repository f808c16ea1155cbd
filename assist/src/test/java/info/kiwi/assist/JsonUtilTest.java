/*
 * Checks that JsonUtil.toJson pretty prints with tabs and single quotes and drops entries whose
 * value is null or an empty string.
 */
package info.kiwi.assist;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class JsonUtilTest {

    @Test
    public void toJsonQuotesSinglyAndLeavesOutNullAndEmpty() {
        // A LinkedHashMap keeps insertion order, so the expected string can fix the order of the
        // keys.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", "x");
        map.put("b", null);
        map.put("c", "");
        map.put("d", 1);
        assertEquals("{\n\t'a':'x',\n\t'd':1\n}", JsonUtil.toJson(map));
    }
}
