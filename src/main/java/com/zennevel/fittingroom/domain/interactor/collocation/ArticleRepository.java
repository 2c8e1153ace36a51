package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.CommunityApi;

/**
 * The CommunityApi under the name that the older screens inject it by.
 */
public interface ArticleRepository extends CommunityApi {
}
