/*
 * Sets the two use cases of SpuDetailBoxItemView from Dagger providers. injectMembers asks each
 * provider for an instance on every call and writes it straight into the view's package-private
 * fields, so those fields cannot be private. The static inject methods each set one field and can
 * be used on their own. create does the same as calling the constructor.
 */
package com.zennevel.fittingroom.ui.spudetail;

import com.zennevel.fittingroom.domain.usecase3.GetNewSpuInteractor;
import com.zennevel.fittingroom.domain.order.StockSubscribeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpuDetailBoxItemView_MembersInjector
    implements MembersInjector<SpuDetailBoxItemView> {
  /**
   * Providers are held rather than instances, so each injectMembers call gets whatever its
   * provider returns at that moment.
   */
  private final Provider<GetNewSpuInteractor> getNewSpuProvider;

  private final Provider<StockSubscribeUseCase> postStockSubscribeNotificationProvider;

  public SpuDetailBoxItemView_MembersInjector(
      Provider<GetNewSpuInteractor> getNewSpuProvider,
      Provider<StockSubscribeUseCase> postStockSubscribeNotificationProvider) {
    this.getNewSpuProvider = getNewSpuProvider;
    this.postStockSubscribeNotificationProvider = postStockSubscribeNotificationProvider;
  }

  public static MembersInjector<SpuDetailBoxItemView> create(
      Provider<GetNewSpuInteractor> getNewSpuProvider,
      Provider<StockSubscribeUseCase> postStockSubscribeNotificationProvider) {
    return new SpuDetailBoxItemView_MembersInjector(
        getNewSpuProvider, postStockSubscribeNotificationProvider);
  }

  @Override
  public void injectMembers(SpuDetailBoxItemView instance) {
    injectGetNewSpu(instance, getNewSpuProvider.get());
    injectPostStockSubscribeNotification(instance, postStockSubscribeNotificationProvider.get());
  }

  public static void injectGetNewSpu(SpuDetailBoxItemView instance, GetNewSpuInteractor getNewSpu) {
    instance.getNewSpu = getNewSpu;
  }

  public static void injectPostStockSubscribeNotification(
      SpuDetailBoxItemView instance, StockSubscribeUseCase postStockSubscribeNotification) {
    instance.postStockSubscribeNotification = postStockSubscribeNotification;
  }
}
