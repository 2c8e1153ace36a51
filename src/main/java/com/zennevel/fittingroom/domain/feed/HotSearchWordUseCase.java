/*
 * Loads hot or trending search words, choosing the endpoint from a type string. The type defaults
 * to TYPE_SPU and can be changed with the chainable setType before the stream is built.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWordModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class HotSearchWordUseCase extends JarvisInteractor<HotSearchWordModel> {

    public static final String TYPE_SPU = "spu";
    public static final String TYPE_CONTENT = "content";

    /**
     * Read only inside buildObservable, so setType affects only streams built after it is called.
     */
    private String type = TYPE_SPU;

    @Inject
    HotSearchWordUseCase(CommunityApi communityApi, BackgroundExecutor backgroundExecutor, ThreadScheduler postThread,
                         ViewHelper viewHelper) {
        super(communityApi, backgroundExecutor, postThread, viewHelper);
    }

    public HotSearchWordUseCase setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    protected Observable<HotSearchWordModel> buildObservable() {
        Observable<HotSearchWordModel> observable;
        // A String switch throws NullPointerException if setType(null) was called. Any other
        // unknown value, for example "video", falls to default and gets hot search words, the same
        // as TYPE_SPU.
        switch (type) {
            case TYPE_SPU:
                observable = jarvis.getHotSearchWords();
                break;
            case TYPE_CONTENT:
                observable = jarvis.getTrendingSearchWords();
                break;
            default:
                observable = jarvis.getHotSearchWords();
                break;
        }
        return observable;
    }
}
