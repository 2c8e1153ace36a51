/*
 * Dagger member injector that fills FlutterBaseActivity's serverConfig field. injectMembers takes
 * a value from the provider and passes it to the static injectRepository, which assigns the field.
 */
package com.zennevel.flutter.stack;

import com.zennevel.fittingroom.data.server.ServerConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlutterBaseActivity_MembersInjector implements MembersInjector<FlutterBaseActivity> {
  private final Provider<ServerConfig> repositoryProvider;

  public FlutterBaseActivity_MembersInjector(Provider<ServerConfig> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FlutterBaseActivity> create(Provider<ServerConfig> repositoryProvider) {
    return new FlutterBaseActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FlutterBaseActivity instance) {
    // The provider is asked again on every call, so whether instances share one ServerConfig
    // depends on how that provider is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(FlutterBaseActivity instance, ServerConfig repository) {
    instance.serverConfig = repository;
  }
}
