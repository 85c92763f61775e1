/*
 * Supplies DefaultGetMeetingDateForRaceIdUseCase instances for Dagger; the use case needs no
 * dependencies, so one lazily built shared factory creates a new instance on every get call.
 */
package watch.horseraces.logic.usecase;

import dagger.internal.Factory;

public final class DefaultGetMeetingDateForRaceIdUseCase_Factory implements Factory<DefaultGetMeetingDateForRaceIdUseCase> {
  @Override
  public DefaultGetMeetingDateForRaceIdUseCase get() {
    return newInstance();
  }

  public static DefaultGetMeetingDateForRaceIdUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultGetMeetingDateForRaceIdUseCase newInstance() {
    return new DefaultGetMeetingDateForRaceIdUseCase();
  }

  /**
   * The nested holder is loaded only when create first runs.
   */
  private static final class InstanceHolder {
    private static final DefaultGetMeetingDateForRaceIdUseCase_Factory INSTANCE = new DefaultGetMeetingDateForRaceIdUseCase_Factory();
  }
}
