package watch.horseraces.fragment;

import androidx.fragment.app.ListFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The {@link ListFragment} counterpart of {@link BaseFragment}, for the screens that show a plain
 * list: subscriptions added to {@link #compositeDisposable} are cleared in onDestroyView.
 */
public abstract class BaseListFragment extends ListFragment {

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        // clear() rather than dispose() leaves the composite reusable when the view is created again.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
