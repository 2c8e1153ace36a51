/*
 * Fetches a list of collocation SKUs from the service's superstar call. The request takes no
 * parameters, so no setter has to be called before execution.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetSuprestarSku extends CollocationInteractor<List<CollocationSku>> {
  @Inject
  public GetSuprestarSku(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
    super(collocationService, interactorExecutor, postInteractionThread);
  }

  /**
   * This override does not call the inherited version, so any check the base class would make is
   * skipped here. The empty body fits an interactor with no inputs to validate.
   */
  @Override
  protected void checkConditions() {

  }

  @Override
  protected Observable<List<CollocationSku>> buildObservable() {
    return collocationService.getSuperstarSku();
  }
}
