/*
 * Dagger factory for FaceRebuildRepositoryImpl. It keeps one Provider for each of the eight
 * constructor dependencies and resolves them all whenever get is called, so each call builds a new
 * instance from fresh lookups. create wraps the constructor. provideFaceRebuildRepository skips
 * providers and builds an instance from values already in hand.
 */
package com.zennevel.fittingroom.data;

import android.content.Context;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.server.EnvironmentConfig;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaceRebuildRepositoryFactory implements Factory<FaceRebuildRepositoryImpl> {
  private final Provider<ApiService> fittingApiProvider;

  private final Provider<WantuService> mediaServiceProvider;

  private final Provider<ServerConfig> serverConfigProvider;



  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<BodyMeasureApi> bodyMeasureApiProvider;

  private final Provider<EventBus> eventBusProvider;
  /**
   * Context and environment config come last, matching the tail of the constructor and of create.
   */
  private final Provider<Context> contextProvider;
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  /**
   * Only stores the providers; nothing is resolved until get, so building the factory creates no
   * dependency.
   */
  public FaceRebuildRepositoryFactory(
      Provider<ApiService> fittingApiProvider,
      Provider<WantuService> mediaServiceProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<BodyMeasureApi> bodyMeasureApiProvider,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<EnvironmentConfig> environmentConfigProvider) {  
    this.fittingApiProvider = fittingApiProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.bodyMeasureApiProvider = bodyMeasureApiProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.environmentConfigProvider = environmentConfigProvider;
  }

  @Override
  public FaceRebuildRepositoryImpl get() {  
    // Argument order follows the repository constructor: ServerConfig fills the slot it calls the
    // path provider, and AccountManager fills the one it calls the data manager.
    return new FaceRebuildRepositoryImpl(fittingApiProvider.get(), mediaServiceProvider.get(), serverConfigProvider.get(), accountManagerProvider.get(), bodyMeasureApiProvider.get(), eventBusProvider.get(), contextProvider.get(), environmentConfigProvider.get());
  }

  public static FaceRebuildRepositoryFactory create(
      Provider<ApiService> fittingApiProvider,
      Provider<WantuService> mediaServiceProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<BodyMeasureApi> bodyMeasureApiProvider,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<EnvironmentConfig> environmentConfigProvider) {  
    return new FaceRebuildRepositoryFactory(fittingApiProvider, mediaServiceProvider, serverConfigProvider, accountManagerProvider, bodyMeasureApiProvider, eventBusProvider,contextProvider, environmentConfigProvider);
  }

  /**
   * Same construction as get but from plain values; the parameter names pathProvider and
   * dataManager match the repository's fields, not the types.
   */
  public static FaceRebuildRepositoryImpl provideFaceRebuildRepository(
      ApiService fittingApi,
      WantuService mediaService,
      ServerConfig pathProvider,
      AccountManager dataManager,
      BodyMeasureApi bodyMeasureApi,
      EventBus eventBus, Context context, EnvironmentConfig environmentConfig) {
    return new FaceRebuildRepositoryImpl(fittingApi, mediaService, pathProvider, dataManager, bodyMeasureApi, eventBus, context, environmentConfig);
  }
}
