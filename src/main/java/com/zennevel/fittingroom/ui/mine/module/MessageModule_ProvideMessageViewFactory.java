/*
 * Hands the message page to anything that needs a MessageContract.View by asking the module afresh
 * on each get().
 */
package com.zennevel.fittingroom.ui.mine.module;

import com.zennevel.fittingroom.ui.mine.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageViewFactory implements Factory<MessageContract.View> {
    private final MessageModule module;

    public MessageModule_ProvideMessageViewFactory(MessageModule module) {
        this.module = module;
    }

    public MessageContract.View get() {
        // The module returns the page it was built with, so a null page fails here with this
        // message instead of reaching the presenter.
        return Preconditions.checkNotNull(this.module.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageContract.View> create(MessageModule module) {
        return new MessageModule_ProvideMessageViewFactory(module);
    }
}
