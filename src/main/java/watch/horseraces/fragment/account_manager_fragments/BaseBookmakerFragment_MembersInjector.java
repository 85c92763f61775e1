/*
 * Field injector for BaseBookmakerFragment: it holds a provider for BookmakerRepository, and on
 * each injectMembers call it takes an instance from the provider and writes it into the public
 * bookmakerRepository field.
 */
package watch.horseraces.fragment.account_manager_fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import watch.horseraces.logic.repository.BookmakerRepository;

@QualifierMetadata
public final class BaseBookmakerFragment_MembersInjector implements MembersInjector<BaseBookmakerFragment> {
  private final Provider<BookmakerRepository> bookmakerRepositoryProvider;

  public BaseBookmakerFragment_MembersInjector(Provider<BookmakerRepository> bookmakerRepositoryProvider) {
    this.bookmakerRepositoryProvider = bookmakerRepositoryProvider;
  }

  public static MembersInjector<BaseBookmakerFragment> create(
      Provider<BookmakerRepository> bookmakerRepositoryProvider) {
    return new BaseBookmakerFragment_MembersInjector(bookmakerRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseBookmakerFragment instance) {
    // The provider is asked again on each call; whether it returns a shared instance depends on
    // how the binding is scoped.
    injectBookmakerRepository(instance, bookmakerRepositoryProvider.get());
  }

  @InjectedFieldSignature("watch.horseraces.fragment.account_manager_fragments.BaseBookmakerFragment.bookmakerRepository")
  public static void injectBookmakerRepository(BaseBookmakerFragment instance,
      BookmakerRepository bookmakerRepository) {
    // Direct assignment, so the field has to stay non-private.
    instance.bookmakerRepository = bookmakerRepository;
  }
}
