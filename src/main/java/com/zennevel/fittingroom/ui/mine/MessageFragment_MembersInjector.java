/*
 * Stores two providers and, each time injectMembers runs, reads the event bus and then the
 * presenter and writes them into the message page's fields. All three static setters are plain
 * field writes with no null checks.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.usecase.message.MessageHintUseCase;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for MessageFragment: the message component hands it the event bus and
 * the presenter; the reply hint use case has its own static inject method.
 */
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<MessagePresenter> presenterProvider;

    public MessageFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<MessagePresenter> presenterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MessageFragment> create(Provider<EventBus> eventBusProvider, Provider<MessagePresenter> presenterProvider) {
        return new MessageFragment_MembersInjector(eventBusProvider, presenterProvider);
    }

    @Override
    public void injectMembers(MessageFragment instance) {
        // This check runs before any get(), so a null page throws without building a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The event bus is set before the presenter, so if the presenter provider throws, the bus
        // field has already been written.
        injectEventBus(instance, eventBusProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectEventBus(MessageFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(MessageFragment instance, MessagePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectHintUseCase(MessageFragment instance, MessageHintUseCase hintUseCase) {
        instance.hintUseCase = hintUseCase;
    }
}
