/*
 * Dagger factory for ErrorMappingCallWrapper: create() returns one shared factory that
 * InstanceHolder creates lazily, while get() and newInstance() build a new wrapper on every call,
 * since its constructor takes no arguments.
 */
package watch.horseraces.core.utils;

import dagger.internal.Factory;

public final class ErrorMappingCallWrapper_Factory implements Factory<ErrorMappingCallWrapper> {
  @Override
  public ErrorMappingCallWrapper get() {
    return newInstance();
  }

  public static ErrorMappingCallWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorMappingCallWrapper newInstance() {
    return new ErrorMappingCallWrapper();
  }

  private static final class InstanceHolder {
    private static final ErrorMappingCallWrapper_Factory INSTANCE = new ErrorMappingCallWrapper_Factory();
  }
}
