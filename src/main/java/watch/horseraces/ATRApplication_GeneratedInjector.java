/*
 * Defines a Hilt entry point installed in the singleton component for injecting the application.
 */
package watch.horseraces;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ATRApplication_GeneratedInjector {
  /**
   * The singleton component implements this to fill the given application's injected members.
   */
  void injectATRApplication(ATRApplication aTRApplication);
}
