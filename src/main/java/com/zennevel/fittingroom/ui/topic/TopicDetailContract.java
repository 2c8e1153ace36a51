/*
 * Pairs the presenter calls for a topic detail screen with the view callbacks that show their
 * results; in TopicDetailPresent, getData leads to showTopicList and showTopicMore,
 * getIsDefaultMedel to showMedelTip, and postCollected to showCollected or showLogin.
 */
package com.zennevel.fittingroom.ui.topic;

import com.zennevel.fittingroom.domain.model.collocation.TopicDetailList;
import com.zennevel.fittingroom.domain.model.collocation.TopicMoreData;

public interface TopicDetailContract {
    interface Present {
        void getData(int topicId);

        void getIsDefaultMedel();

        void postCollected();

        void destroy();
    }

    interface View {
        void showTopicList(TopicDetailList data);

        void showTopicMore(TopicMoreData data);

        void showMedelTip(boolean is_default_medel);

        void showCollected(boolean isCollected);

        void showLogin();
    }
}
