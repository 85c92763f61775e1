/*
 * Creates BookmakerSelectorViewModel for Dagger with no dependencies. Because the factory is
 * stateless, create returns one shared instance from a holder class, while get() still builds a
 * new view model on each call.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

public final class BookmakerSelectorViewModel_Factory implements Factory<BookmakerSelectorViewModel> {
  @Override
  public BookmakerSelectorViewModel get() {
    return newInstance();
  }

  public static BookmakerSelectorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookmakerSelectorViewModel newInstance() {
    return new BookmakerSelectorViewModel();
  }

  private static final class InstanceHolder {
    private static final BookmakerSelectorViewModel_Factory INSTANCE = new BookmakerSelectorViewModel_Factory();
  }
}
