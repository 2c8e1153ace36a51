/*
 * Sends a subject and a message through the repository's bindAccount call as a Void
 * RepositoryQuery, both set with chained setters beforehand.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SubmitFeedback extends RepositoryQuery<Void> {
    /**
     * Both stay null until set and are forwarded with no checks.
     */
    private String subject;
    private String message;

    @Inject
    public SubmitFeedback(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return repository.bindAccount(subject, message);
    }

    /**
     * This empty body stops the inherited checkConditions logic from running for this query.
     */
    @Override
    protected void checkConditions() {
    }

    public SubmitFeedback setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public SubmitFeedback setMessage(String message){
        this.message = message;
        return this;
    }
}
