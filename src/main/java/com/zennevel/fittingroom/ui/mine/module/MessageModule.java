package com.zennevel.fittingroom.ui.mine.module;

import com.zennevel.fittingroom.ui.mine.contract.MessageContract;

import dagger.Module;
import dagger.Provides;

/**
 * The message page's module: hands the page itself to its presenter as the view.
 */
@Module
public class MessageModule {
    private final MessageContract.MessageView view;

    public MessageModule(MessageContract.MessageView view) {
        this.view = view;
    }

    @Provides
    public MessageContract.View provideMessageView() {
        return view;
    }
}
