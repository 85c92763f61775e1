/*
 * Supplies RaceCardRepositoryImpl instances for Dagger; with no dependencies to inject, create
 * returns one shared factory, and each get call builds a new repository through newInstance.
 */
package watch.horseraces.logic.repository;

import dagger.internal.Factory;

public final class RaceCardRepositoryImpl_Factory implements Factory<RaceCardRepositoryImpl> {
  @Override
  public RaceCardRepositoryImpl get() {
    return newInstance();
  }

  public static RaceCardRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RaceCardRepositoryImpl newInstance() {
    return new RaceCardRepositoryImpl();
  }

  /**
   * The holder class is loaded only on the first create call, so the single factory instance is
   * created lazily.
   */
  private static final class InstanceHolder {
    private static final RaceCardRepositoryImpl_Factory INSTANCE = new RaceCardRepositoryImpl_Factory();
  }
}
