/*
 * Sends a decor choice for one collocation to the collocation service, emitting Void. Both the
 * collocation id and the decor are set through chained setters before execution. buildObservable
 * reads both when it runs and hands them to pickCollocationDecor in that order.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.CollocationDecor;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PickCollocationDecor extends CollocationInteractor<Void> {

  /**
   * Defaults to 0 if setCollocationId is not called.
   */
  private int collocationId;
  /**
   * Starts as null until setCollocationDecor is called. Only the reference is stored, so changes
   * to that decor object before execution show up in the request.
   */
  private CollocationDecor collocationDecor;

  @Inject
  public PickCollocationDecor(CollocationService collocationService,
      InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
    super(collocationService, interactorExecutor, postInteractionThread);
  }

  public PickCollocationDecor setCollocationId(int collocationId) {
    this.collocationId = collocationId;
    return this;
  }

  public PickCollocationDecor setCollocationDecor(
      CollocationDecor collocationDecor) {
    this.collocationDecor = collocationDecor;
    return this;
  }

  @Override
  protected Observable<Void> buildObservable() {
    return collocationService.pickCollocationDecor(collocationId, collocationDecor);
  }
}
