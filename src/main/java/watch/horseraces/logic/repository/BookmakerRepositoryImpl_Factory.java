/*
 * Supplies BookmakerRepositoryImpl instances for Dagger; the repository takes no dependencies, so
 * create returns one shared factory, and each get call builds a new repository through
 * newInstance.
 */
package watch.horseraces.logic.repository;

import dagger.internal.Factory;

public final class BookmakerRepositoryImpl_Factory implements Factory<BookmakerRepositoryImpl> {
  @Override
  public BookmakerRepositoryImpl get() {
    return newInstance();
  }

  public static BookmakerRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookmakerRepositoryImpl newInstance() {
    return new BookmakerRepositoryImpl();
  }

  /**
   * Java loads this nested holder only when create first reads INSTANCE, so the shared factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final BookmakerRepositoryImpl_Factory INSTANCE = new BookmakerRepositoryImpl_Factory();
  }
}
