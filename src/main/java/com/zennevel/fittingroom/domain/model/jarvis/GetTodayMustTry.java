package com.zennevel.fittingroom.domain.model.jarvis;

import com.zennevel.fittingroom.domain.executor.PostExecutionThread;
import com.zennevel.fittingroom.domain.executor.ThreadExecutor;
import com.zennevel.fittingroom.domain.interactor.ErrorHandler;
import com.zennevel.fittingroom.domain.interactor.jarvis.JarvisUseCase;
import com.zennevel.fittingroom.domain.repository.JarvisRepository;
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Use case that fetches the list of collocations already seen through the Jarvis repository.
 */
public class GetTodayMustTry extends JarvisUseCase<List<CollocationHadSeen>> {

    /**
     * Protected, so code outside this package and its subclasses gets an instance through
     * injection.
     */
    @Inject
    protected GetTodayMustTry(JarvisRepository jarvisApi, ThreadExecutor executor, PostExecutionThread postExecutionThread, ErrorHandler error) {
        super(jarvisApi, executor, postExecutionThread, error);
    }

    @Override
    protected Observable<List<CollocationHadSeen>> buildObservable() {
        return jarvis.getCollocationsSeen();
    }
}
