/*
 * Wraps the list of popular elements, each of which is a HotSearchWord.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import java.util.List;

public class PopularElements {
    public List<HotSearchWord> popular_elements;
}
