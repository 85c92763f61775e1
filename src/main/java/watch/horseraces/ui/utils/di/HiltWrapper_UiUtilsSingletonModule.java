package watch.horseraces.ui.utils.di;

/** The type Hilt wrapper _ ui utils singleton module. */
@dagger.Module(
    includes = UiUtilsSingletonModule.class
)
public final class HiltWrapper_UiUtilsSingletonModule {
}
