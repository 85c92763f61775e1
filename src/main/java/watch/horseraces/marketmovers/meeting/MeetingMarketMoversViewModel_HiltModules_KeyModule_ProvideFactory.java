/*
 * Exposes KeyModule's class-name string as a Factory of String, checking that it is non-null. One
 * stateless factory instance is shared through a holder class.
 */
package watch.horseraces.marketmovers.meeting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingMarketMoversViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeetingMarketMoversViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so get and provide
    // never hand out a null key.
    return Preconditions.checkNotNullFromProvides(MeetingMarketMoversViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create first touches it, and the JVM's class
   * initialization makes that setup happen once, even with many threads.
   */
  private static final class InstanceHolder {
    private static final MeetingMarketMoversViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeetingMarketMoversViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
