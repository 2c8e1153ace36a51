/*
 * Declares navigation callbacks for topic detail items: product detail, another topic, a
 * collocation popup for a set, and the model screen.
 */
package com.zennevel.fittingroom.ui.topic;

import com.zennevel.fittingroom.domain.model.collocation.TopicDetailSet;

public interface TopicDetailInterface {
    void toSkuDetailActivity(int id);

    void toTopicDetailActivity(int id);

    void showCollocationPopupwindow(TopicDetailSet data, int topicId);

    void toMedelActivity();
}
