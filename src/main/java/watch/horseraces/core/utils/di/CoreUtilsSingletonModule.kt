/*
 * Provides one app-wide CoroutineScope, qualified by GlobalScope, as a singleton. MainScope runs
 * on the main dispatcher with a SupervisorJob, so a failing child does not cancel the scope.
 */
package watch.horseraces.core.utils.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import watch.horseraces.core.utils.di.qualifiers.GlobalScope

@Suppress("unused")
@Module
abstract class CoreUtilsSingletonModule {


    @Module
    object StaticModule {

        @Provides
        @Singleton
        @GlobalScope
        fun provideGlobalScope(): CoroutineScope =
            MainScope()
    }
}
