/*
 * Holds one provider for each injected field of ATRApplication. injectMembers pulls a value from
 * every provider and stores it in the matching field through the static setters. The static
 * setters can also be called on their own with values the caller already holds. The providers are
 * set once at construction, and each injectMembers call asks them again; whether that yields a new
 * object or a shared one depends on how each provider was bound.
 */
package watch.horseraces;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.hilt.work.HiltWorkerFactory;

import coil.ImageLoaderFactory;

import watch.horseraces.logic.network.api.AtrV3Api;
import watch.horseraces.ui.utils.SmartAdsManager;

/**
 * Fills ATRApplication's four fields. The component calls the static setters directly, in this
 * order, from onCreate before the application's own start-up code runs.
 */
public final class ATRApplication_MembersInjector implements MembersInjector<ATRApplication> {
  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<AtrV3Api> atrV3ApiProvider;

  public ATRApplication_MembersInjector(
      Provider<SmartAdsManager> smartAdsManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AtrV3Api> atrV3ApiProvider) {
    this.smartAdsManagerProvider = smartAdsManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.atrV3ApiProvider = atrV3ApiProvider;
  }

  public static MembersInjector<ATRApplication> create(
      Provider<SmartAdsManager> smartAdsManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AtrV3Api> atrV3ApiProvider) {
    return new ATRApplication_MembersInjector(smartAdsManagerProvider, imageLoaderFactoryProvider, workerFactoryProvider, atrV3ApiProvider);
  }

  /**
   * The fields are filled in the order ads manager, image loader factory, worker factory, API. If
   * a provider throws, the later fields stay unset, and reading those lateinit properties then
   * throws UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(ATRApplication instance) {
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectAtrV3Api(instance, atrV3ApiProvider.get());
  }

  /**
   * The setter writes the field directly. This works because a Kotlin lateinit property exposes
   * its backing field with the same visibility as its setter.
   */
  public static void injectSmartAdsManager(ATRApplication instance, SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }

  public static void injectImageLoaderFactory(ATRApplication instance, ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectWorkerFactory(ATRApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectAtrV3Api(ATRApplication instance, AtrV3Api atrV3Api) {
    instance.atrV3Api = atrV3Api;
  }
}
