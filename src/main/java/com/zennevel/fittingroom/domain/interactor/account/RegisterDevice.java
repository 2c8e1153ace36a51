/*
 * Push registration use case: setDeviceId and setType store the two inputs, and buildObservable
 * passes their current values to AccountService.registerDeviceForPush. Its Void stream can only
 * complete or fail, since RxJava 2 forbids null items.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Registers this device's push id for the current account.
 */
public class RegisterDevice extends AccountInteractor<Void> {
    /**
     * Both are null until their setters run, and they persist across runs of the same instance.
     */
    private String deviceId;
    private String type;

    @Inject
    public RegisterDevice(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return accountService.registerDeviceForPush(deviceId, type);
    }

    /**
     * Returns this, so both setters can be chained before the observable is built.
     */
    public RegisterDevice setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public RegisterDevice setType(String type) {
        this.type = type;
        return this;
    }
}
