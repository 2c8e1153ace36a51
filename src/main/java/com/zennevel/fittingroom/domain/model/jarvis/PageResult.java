/*
 * One page of items with a count, the two page strings next and preview, and the item list.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import java.util.List;

public class PageResult<T> {

    public int count;
    public String next;
    public String preview;
    public List<T> results;
}
