/*
 * Two recommendation lists, one of shops and one of authors, both made of IndexConcernData
 * entries.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import java.util.List;

public class RecommendAuthorShop {
    public List<IndexConcernData> rec_shops;
    public List<IndexConcernData> rec_authors;

}
