/*
 * Declares the method through which a HorseFormFragment receives its injected fields.
 */
package watch.horseraces.fragment;

public interface HorseFormFragment_GeneratedInjector {
  void injectHorseFormFragment(HorseFormFragment horseFormFragment);
}
