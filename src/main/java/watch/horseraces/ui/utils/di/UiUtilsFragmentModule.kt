/*
 * Dagger module that supplies the NavController of the navigation host that holds the injected
 * Fragment.
 */
package watch.horseraces.ui.utils.di

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import dagger.Module
import dagger.Provides

@Module
object UiUtilsFragmentModule {

    @Provides
    fun provideNavController(fragment: Fragment): NavController = fragment.findNavController()
}
