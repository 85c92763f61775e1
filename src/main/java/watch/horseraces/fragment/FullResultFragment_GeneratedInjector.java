/*
 * Declares the method through which a FullResultFragment receives its injected fields.
 */
package watch.horseraces.fragment;

public interface FullResultFragment_GeneratedInjector {
  void injectFullResultFragment(FullResultFragment fullResultFragment);
}
