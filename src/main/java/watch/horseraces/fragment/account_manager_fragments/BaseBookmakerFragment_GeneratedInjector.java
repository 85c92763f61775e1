/*
 * Entry point installed in the fragment component, exposing one method that injects
 * BaseBookmakerFragment's fields.
 */
package watch.horseraces.fragment.account_manager_fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseBookmakerFragment_GeneratedInjector {
  void injectBaseBookmakerFragment(BaseBookmakerFragment baseBookmakerFragment);
}
