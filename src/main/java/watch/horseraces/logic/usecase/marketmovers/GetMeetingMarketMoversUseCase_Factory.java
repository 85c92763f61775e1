/*
 * Builds GetMeetingMarketMoversUseCase objects for Dagger around one MeetingMarketMoversRepository
 * provider. create only wraps the provider; each get call then reads a repository from it and
 * passes it to newInstance, which invokes the use case constructor.
 */
package watch.horseraces.logic.usecase.marketmovers;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.marketmovers.MeetingMarketMoversRepository;

public final class GetMeetingMarketMoversUseCase_Factory implements Factory<GetMeetingMarketMoversUseCase> {
  private final Provider<MeetingMarketMoversRepository> meetingMarketMoversRepositoryProvider;

  public GetMeetingMarketMoversUseCase_Factory(
      Provider<MeetingMarketMoversRepository> meetingMarketMoversRepositoryProvider) {
    this.meetingMarketMoversRepositoryProvider = meetingMarketMoversRepositoryProvider;
  }

  @Override
  public GetMeetingMarketMoversUseCase get() {
    // The provider is read on each call, so whether instances share one repository is decided by
    // the provider.
    return newInstance(meetingMarketMoversRepositoryProvider.get());
  }

  public static GetMeetingMarketMoversUseCase_Factory create(
      Provider<MeetingMarketMoversRepository> meetingMarketMoversRepositoryProvider) {
    return new GetMeetingMarketMoversUseCase_Factory(meetingMarketMoversRepositoryProvider);
  }

  /**
   * Builds the use case directly from an already resolved repository.
   */
  public static GetMeetingMarketMoversUseCase newInstance(
      MeetingMarketMoversRepository meetingMarketMoversRepository) {
    return new GetMeetingMarketMoversUseCase(meetingMarketMoversRepository);
  }
}
