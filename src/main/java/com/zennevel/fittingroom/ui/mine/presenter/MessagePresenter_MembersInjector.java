/*
 * Sets MessagePresenter's injected fields. injectMembers() draws one value from each of the three
 * providers and assigns the three message use cases. The other four fields are never set by
 * injectMembers; only their static methods write them. Each static method assigns the given value
 * as it is, with no null check.
 */
package com.zennevel.fittingroom.ui.mine.presenter;

import android.content.Context;

import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.UserBadgeTask;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessage;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessageIds;
import com.zennevel.fittingroom.domain.interactor.jarvis.SendReply;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for MessagePresenter. The message component hands it the three message
 * use cases; the user component sets each field through the static inject methods.
 */
public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
    /**
     * Asked once per injection, so whether presenters share a use case depends on how the
     * component scopes these providers.
     */
    private final Provider<GetMessage> getMessageProvider;
    private final Provider<GetMessageIds> getMessageIdsProvider;
    private final Provider<SendReply> sendReplyProvider;

    public MessagePresenter_MembersInjector(Provider<GetMessage> getMessageProvider,
                                            Provider<GetMessageIds> getMessageIdsProvider,
                                            Provider<SendReply> sendReplyProvider) {
        this.getMessageProvider = getMessageProvider;
        this.getMessageIdsProvider = getMessageIdsProvider;
        this.sendReplyProvider = sendReplyProvider;
    }

    public static MembersInjector<MessagePresenter> create(Provider<GetMessage> getMessageProvider,
                                                           Provider<GetMessageIds> getMessageIdsProvider,
                                                           Provider<SendReply> sendReplyProvider) {
        return new MessagePresenter_MembersInjector(getMessageProvider, getMessageIdsProvider, sendReplyProvider);
    }

    @Override
    public void injectMembers(MessagePresenter instance) {
        // The check comes before any provider is asked, so a null presenter draws no values.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigned in this order: getMessage, then getMessageIds, then sendReply, each from a
        // single get() call.
        injectGetMessage(instance, getMessageProvider.get());
        injectGetMessageIds(instance, getMessageIdsProvider.get());
        injectSendReply(instance, sendReplyProvider.get());
    }

    public static void injectGetMessage(MessagePresenter instance, GetMessage getMessage) {
        instance.getMessage = getMessage;
    }

    public static void injectGetMessageIds(MessagePresenter instance, GetMessageIds getMessageIds) {
        instance.getMessageIds = getMessageIds;
    }

    public static void injectSendReply(MessagePresenter instance, SendReply sendReply) {
        instance.sendReply = sendReply;
    }

    /**
     * injectMembers never calls this, so removeReply keeps the value the presenter's constructor
     * gave it unless a caller sets it here.
     */
    public static void injectRemoveReply(MessagePresenter instance, ArticleQuery removeReply) {
        instance.removeReply = removeReply;
    }

    /**
     * Like removeReply, this field is never set by injectMembers and is written only when this
     * method is called.
     */
    public static void injectUpdateUserBadgeInfo(MessagePresenter instance, UserBadgeTask updateUserBadgeInfo) {
        instance.updateUserBadgeInfo = updateUserBadgeInfo;
    }

    public static void injectMEventBus(MessagePresenter instance, EventBus mEventBus) {
        instance.mEventBus = mEventBus;
    }

    public static void injectContext(MessagePresenter instance, Context context) {
        instance.context = context;
    }
}
