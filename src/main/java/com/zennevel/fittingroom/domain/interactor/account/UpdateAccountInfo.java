/*
 * Interactor that sends a nickname, an avatar and a tags string to
 * accountService.updateAccountInfo and emits the resulting Customer. The values are set through
 * three chainable setters and read only when buildObservable runs.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateAccountInfo extends AccountInteractor<Customer> {
    /**
     * All three fields start null and are passed as they are; checkConditions is empty, so an
     * unset field reaches the service as null.
     */
    private String nick_name;
    private String avatar;
    private String tags;

    @Inject
    public UpdateAccountInfo(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Customer> buildObservable() {
        return accountService.updateAccountInfo(nick_name, avatar, tags);
    }

    @Override
    protected void checkConditions() {
    }


    /**
     * Returns this so the setters chain, e.g. setNickName(n).setAvatar(a).setTags(t).
     */
    public UpdateAccountInfo setNickName(String nick_name) {
        this.nick_name = nick_name;
        return this;
    }

    public UpdateAccountInfo setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public UpdateAccountInfo setTags(String tags) {
        this.tags = tags;
        return this;
    }
}
