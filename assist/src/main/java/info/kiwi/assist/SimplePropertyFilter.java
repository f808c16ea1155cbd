package info.kiwi.assist;

import com.alibaba.fastjson.serializer.PropertyFilter;

/**
 * Leaves out properties whose value is null or an empty string.
 */
public class SimplePropertyFilter implements PropertyFilter {

    @Override
    public boolean apply(Object object, String name, Object value) {
        return value != null && !"".equals(value);
    }
}
