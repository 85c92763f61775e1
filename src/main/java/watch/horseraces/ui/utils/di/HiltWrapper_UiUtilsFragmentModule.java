package watch.horseraces.ui.utils.di;

/**
 * The type Hilt wrapper _ ui utils fragment module.
 */
@dagger.Module(
    includes = UiUtilsFragmentModule.class
)
public final class HiltWrapper_UiUtilsFragmentModule {
}
