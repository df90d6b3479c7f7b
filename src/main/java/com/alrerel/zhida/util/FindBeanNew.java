package com.alrerel.zhida.util;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A PersonalAdapterNew entry: a header whose name is its header text, or a FindItemNew.
 */
public class FindBeanNew extends SectionEntity<FindItemNew> {

    /**
     * For headers, the header text is also what getName returns.
     */
    public FindBeanNew(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Entries built here carry no header text; their fields are read through t.
     */
    public FindBeanNew(FindItemNew item) {
        super(item);
    }

    public String getName() {
        return header;
    }

    public void setName(String name) {
        header = name;
    }
}
