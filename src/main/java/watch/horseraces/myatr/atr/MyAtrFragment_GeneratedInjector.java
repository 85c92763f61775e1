/*
 * Declares the one method through which a component injects the members of a MyAtrFragment.
 */
package watch.horseraces.myatr.atr;

public interface MyAtrFragment_GeneratedInjector {
  void injectMyAtrFragment(MyAtrFragment myAtrFragment);
}
