/*
 * Presenter for a native topic detail view. getData loads the topic list and, only after the list
 * arrives, the extra cards for the same id; getIsDefaultMedel passes the account's default-model
 * flag to the view; postCollected posts a collection or sends anonymous users to login. The
 * topicId stored by getData is shared with postCollected, so getData must run first or the
 * collection is posted for id 0.
 */
package com.zennevel.fittingroom.ui.topic;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetTopicMoreDataInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetTopicDetailListUseCase;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailList;
import com.zennevel.fittingroom.event.OnTopicDetailCollectedActionEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TopicDetailPresent implements TopicDetailContract.Present {
    @Inject
    GetTopicDetailListUseCase getTopicDetailList;
    @Inject
    GetTopicMoreDataInteractor getMoreCards;
    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    AccountUseCase2 getCurrentAccount;
    TopicDetailContract.View view;
    private TopicDetailList topicDetailList;
    private int topicId;

    /**
     * Injection happens in the constructor, so the use cases are ready as soon as the presenter
     * exists.
     */
    TopicDetailPresent(TopicDetailContract.View view) {
        this.view = view;
        AppApplication.getInstance().getUserComponent().inject(this);
        AppApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void getData(int id) {
        topicId = id;
        // setPage receives the topic id itself, and the list is stored only after the view has
        // been given it.
        getTopicDetailList.setPage(id).execute(data -> {
            view.showTopicList(data);
            this.topicDetailList = data;
            // Extra cards are requested only when the list succeeds; a list error is printed and
            // no cards are fetched.
            getMoreCards.setTopicId(id).execute(topicMoreData -> {
                view.showTopicMore(topicMoreData);
            });
        }, ThrowableExtension::printStackTrace);
    }

    @Override
    public void getIsDefaultMedel() {
        getCurrentAccount.execute(account -> {
            view.showMedelTip(account.isDefaultMedel());
        });
    }

    @Override
    public void postCollected() {
        getCurrentAccount.execute(account -> {
            if (account instanceof AnonymousAccount) {
                view.showLogin();
            } else {
                // Only the id and the type are set before execute; no favourite flag is given
                // here.
                postCollection.setCollectionId(topicId)
                        .setCollectionType(AddCollectionUseCase.TYPE_SET)
                        .execute(addCollectionResponse -> {
                            view.showCollected(addCollectionResponse.getIs_valid() == 1);
                            // Broadcasts the server's state so other screens showing this topic,
                            // such as TopicDetailH5Activity, update their icon.
                            EventBus.getDefault().post(new OnTopicDetailCollectedActionEvent(topicId, addCollectionResponse.getIs_valid() == 1));
                        });
            }
        });
    }

    @Override
    public void destroy() {
        getTopicDetailList.cancel();
    }
}
