/*
 * Builds SmartAdsManager objects, each holding a GetConfigForSmartAdsUseCase fetched from a
 * provider. get resolves the provider on every call and passes the use case to newInstance. Each
 * manager may therefore receive a different use case, depending on what the provider returns.
 */
package watch.horseraces.ui.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.smartads.GetConfigForSmartAdsUseCase;

public final class SmartAdsManager_Factory implements Factory<SmartAdsManager> {
  private final Provider<GetConfigForSmartAdsUseCase> usecaseProvider;

  public SmartAdsManager_Factory(Provider<GetConfigForSmartAdsUseCase> usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public SmartAdsManager get() {
    return newInstance(usecaseProvider.get());
  }

  public static SmartAdsManager_Factory create(
      Provider<GetConfigForSmartAdsUseCase> usecaseProvider) {
    return new SmartAdsManager_Factory(usecaseProvider);
  }

  public static SmartAdsManager newInstance(GetConfigForSmartAdsUseCase usecase) {
    // The use case reaches the constructor without a null check.
    return new SmartAdsManager(usecase);
  }
}
