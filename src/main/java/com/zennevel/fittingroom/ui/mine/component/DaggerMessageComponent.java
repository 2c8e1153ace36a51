/*
 * Builds the object graph behind MessageFragment. Objects exposed by AppComponent are wrapped as
 * providers, and three message use cases are built from them. Those use cases feed a
 * MessagePresenter, which also gets the view from MessageModule, and the presenter and the
 * EventBus are then written into the fragment. Builder collects the two required dependencies, and
 * initialize wires every provider once in the constructor, so inject can then be called any number
 * of times. No provider here is wrapped in a caching layer, so each lookup goes back to
 * AppComponent or to the factories.
 */
package com.zennevel.fittingroom.ui.mine.component;

import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessage;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessageIds;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessageIds_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessage_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.SendReply;
import com.zennevel.fittingroom.domain.interactor.jarvis.SendReply_Factory;
import com.zennevel.fittingroom.domain.service.Jarvis;
import com.zennevel.fittingroom.ui.mine.MessageFragment;
import com.zennevel.fittingroom.ui.mine.MessageFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.contract.MessageContract;
import com.zennevel.fittingroom.ui.mine.module.MessageModule;
import com.zennevel.fittingroom.ui.mine.module.MessageModule_ProvideMessageViewFactory;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter_Factory;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Every field below is assigned exactly once in initialize and only read afterwards, by inject
   * and by the factories that hold these providers.
   */
  private Provider<InteractorExecutor> interactorExecutorProvider;

  private Provider<PostInteractionThread> postInteractionThreadProvider;

  private Provider<Jarvis> provideJarvisProvider;

  private Provider<GetMessage> getMessageProvider;

  private Provider<GetMessageIds> getMessageIdsProvider;

  private Provider<SendReply> sendReplyProvider;

  private MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private Provider<MessageContract.View> provideMessageViewProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private Provider<EventBus> provideEventBusProvider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  /**
   * Only reached through Builder.build, which has already checked both dependencies; the assert
   * runs only when the JVM has assertions enabled.
   */
  private DaggerMessageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: factories receive provider objects, not values, so every provider a factory
   * takes must already be assigned when it is passed, or the factory would keep a null.
   * AppComponent-backed providers come first, then the use cases, then the presenter pieces, then
   * the fragment injector.
   */
  private void initialize(final Builder builder) {

    this.provideEventBusProvider =
        new AppEventBusProvider(builder.appComponent);

    this.provideJarvisProvider =
        new AppJarvisProvider(builder.appComponent);

    this.interactorExecutorProvider =
        new AppInteractorExecutorProvider(builder.appComponent);

    this.postInteractionThreadProvider =
        new AppPostInteractionThreadProvider(builder.appComponent);

    // The three use cases share the same Jarvis, executor and post-interaction-thread providers;
    // the noOp injector means nothing is injected into their fields after construction.
    this.getMessageProvider =
        GetMessage_Factory.create(
            MembersInjectors.<GetMessage>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            postInteractionThreadProvider);

    this.getMessageIdsProvider =
        GetMessageIds_Factory.create(
            MembersInjectors.<GetMessageIds>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            postInteractionThreadProvider);

    this.sendReplyProvider =
        SendReply_Factory.create(
            MembersInjectors.<SendReply>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            postInteractionThreadProvider);

    // Carries the three use-case providers, so the presenter receives GetMessage, GetMessageIds
    // and SendReply through member injection rather than through its factory's other argument.
    this.messagePresenterMembersInjector =
        MessagePresenter_MembersInjector.create(
            getMessageProvider, getMessageIdsProvider, sendReplyProvider);

    // The view is supplied by the MessageModule instance passed to Builder, so every presenter
    // built here is tied to that module.
    this.provideMessageViewProvider =
        MessageModule_ProvideMessageViewFactory.create(builder.messageModule);

    this.messagePresenterProvider =
        MessagePresenter_Factory.create(
            messagePresenterMembersInjector, provideMessageViewProvider);

    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(provideEventBusProvider, messagePresenterProvider);
  }

  /**
   * Delegates entirely to the fragment's members injector, which pulls the EventBus and a
   * presenter from the providers wired in initialize.
   */
  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with an IllegalStateException
     * naming its class, not later during injection.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(
            MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull, so build only has to detect setters that were
     * never called.
     */
    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get calls provideEventBus again on every request, and a null return fails right here with a
   * NullPointerException instead of reaching the fragment.
   */
  private static class AppEventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;

    AppEventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as AppEventBusProvider, forwarding each get to provideJarvis and rejecting null.
   */
  private static class AppJarvisProvider implements Provider<Jarvis> {
    private final AppComponent appComponent;

    AppJarvisProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Jarvis get() {
      return Preconditions.checkNotNull(
          appComponent.provideJarvis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, forwarding to interactorExecutor and rejecting null.
   */
  private static class AppInteractorExecutorProvider implements Provider<InteractorExecutor> {
    private final AppComponent appComponent;

    AppInteractorExecutorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InteractorExecutor get() {
      return Preconditions.checkNotNull(
          appComponent.interactorExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, forwarding to PostInteractionThread and rejecting null.
   */
  private static class AppPostInteractionThreadProvider implements Provider<PostInteractionThread> {
    private final AppComponent appComponent;

    AppPostInteractionThreadProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PostInteractionThread get() {
      return Preconditions.checkNotNull(
          appComponent.PostInteractionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
